/*
 * Lists a year's attendance sheets for one store and routes each sheet to a history or edit
 * screen. Startup calls requestShops, whose callback picks the first store and only then calls
 * requestData, so the first list load already has a storeId. The year picker, the store panel's
 * confirm button and a returning edit screen each call requestData again with the current year and
 * storeId. Both lists are refilled in place (clear, then addAll), because each adapter holds the
 * same list object as this activity.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceCheckActivityActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAttendanceSheetBinding
import com.callevan.magicstature.databinding.AttendanceSheetCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class AttendanceSheetActivity : BaseActivity() {

    lateinit var vb:ActivityAttendanceSheetBinding
    /**
     * Four-digit year string such as "2024", sent as the "year" request parameter; it starts as
     * the current year.
     */
    var year = ""
    /**
     * Same list object as the store panel's adapter, so it is always refilled in place and never
     * reassigned.
     */
    var shops = arrayListOf<ErpShopModel>()

    /**
     * Same list object as AttendanceAdapter; requestData replaces its contents.
     */
    var dataSource = mutableListOf<AttendanceSheetModel>()
    /**
     * Stays 0 until a store is chosen, either by the first requestShops result or by confirming in
     * the store panel.
     */
    var storeId = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAttendanceSheetBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        year = Date().format("yyyy")


        val adapter = ServiceCheckActivityActivity.StoreAdapter(shops)
        vb.conditionListView.adapter = adapter

        vb.timeLabel.text = "${year}年"

        // Every editor action, not only search, hides the keyboard and reloads stores by name;
        // returning true consumes the event.
        vb.searchContent2.setOnEditorActionListener { v, actionId, event ->

            hideKeyboard()

            requestShops(vb.searchContent2.text.toString())

            true
        }

        var adapter2 = AttendanceAdapter(dataSource)
        vb.listView.adapter = adapter2
        adapter2.setEmptyView(R.layout.placeholder_view)

        // An isUpdate value of 0 opens the history route with no request code; any other value
        // opens the edit route with request code 1, so onActivityResult can refresh the list. In
        // both cases the title is the year label text followed by model.title.
        adapter2.setOnItemClickListener { adapter, view, pos ->

            var model = dataSource[pos]

            if (model.isUpdate == 0){

                val title = vb.timeLabel.text.toString() + model.title

                ARouter.getInstance().build("/activity/AttendanceSheetHistory").withObject("model",model).withInt("storeId",storeId)
                    .withString("titleStr",title).withString("storeName",vb.storeLabel.text.toString()).navigation(this)
            }else{
                val title = vb.timeLabel.text.toString() + model.title

                ARouter.getInstance().build(routeActivityAttendanceSheetEdit).withObject("model",model).withInt("storeId",storeId)
                    .withString("titleStr",title).withString("storeName",vb.storeLabel.text.toString()).navigation(this,1)
            }

        }

        vb.linTime.setOnClickListener {

            val selectedDate = Date()
            // Only the year column is enabled, in the boolean array given to setType, and the
            // range runs from 1900 up to the current date. Confirming rewrites the label and year,
            // then reloads with a loading indicator.
            TimePickerBuilder(this) { date, _ ->

                vb.timeLabel.text = date.format("yyyy年")

                year = date.format("yyyy")

                requestData(showLoading = true)

            }
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setCancelColor(0x666666.color)
                .setCancelText("取消")
                .setSubmitColor(0x666666.color)
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color)
                .setTitleSize(18)
                .setDate(Calendar.getInstance().apply {
                    time = selectedDate
                })
                .setRangDate(Calendar.getInstance().apply {
                    set(1900, 0, 1)
                }, Calendar.getInstance().apply {
                    time = Date()
                })
                .setTitleText("选择时间")
                .build()
                .show()
        }

        // Each opening of the panel registers these listeners again, replacing the ones set the
        // last time.
        vb.linStore.setOnClickListener {

            vb.maskGroup2.visibility = View.VISIBLE

            vb.ivClose.setOnClickListener {

                vb.maskGroup2.visibility = View.GONE
            }

            vb.maskGroup2.setOnClickListener {

                vb.maskGroup2.visibility = View.GONE
            }

            // Keeps at most one store selected by clearing every flag before setting the tapped
            // one.
            adapter?.setOnItemClickListener { adapter, view, position ->

                shops.forEach {
                    it.isSelected = false
                }

                shops[position].isSelected = true


                adapter.notifyDataSetChanged()

            }

            vb.reset.setOnClickListener {
                shops.forEach {
                    it.isSelected = false
                }

                adapter?.notifyDataSetChanged()
            }


            // storeId goes back to 0 and is set again from the selected shop, if there is one.
            // After a reset, nothing is selected, so the request is sent with storeId 0 and
            // storeLabel keeps its old text.
            vb.confirmButton.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE

                storeId = 0

                shops.forEach{

                    if (it.isSelected){
                        storeId = it.id

                        vb.storeLabel.text = it.storeName
                    }
                }

                requestData(showLoading = true)
            }

        }

        requestShops("")
    }

    /**
     * When the body or its data is null, dataSource is left unchanged.
     */
    fun requestData(more:Boolean = false,showLoading:Boolean = false){

        if (showLoading){
            this.showLoading()
        }

        val params = mutableMapOf<String,Any>()
        params["year"] = year
        params["storeId"] = storeId

        service.attendanceList(params).enqueue(object : NetworkCallback<MSModel<ArrayList<AttendanceSheetModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<AttendanceSheetModel>>>,
                response: Response<MSModel<ArrayList<AttendanceSheetModel>>>
            ) {
                super.onResponse(call, response)

                val model = response.body()

                model?.data?.let {

                    dataSource.clear()
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestShops(searchContent:String){

        val params = mutableMapOf<String,Any>()
        // A blank search leaves out storeName, so the whole store list is requested.
        if(searchContent.isNotEmpty()){

            params["storeName"] = searchContent
        }

        service.getAllStores(params).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>(){
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)

                val model = response.body()

                model?.data?.let {

                    shops.clear()
                    shops.addAll(it)

                    // Each non-empty result reselects its first store and makes it the current
                    // filter. An empty result leaves storeId and the label unchanged, but
                    // requestData still runs.
                    if (it.count() > 0){
                        storeId = shops[0].id
                        vb.storeLabel.text = shops[0].storeName

                        shops[0].isSelected = true
                    }

                    // With exactly one store there is nothing to choose, so the selector indicator
                    // is hidden.
                    if (it.count() == 1){
                        vb.selectFlag.visibility = View.GONE
                    }

                    // Called without showLoading, so the first load and search refreshes show no
                    // loading indicator.
                    requestData()

                    vb.conditionListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 matches the edit navigation; the list reloads only when the edit screen
        // returned an Intent.
        if (requestCode == 1 && data != null){
            requestData(showLoading = true)
        }
    }

    /**
     * Binds AttendanceSheetModel rows into cells that onCreateDefViewHolder inflates from
     * AttendanceSheetCellBinding.
     */
    class AttendanceAdapter(list: MutableList<AttendanceSheetModel>) : BaseQuickAdapter<AttendanceSheetModel, ViewBindingCellViewHolder<AttendanceSheetCellBinding>>(
        R.layout.select_customer_cell,list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<AttendanceSheetCellBinding> {
            val vb = AttendanceSheetCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AttendanceSheetCellBinding>,
            item: AttendanceSheetModel
        ) {

            holder.viewBinding.title.text = item.title

            holder.viewBinding.monthLabel.text = "${item.month}月"

            // A nonzero isNowMoth shows the flag; 0 hides it.
            holder.viewBinding.flag.visibility = if (item.isNowMoth == 0)View.GONE else View.VISIBLE

            holder.viewBinding.startTime.text = "开始时间  ${item.startTime}"

            holder.viewBinding.endTime.text = "结束时间  ${item.endTime}"

            // These visibilities are reset on each bind because recycled cells keep whatever state
            // their last item left.
            holder.viewBinding.jobLabel.visibility = View.VISIBLE
            holder.viewBinding.personLayout.visibility = View.VISIBLE

            // With a submitter name but an empty job, the whole personLayout is hidden, so the
            // name set just above is not shown either.
            if (item.operatorName.length > 0){
                holder.viewBinding.personName.visibility = View.VISIBLE

                holder.viewBinding.personName.text ="提交人员  ${item.operatorName}"

                if (item.operatorJob.length > 0){
                    holder.viewBinding.jobLabel.visibility = View.VISIBLE

                    holder.viewBinding.jobLabel.text = "(${item.operatorJob})"

                    holder.viewBinding.personLayout.visibility = View.VISIBLE
                }else{
                    holder.viewBinding.jobLabel.text = ""
                    holder.viewBinding.jobLabel.visibility = View.GONE
                    holder.viewBinding.personLayout.visibility = View.GONE
                }
            }else{
                holder.viewBinding.jobLabel.visibility = View.GONE
                holder.viewBinding.personLayout.visibility = View.GONE
                holder.viewBinding.personName.visibility = View.GONE
            }

            if (item.submitTime.length > 0){

                holder.viewBinding.timeLabel.visibility = View.VISIBLE
                holder.viewBinding.timeLabel.text = "提交时间  ${item.submitTime}"

            }else{
                holder.viewBinding.timeLabel.visibility = View.GONE
            }

            // State 0 shows a red "has leave" marker, state 1 shows a green "full attendance"
            // marker, and any other value hides the marker row.
            if(item.attendanceState == 0){
                holder.viewBinding.stateLin.visibility = View.VISIBLE
                holder.viewBinding.stateImg.setBackgroundColor(Color.parseColor("#FF2020"))
                holder.viewBinding.stateLabel.text = "有请假"

            }else if (item.attendanceState == 1){

                holder.viewBinding.stateLin.visibility = View.VISIBLE

                holder.viewBinding.stateImg.setBackgroundColor(Color.parseColor("#3EC125"))
                holder.viewBinding.stateLabel.text = "全勤"


            }else{
                holder.viewBinding.stateLin.visibility = View.GONE
            }
        }
    }
}
