/*
 * Shows one store's monthly attendance: three header counters, then a list with one row per
 * employee. Each row holds late, early-leave and missed-punch counts, salary adjustments and a
 * remark. The @Autowired fields receive their route extras through the ISyringe above. initData
 * styles the header and binds the adapter to dataSource, then calls requestData. The response
 * fills the header and refills dataSource in place, so the adapter, which holds that same list,
 * only needs notifyDataSetChanged. Tapping a row's punch area opens WorkPunchActivity for that
 * employee.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAttendanceSheetDetailBinding
import com.callevan.magicstature.databinding.AttendanceSheetHistoryCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class AttendanceSheetHistoryActivity : BaseActivity() {

    @Autowired(name = "storeId")
    @JvmField
    var storeId: Int = 0

    @Autowired(name = "titleStr")
    @JvmField
    var titleStr = ""

    @Autowired(name = "storeName")
    @JvmField
    var storeName = ""

    @Autowired(name = "model")
    @JvmField
    var model = AttendanceSheetModel()

    /**
     * Set in initContentView. initData and the response callback both read it, so initContentView
     * must run before either of them.
     */
    lateinit var vb: ActivityAttendanceSheetDetailBinding
    lateinit var typeface: Typeface
    /**
     * Shared by reference with the adapter. It is cleared and refilled, never reassigned, so the
     * adapter keeps seeing the same list.
     */
    var dataSource = arrayListOf<EmployeeAttendanceListModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAttendanceSheetDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loads the DIN1451 font from assets for the three header counters. createFromAsset throws
        // if the asset cannot be found.
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.employeeNum.typeface = typeface
        vb.fullNum.typeface = typeface
        vb.holsNum.typeface = typeface
        vb.navigationBar.vb.tvTitle.text = titleStr
        vb.storeName.text = storeName

        val adapter = AttendanceHistoryAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder layout shows while dataSource is empty, which includes the time before
        // the first response arrives.
        adapter.setEmptyView(R.layout.placeholder_view)

        requestData()
    }


    /**
     * Sends attendanceMonth and isUpdate from the injected model together with storeId. The
     * request therefore depends on model having been filled from the route.
     */
    fun requestData() {
        showLoading()
        val map = linkedMapOf<String, Any>()
        map["attendanceMonth"] = model.attendanceMonth
        map["storeId"] = storeId
        map["isUpdate"] = model.isUpdate
        getService().attendanceDetails(map)
            .enqueue(object : NetworkCallback<MSModel<AttendanceDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<AttendanceDetailsModel>>,
                    response: Response<MSModel<AttendanceDetailsModel>>
                ) {
                    super.onResponse(call, response)

                    val body = response.body()
                    // If the body or its data is null, nothing is updated: the header keeps its
                    // layout text and the list stays as it was.
                    body?.data?.let {
                        vb.employeeNum.text = "${it.employeeNum}"
                        vb.fullNum.text = "${it.fullNum}"
                        // A leave count above zero is shown in colorFF2020, and zero or less in
                        // textColor333333. For example, holsNum 2 uses colorFF2020 and holsNum 0
                        // uses textColor333333.
                        if (it.holsNum > 0) {
                            vb.holsNum.setTextColor(resources.getColor(R.color.colorFF2020))
                        } else {
                            vb.holsNum.setTextColor(resources.getColor(R.color.textColor333333))
                        }
                        vb.holsNum.text = "${it.holsNum}"
                        // The list is cleared before addAll, so a repeated request replaces the
                        // rows instead of appending duplicates.
                        dataSource.clear()
                        dataSource.addAll(it.employeeAttendanceList)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }


    /**
     * The list passed in is the activity's dataSource, so the activity's updates appear here after
     * notifyDataSetChanged.
     */
    class AttendanceHistoryAdapter(list: MutableList<EmployeeAttendanceListModel>) :
        BaseQuickAdapter<EmployeeAttendanceListModel, ViewBindingCellViewHolder<AttendanceSheetHistoryCellBinding>>(
            R.layout.attendance_sheet_history_cell,
            list
        ) {

        /**
         * Inflates the cell through view binding, so convert can reach the cell's views via
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AttendanceSheetHistoryCellBinding> {
            val vb = AttendanceSheetHistoryCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AttendanceSheetHistoryCellBinding>,
            item: EmployeeAttendanceListModel
        ) {
            holder.viewBinding.apply {
                // Each count gets a unit suffix: 次 for late arrivals, early leaves and missed
                // clock-outs, and 天 for missed clock-ins.
                delayNum.text = "${item.late}次"
                leaveEarlyNum.text = "${item.leaveEarly}次"
                endWorkNoPunchNum.text = "${item.downNot}次"
                dayNoPunchNum.text = "${item.upNot}天"

                // Opens WorkPunchActivity with defaultShowIndex 1, the row's startDate and the
                // employee id; the id is sent as a string.
                employeePunchInfo.setOnClickListener {
                    ARouter.getInstance().build("/activity/WorkPunchActivity")
                        .withInt("defaultShowIndex", 1)
                        .withString("defaultShowDate", item.startDate)
                        .withString("employeeId", item.employeeId.toString())
                        .navigation(this@AttendanceHistoryAdapter.context)
                }

                employeeName.text = item.employeeName
                employeeJob.text = item.employeeJob
                // A non-empty remark shows the remark block and its top divider and hides
                // viewLine2. An empty remark reverses these and sets the text to --.
                if (item.remark.isNotEmpty()) {
                    viewLine.visibility = View.VISIBLE
                    linRemark.visibility = View.VISIBLE
                    remark.text = item.remark
                    viewLine2.visibility = View.GONE
                } else {
                    viewLine.visibility = View.GONE
                    linRemark.visibility = View.GONE
                    remark.text = "--"
                    viewLine2.visibility = View.VISIBLE
                }

                rewardSub.text = item.rewardSalary.toString()
                penaltyDeduction.text = item.minusSalary.toString()
                attenDeduction.text = item.leaveMinusSalary.toString()

                // holsDuration is compared as a float, so a value of 0.5 shows the leave block
                // with 0.5, while 0 or less shows the full marker instead.
                if (item.holsDuration.toFloat() > 0f) {
                    stateLin.visibility = View.VISIBLE
                    full.visibility = View.GONE
                    holsDuration.text = item.holsDuration.toString()
                } else {
                    stateLin.visibility = View.GONE
                    full.visibility = View.VISIBLE
                }
            }
        }
    }
}
