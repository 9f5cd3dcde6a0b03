/*
 * Lets a manager submit an employee's departure: it lists the employee's groups, lets a
 * replacement be chosen for each, takes a leave date and posts everything in one request.
 * detailModel arrives as an ARouter object extra, and requestData loads the groups into
 * groupDataSource. A row tap starts the replacement picker with request code 3, and
 * onActivityResult writes the pick into the tapped group. The date lives in text, which the wheel
 * dialog rewrites and the commit button sends; after a successful submit the screen opens the
 * success screen with the groups and finishes.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.GroupListModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.message.SystemNotificationDealWithActivity
import com.callevan.magicstature.databinding.ActivityEmployeeLeaveBinding
import com.callevan.magicstature.databinding.SkillerGroupCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

//路由 - 员工离职申请
const val routeActivitySkillerLeave = "/activity/SkillerLeave"

class SkillerLeaveActivity : BaseActivity() {
    lateinit var vb:ActivityEmployeeLeaveBinding
    /**
     * Injected from the "detailModel" extra that SkillerManagerActivity fills from a skillerDetail
     * response; its employeeId, storeId and name drive every request here.
     */
    @JvmField
    @Autowired
    var detailModel: SkillerDetailModel = SkillerDetailModel()
    /**
     * Shared with the adapter; each entry's changeEmployeeId and changeEmployeeName hold the
     * replacement chosen for that group.
     */
    var groupDataSource:ArrayList<SkillerItemModel> = arrayListOf()
    // Selected leave date, formatted as yyyy-MM-dd
    var text = ""
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeLeaveBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.commitBtn.setOnClickListener {
             // The body holds employeeId, leaveDate when text is not empty, and groupList with
             // each group's id and replacement; groups with no pick are sent with the replacement
             // fields the server returned.
             val map = mutableMapOf<String,Any>().apply {
                 put("employeeId",detailModel.employeeId)
                 if (text.isNotEmpty()) {
                     put("leaveDate",text)
                 }
                 val result = groupDataSource.map {
                     GroupListModel().apply {
                         id = it.id
                         changeEmployeeId = it.changeEmployeeId
                         changeEmployeeName = it.changeEmployeeName
                     }
                 }
                 put("groupList",result)

             }
            val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.leave(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        // Closes every open SystemNotificationDealWithActivity kept in
                        // BaseApplication.activitys before moving on to the result screen.
                        BaseApplication.activitys.forEach {
                            if (it is SystemNotificationDealWithActivity) {
                                it.finish()
                            }
                        }
                        // Wraps a copy of the groups in MSModel so the success screen receives
                        // them as a single object extra together with the employee's name.
                        val dataSource = MSModel<ArrayList<SkillerItemModel>>().apply {
                            data = arrayListOf()
                            groupDataSource.forEach {
                                data!!.add(it)
                            }
                        }
                        ARouter.getInstance().build("/activity/CustomerLeaveSucess")
                            .withObject("groupDataSource", dataSource)
                            .withString("name",detailModel.name)
                            .navigation(this@SkillerLeaveActivity)
                        finish()
                    }
                }

            })
        }
        // The adapter gets the departing employee's name so that it can put that person first in
        // each pair.
        val groupAdapter = GroupManagerAdapter(groupDataSource,detailModel.name)
        vb.listView.adapter = groupAdapter
        // Remembers the tapped row for onActivityResult and passes the store, the row's current
        // replacement id and the departing employee's id; the result returns with request code 3.
        groupAdapter.setOnItemClickListener { adapter, view, pos ->
            currentGroupPosition = pos
            ARouter.getInstance().build("/activity/SelectReplaceSkiller")
                .withInt("storeId",detailModel.storeId)
                .withInt("selectedId",groupDataSource[pos].changeEmployeeId)
                .withInt("employeeId",detailModel.employeeId)
                .navigation(this@SkillerLeaveActivity,3)
        }
        // The first load shows the loading indicator, while pull-to-refresh reloads without it.
        requestData(show = true)
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // text is the value commit sends; it starts as start(Date()) formatted as yyyy-MM-dd, so
        // committing without opening the dialog sends that date.
        text = format(start(Date()), "yyyy-MM-dd")
        //请假开始时间
        vb.textLeavetime.setText(text)
        vb.relaLeavetime.setOnClickListener {
            //弹出dialog,pickerview选择日期
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_leave_time, null)
            dialog.setContentView(view)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val params = dialog.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
            dialog.show()
            val btn_save = view.findViewById<TextView>(R.id.btn_save)
            val year = view.findViewById<WheelView>(R.id.year)
            val month = view.findViewById<WheelView>(R.id.month)
            val day = view.findViewById<WheelView>(R.id.day)

            // Today's year, month and day set the wheels' starting positions.
            val curYear = format(Date(),"yyyy").intValue()
            val curMonth =format(Date(),"MM").intValue()
            val curDay = format(Date(),"dd").intValue()
            val bigMonth = arrayOf("1", "3", "5", "7", "8", "10", "12").copyOf(7).toList()
            val smallMonth = arrayOf("4","6","9","11").copyOf(4).toList()
            // Gregorian leap rule: 2024 is a leap year, 1900 is not, and 2000 is.
            val isLeapYear = (curYear % 4 == 0 && curYear % 100 != 0) || (curYear % 400 == 0)
            // Years run from 2010 to the current year, so wheel index i means year 2010+i; for
            // example, 2024 sits at index 14.
            year.adapter = NumericWheelAdapter(2010,curYear)
            year.currentItem = curYear - 2010
            year.setGravity(Gravity.CENTER)
            year.setTotalScrollY(0.0F)
            year.setCyclic(false)

            month.adapter = NumericWheelAdapter(1,12)
            month.currentItem = curMonth-1
            month.setGravity(Gravity.CENTER)
            month.setCyclic(false)
            // Day count for the current month: 31 for months in bigMonth, 30 for those in
            // smallMonth, and otherwise February with 29 in a leap year or 28.
            if (bigMonth.contains(curMonth.toString())) {
                Log.e("TAG", "showDialog: 大月" )
                day.adapter = NumericWheelAdapter(1,31)
            } else if(smallMonth.contains(curMonth.toString())) {
                Log.e("TAG", "showDialog: 小月" )
                day.adapter = NumericWheelAdapter(1,30)
            }else if(isLeapYear) {
                Log.e("TAG", "showDialog: 润年二月" )
                day.adapter = NumericWheelAdapter(1,29)
            }else {
                Log.e("TAG", "showDialog: 平年二月" )
                day.adapter = NumericWheelAdapter(1,28)
            }
            day.currentItem =curDay-1
            day.setGravity(Gravity.CENTER)
            day.setCyclic(false)
            // Each year or month change recomputes the day range from the wheels and rewrites text
            // with a zero-padded month and day; year index 14, month index 4 and day index 8 give
            // 2024-05-09.
            year.setOnItemSelectedListener {
                val curYear = (year.currentItem+2010).toString()
                val curMonth = (if(month.currentItem+1 < 10) "0"+(month.currentItem+1) else  (month.currentItem+1).toString())
                val leapYear = (curYear.toInt() % 4 == 0 && curYear.toInt() % 100 != 0) || (curYear.toInt() % 400 == 0)
                if (bigMonth.contains((month.currentItem+1).toString())) {
                    Log.e("TAG", "showDialog: 大月" )
                    day.adapter = NumericWheelAdapter(1,31)
                } else if(smallMonth.contains((month.currentItem+1).toString())) {
                    Log.e("TAG", "showDialog: 小月" )
                    day.adapter = NumericWheelAdapter(1,30)
                }else if(leapYear) {
                    Log.e("TAG", "showDialog: 润年二月" )
                    day.adapter = NumericWheelAdapter(1,29)
                }else {
                    Log.e("TAG", "showDialog: 平年二月" )
                    day.adapter = NumericWheelAdapter(1,28)
                }
                // Pulls the day back into range when the month shrinks: day 31 (index 30) becomes
                // index 29, the 30th, after a switch to April.
                day.currentItem = minOf(day.currentItem, day.adapter.itemsCount - 1)
                val curDay = (if(day.currentItem+1 < 10) "0"+(day.currentItem+1) else  (day.currentItem+1).toString())
                text = "${curYear}-${curMonth}-${curDay}"
            }
            month.setOnItemSelectedListener {
                val curYear = (year.currentItem+2010).toString()
                val curMonth =(if(month.currentItem+1 < 10) "0"+(month.currentItem+1) else  (month.currentItem+1).toString())
                val leapYear = (curYear.toInt() % 4 == 0 && curYear.toInt() % 100 != 0) || (curYear.toInt() % 400 == 0)
                if (bigMonth.contains((month.currentItem+1).toString())) {
                    Log.e("TAG", "showDialog: 大月" )
                    day.adapter = NumericWheelAdapter(1,31)
                } else if(smallMonth.contains((month.currentItem+1).toString())) {
                    Log.e("TAG", "showDialog: 小月" )
                    day.adapter = NumericWheelAdapter(1,30)
                }else if(leapYear) {
                    Log.e("TAG", "showDialog: 润年二月" )
                    day.adapter = NumericWheelAdapter(1,29)
                }else {
                    Log.e("TAG", "showDialog: 平年二月" )
                    day.adapter = NumericWheelAdapter(1,28)
                }
                day.currentItem = minOf(day.currentItem, day.adapter.itemsCount - 1)
                val curDay = if((day.currentItem+1) < 10) "0"+(day.currentItem+1) else  (day.currentItem+1).toString()
                text = "${curYear}-${curMonth}-${curDay}"
            }
            // A day change keeps the range and only rewrites text.
            day.setOnItemSelectedListener {
                var curYear = (year.currentItem+2010).toString()
                var curMonth =(if(month.currentItem+1 < 10) "0"+(month.currentItem+1) else  (month.currentItem+1).toString())
                var curDay = if((day.currentItem+1) < 10) "0"+(day.currentItem+1) else  (day.currentItem+1).toString()
                text = "${curYear}-${curMonth}-${curDay}"
            }
            // Save copies text into the label; the wheel listeners have already written text,
            // which is the value commit sends.
            btn_save.setOnClickListener {
                vb.textLeavetime.setText(text)
                dialog.dismiss()
            }
        }
    }

    /**
     * Loads the employee's groups by employeeId and replaces the whole list on success; when the
     * body or its data is null, the list stays as it was.
     */
    fun requestData(more: Boolean = false, show: Boolean =false) {
        if (show) {
            showLoading()
        }
        val map = mutableMapOf<String,Any>().apply {
            put("employeeId",detailModel.employeeId)
        }
        service.getEmployeeGroup(map).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerItemModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<ArrayList<SkillerItemModel>>>,
                response: Response<MSModel<ArrayList<SkillerItemModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.let {
                    groupDataSource.clear()
                    groupDataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

        })
    }
    /**
     * Stays -1 until a row is tapped. Request code 3 is sent only from that tap, but a screen
     * recreated while the picker was open starts again at -1 with its groups not yet loaded, so
     * onActivityResult then has no row to fill and drops the result.
     */
    var currentGroupPosition =-1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3 && data != null && currentGroupPosition in groupDataSource.indices) {
            val name = data.getStringExtra("employeeName")
            // A missing employeeId extra gives 0, and a null employeeName keeps the earlier name.
            val id = data.getIntExtra("employeeId",0)
            name?.let { groupDataSource[currentGroupPosition].changeEmployeeName = it }
            groupDataSource[currentGroupPosition].changeEmployeeId = id
            vb.listView.adapter?.notifyDataSetChanged()
        }
    }
    /**
     * Shows each group with its two staff names, its customer count and the chosen replacement.
     */
    class GroupManagerAdapter(
        list: MutableList<SkillerItemModel>,
        var name: String
    ) : BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<SkillerGroupCellBinding>>(
        R.layout.skiller_cell, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SkillerGroupCellBinding> {
            val vb = SkillerGroupCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder<SkillerGroupCellBinding>(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SkillerGroupCellBinding>,
            item: SkillerItemModel
        ) {
            holder.viewBinding.groupName.text = "${item.name}"
            // When both names are present, the departing employee's name goes first and the
            // partner follows after a dash; when name matches neither, the two labels keep
            // whatever they showed before.
            if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isNotEmpty()) {
                if (name == item.careEmployeeName) {
                    holder.viewBinding.skiller1.text = "${item.careEmployeeName}"
                    holder.viewBinding.skiller2.text = "-${item.beautyEmployeeName}"
                } else if (name == item.beautyEmployeeName) {

                    holder.viewBinding.skiller1.text = "${item.beautyEmployeeName}"
                    holder.viewBinding.skiller2.text = "-${item.careEmployeeName}"
                }
            }else {
                // With at most one name present, skiller1 shows the care name if it is set,
                // otherwise the beauty name.
                holder.viewBinding.skiller1.text = if (item.careEmployeeName.isNotEmpty()) item.careEmployeeName else item.beautyEmployeeName
            }
            holder.viewBinding.customerNum.text = "该小组有客户${item.customerNum}人"
            // Until a replacement is picked, the row shows 请选择.
            if (item.changeEmployeeName.isEmpty()) {
                holder.viewBinding.personName.text = "请选择"
            }else {
                holder.viewBinding.personName.text = "${item.changeEmployeeName}"
            }
        }
    }
}
