/*
 * Shows a paged, pull-to-refresh list of service orders in either the confirmed (type 2) or
 * completed (type 3) state, filtered by a date range, an optional store and, for confirmed orders,
 * by whether a service record was written. initData sets the default range and wires the refresh,
 * date-picker and record-filter controls. onResume, the filter dialog and onActivityResult all
 * call requestData, which builds the query and fills the shared dataSource list that the inner
 * WorkAdapter draws. Row buttons open other screens by route, place a call, or build a share image
 * whose bitmap comes back through shareWxMiniprogram.
 */
package com.callevan.magicstature.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.trends.ShareLinkModel
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback
import com.callevan.magicstature.databinding.FragmentWorkSub2Binding
import com.callevan.magicstature.databinding.WorkCellBinding
import com.callevan.magicstature.databinding.WorkCellProductItemBinding
import com.callevan.magicstature.call
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toMap
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.WXUtils
import com.callevan.magicstature.utils.WxShareImageTask
import com.callevan.magicstature.view.calendar.DayTimeEntity
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/// 工作平台服务卡片
class WorkSub2Fragment: BaseFragment(), WxShareImgCallback {

    /**
     * Set in onCreateView, so initData, requestData and the click handlers must not run before the
     * view is created.
     */
    lateinit var vb: FragmentWorkSub2Binding

    /**
     * Only the first id is sent, as storeId; an empty list sends no store filter.
     */
    var shopsIds = arrayListOf<Int>()
    /**
     * Read by initData to choose the default range and visible filters, sent as serviceState, and
     * used as the request code when opening the date picker.
     */
    var type = 2 // 2 已确认服务单   3 已完成服务单
    /**
     * Last page loaded successfully; a load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list instance is handed to WorkAdapter, so requestData changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    var dataSource = mutableListOf<WorkItemModel>()
    /**
     * initData replaces this with a different tag when type is 3.
     */
    override var TAG = "t-confirmed-service-order"

    /**
     * Both dates are sent with 00:00:00 and 23:59:59 appended, so a single day covers the whole
     * day.
     */
    var startTime = ""     /// 开始时间 yyyy-MM-dd
    var endTime = ""

    /**
     * Kept from the last day or custom pick and passed back to the picker so it can reopen with
     * the previous selection.
     */
    private var start_timeEntity: DayTimeEntity? = null // 默认开始时间
    private var end_timeEntity: DayTimeEntity? = null // 默认结束时间
    /**
     * Updated by onActivityResult to the resultCode of the last pick and sent back to the picker.
     */
    var chooseTimeTypeStr = "0" // 选择的日期类型   0日   1月  2年   3自定义

    var currentdays = "" /// 当天：yyyy-MM-dd

    /**
     * -1 leaves the filter out of the request; 0 and 1 are sent as writeServiceRecord.
     */
    var writeServiceRecord = -1
    /**
     * Only selects which dialog option is highlighted; -1 highlights none.
     */
    var select_server = -1 // 选择服务单类型
    /**
     * Read once when the fragment is created; 0 makes each product row add the steward's workType
     * in parentheses.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Six values passed back to the picker; only the day and custom branches of onActivityResult
     * fill the day fields and the end fields.
     */
    var startYear = 0
    var startMonth = 0
    var startDay = 0
    var endYear = 0
    var endMonth = 0
    var endDay = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment returns the root view for the framework to
        // attach.
        vb = FragmentWorkSub2Binding.inflate(inflater)
        return vb.root
    }

    /**
     * Configures visibility and the default range from type, then installs the listeners; the
     * first load is left to onResume.
     */
    override fun initData() {
        if (type == 3) {
            TAG = "t-service-order-completed"
        }
        vb.layoutTop.visibility = View.VISIBLE
        if (type == 2) {
            vb.layoutServerday.visibility = View.VISIBLE
            vb.layoutServer.visibility = View.VISIBLE
        } else if (type == 3) {
            vb.layoutServerday.visibility = View.VISIBLE
            vb.layoutServer.visibility = View.GONE
        }
        vb.workTotalNum.visibility = View.VISIBLE

        // Confirmed orders default to today; completed orders default to the current calendar
        // month.
        if (type == 2) {
            // 默认当日
            chooseTimeTypeStr = "0"
            startTime = currentdays
            endTime = startTime
            vb.workSubDay.text = currentdays
        } else {
            // 默认当月
            chooseTimeTypeStr = "1"
            val calendar = Calendar.getInstance()
            val nowYear = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so one is added; for example month 3 is padded to "03"
            // and the range runs from day 01 to the month's last day from getActualMaximum, which
            // is always two digits.
            val nowMonth = calendar.get(Calendar.MONTH) + 1
            vb.workSubDay.text = "${nowYear}年${nowMonth}月"
            startYear = nowYear
            startMonth = nowMonth
            val m = if (nowMonth < 10) "0$nowMonth" else "$nowMonth"
            startTime = "$nowYear-$m-01"
            endTime = "$nowYear-$m-${calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        }



        setWebBinding(vb)
        getPermission()
        // A pull refresh reloads from page 1 and a load-more appends the next page, both without
        // the loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Opens the picker with all four range types; its answer arrives in onActivityResult with
        // the chosen type as resultCode.
        vb.layoutServerday.setOnClickListener {
            ARouter.getInstance().build("/activity/chooseTime")
                .withInt("select_type", 1)
                .withString("chooseTimeTypeListStr", "0,1,2,3") //  日月年自定义
                .withParcelable("starttimeEntity", start_timeEntity)
                .withParcelable("endtimeEntity", end_timeEntity)
                .withString("chooseTimeTypeStr", chooseTimeTypeStr)
                .withInt("startYear", startYear)
                .withInt("startMonth", startMonth)
                .withInt("startDay", startDay)
                .withInt("endYear", endYear)
                .withInt("endMonth", endMonth)
                .withInt("endDay", endDay)
                .navigation(this.context as AppCompatActivity, type)
        }

        // Builds a new bottom sheet on each tap with the three record filters; the current choice
        // is highlighted in orange.
        vb.layoutServer.setOnClickListener {
            val dialogview =
                LayoutInflater.from(this.context)
                    .inflate(R.layout.dialog_server, null)
            val dialog =
                Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
            val all_server = dialogview.findViewById<TextView>(R.id.all_server)
            val no_write_server = dialogview.findViewById<TextView>(R.id.no_write_server)
            val write_server = dialogview.findViewById<TextView>(R.id.write_server)

            all_server.setTextColor(resources.getColor(R.color.textColor333333))
            no_write_server.setTextColor(resources.getColor(R.color.textColor333333))
            write_server.setTextColor(resources.getColor(R.color.textColor333333))

            if (select_server == 0) {
                all_server.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else if (select_server == 1) {
                no_write_server.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else if (select_server == 2) {
                write_server.setTextColor(resources.getColor(R.color.colorFF9A00))
            }

            // Each option sets the request filter and the highlight index, reloads from page 1
            // with the loading dialog, and updates the label.
            all_server.setOnClickListener {
                writeServiceRecord = -1
                select_server = 0
                requestData(false, true)
                dialog.dismiss()
                vb.workSubServer.text = "全部服务单"
            }
            no_write_server.setOnClickListener {
                writeServiceRecord = 0
                select_server = 1
                requestData(false, true)
                dialog.dismiss()
                vb.workSubServer.text = "未填写"
            }
            write_server.setOnClickListener {
                writeServiceRecord = 1
                select_server = 2
                requestData(false, true)
                dialog.dismiss()
                vb.workSubServer.text = "已填写"
            }

            //将布局设置给Dialog
            dialog.setContentView(dialogview)
            // Clearing the decor padding together with MATCH_PARENT width lets the sheet span the
            // full screen width.
            dialog.window?.decorView?.setPadding(0, 0, 0, 0);
            val dialogWindow = dialog.window
            dialogWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置Dialog从窗体底部弹出
            dialogWindow?.setGravity(Gravity.BOTTOM)

            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads from page 1 with the
        // current filters.
        requestData(showLoading = true)
    }

    /**
     * The adapter wraps dataSource and the inherited permissionList; until this runs,
     * requestData's adapter?.notifyDataSetChanged does nothing.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        val adapter = WorkAdapter(dataSource, permissionList, this)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_server_empty)
    }

    /**
     * Builds the query from the current filters and either replaces dataSource (more = false) or
     * appends to it (more = true).
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (this.activity as? AppCompatActivity)?.showLoading()
        }
        // pageNum is advanced once the requested page arrives. A refresh resets it to 1 and clears
        // the no-more-data flag, so load-more works again.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // A load-more after two pages have arrived sends pageNum 3 and pageSize 10.
        val param = mutableMapOf<String, Any>()
        param["pageNum"] = page
        param["pageSize"] = pageSize
        param["serviceState"] = type // 2 已确认服务单   3 已完成服务单
        // If either bound is empty, the range falls back to currentdays for both ends.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            param.put("startTime", startTime + " 00:00:00")
            param.put("endTime", endTime + " 23:59:59")
        } else {
            param.put("startTime", currentdays + " 00:00:00")
            param.put("endTime", currentdays + " 23:59:59")
        }
        if (shopsIds.isNotEmpty()) {
            param["storeId"] = shopsIds[0]
        }
        if (writeServiceRecord > -1) {
            param["writeServiceRecord"] = writeServiceRecord
        }

        service.workList(param).enqueue(
            object : NetworkCallback<MSModel<MSPageModel<WorkItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<WorkItemModel>>>,
                    response: Response<MSModel<MSPageModel<WorkItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // pageNum only advances when the body carries data, so a failed load-more asks
                    // for the same page again next time.
                    response.body()?.data?.let {
                        pageNum = page
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // A refresh clears the old rows only after the new page has arrived, so
                        // the list is not blanked while the request is pending.
                        if (!more) {
                            dataSource.clear()
                        }
                        // The total comes from the server's count, not from the number of rows
                        // loaded.
                        vb.workTotalNum.text = "共${it.total}条服务单"
                        it.list?.let { list -> dataSource.addAll(list) }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * requestCode is not checked: resultCode alone chooses the branch, and a result with no Intent
     * is ignored, including resultCode 4.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (resultCode) {
            0 -> {  // 日
                chooseTimeTypeStr = "0"
                // The entity's month is shown plus one, while startMonth keeps the entity's raw
                // value for reopening the picker; a missing extra or null field throws.
                start_timeEntity =
                    data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                val year = start_timeEntity?.year
                val month = start_timeEntity?.month!! + 1
                val day = start_timeEntity?.day
                vb.workSubDay.text = "${year}年${month}月${day}日"
                startYear = start_timeEntity?.year!!
                startMonth = start_timeEntity?.month!!
                startDay = start_timeEntity?.day!!
                // Month and day are padded to two digits, so year 2023, month 4, day 7 gives
                // "2023-04-07" for both bounds.
                val m = if (month < 10) "0$month" else "$month"
                val d = if (day!! < 10) "0$day" else "$day"
                startTime = "$year-$m-$d"
                endTime = "$year-$m-$d"
                requestData(false)
            }
            1 -> { // 月
                chooseTimeTypeStr = "1"
                // Month picks arrive as strings; a missing extra or non-numeric text throws, and
                // startMonth here keeps the received number as is.
                val startYear = data.getStringExtra("startyear")
                val startMonth = data.getStringExtra("startmonth")
                vb.workSubDay.text = "${startYear}年${startMonth}月"
                this.startYear = startYear!!.toInt()
                this.startMonth = startMonth!!.toInt()
                val m = if (startMonth!!.toInt() < 10) "0$startMonth" else "$startMonth"
                startTime = "$startYear-$m-01"
                // The last day is chosen by hand: 31 for the seven long months, 30 for the others,
                // and for February 29 only in leap years.
                var day = if (startMonth!!.toInt() in listOf(1, 3, 5, 7, 8, 10, 12)) {
                    31
                } else if (startMonth!!.toInt() == 2) {
                    // 闰年二月29天
                    if (startYear!!.toInt() % 4 == 0 && startYear!!.toInt() % 100 != 0 || startYear!!.toInt() % 400 == 0) {
                        29
                    } else {
                        28
                    }
                } else {
                    30
                }
                endTime = "$startYear-$m-$day"
                requestData(false)
            }
            2 -> { // 年
                chooseTimeTypeStr = "2"
                val startYear = data.getStringExtra("startyear")
                vb.workSubDay.text = "${startYear}年"
                this.startYear = startYear!!.toInt()
                startTime = "$startYear-01-01"
                endTime = "$startYear-12-31"
                requestData(false)
            }
            3 -> { // 自定义时间
                chooseTimeTypeStr = "3"
                // A custom range reads two entities; both must be present or the non-null
                // assertion throws.
                start_timeEntity =
                    data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                end_timeEntity =
                    data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!

                val startYear = start_timeEntity?.year
                val startMonth = start_timeEntity?.month!! + 1
                val startDay = start_timeEntity?.day
                val endYear = end_timeEntity?.year
                val endMonth = end_timeEntity?.month!! + 1
                val endDay = end_timeEntity?.day

                // The stored fields keep the entities' raw months, while the label and query
                // strings use the month plus one.
                this.startYear = start_timeEntity?.year!!
                this.startMonth = start_timeEntity?.month!!
                this.startDay = start_timeEntity?.day!!
                this.endYear = end_timeEntity?.year!!
                this.endMonth = end_timeEntity?.month!!
                this.endDay = end_timeEntity?.day!!

                vb.workSubDay.text =
                    "${startYear}年${startMonth}月${startDay}日" + "至" +
                            "${endYear}年${endMonth}月${endDay}日"

                val smonth = if (startMonth < 10) "0$startMonth" else "$startMonth"
                val sday = if (startDay!! < 10) "0$startDay" else "$startDay"
                val emonth = if (endMonth < 10) "0$endMonth" else "$endMonth"
                val eday = if (endDay!! < 10) "0$endDay" else "$endDay"

                startTime = "$startYear-$smonth-$sday"
                endTime = "$endYear-$emonth-$eday"
                requestData(false)
            }
            // Only reloads from page 1 with the loading dialog, without changing any filter.
            4 -> {
                requestData(showLoading = true)
            }
        }

    }

    /**
     * Called back by WxShareImageTask; only the title and bitmap are used, and the dialog and
     * shareType arguments are ignored.
     */
    override fun shareWxMiniprogram(
        data: ShareLinkModel?,
        dialog: Dialog?,
        bitmap: Bitmap?,
        shareType: Int
    ) {
        WXUtils.shareweixinYaoqingPingjia(requireContext(), data?.title, bitmap)
    }

    /**
     * Binds each WorkItemModel to a work_cell row, adding one product sub-view per contract and
     * wiring the row buttons; it reads the fragment's sysId and service directly as an inner
     * class.
     */
    inner class WorkAdapter(
        list: MutableList<WorkItemModel>,
        var permissionId: List<RolePermissionModel>,
        var fragment: WorkSub2Fragment
    ) :
        BaseQuickAdapter<WorkItemModel, ViewBindingCellViewHolder<WorkCellBinding>>(
            R.layout.work_cell,
            list
        ) {
        /**
         * Supplies a view-binding holder so convert can reach the cell's views through
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkCellBinding> {
            return ViewBindingCellViewHolder(
                WorkCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun setPermission(vb: WorkCellBinding) {
        }

        /**
         * Holders are reused, so every visibility that can change is set explicitly, and the
         * product container is emptied before it is refilled.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<WorkCellBinding>,
            item: WorkItemModel
        ) {
            setPermission(holder.viewBinding)
            holder.viewBinding.view0.visibility = View.GONE
            // 用户姓名
            holder.viewBinding.userName.text = item.clientName
            // 在线状态
            holder.viewBinding.kfOnline.visibility = View.GONE
            // 性别
            holder.viewBinding.sex.text = if (item.gender == 2) "女" else "男"
            // 年龄
            holder.viewBinding.age.text = "${item.age}岁"
            // 手机
            holder.viewBinding.userPhone.text = item.phone
            // 状态
            val statusMap =
                arrayListOf(
                    "待确认",
                    "已确认",
                    "已取消",
                    "已完成",
                    "待服务"
                ).toMap()
            // The key passed is serviceState minus one, so a state of 4 uses key 3.
            holder.viewBinding.statusLabel.text = statusMap[item.serviceState - 1]
            holder.viewBinding.statusLabel.setTextColor(context.resources.getColor(R.color.textColor999999))
            // 已完成不显示状态标签
            if (item.serviceState == 4) {
                holder.viewBinding.statusLabel.visibility = View.GONE
            } else {
                holder.viewBinding.statusLabel.visibility = View.VISIBLE
            }

            // 部位
            if (item.serviceType == 4) {
                val scheduleListStr = "操作部位：${item.weightStation.map {
                    arrayListOf(
                        "肚子",
                        "大腿前",
                        "大腿后",
                        "上臂",
                        "小腿",
                        "背部"
                    )[it.toInt() - 1]
                }.joinToString("、")}，"
            }
            // The confirm area stays visible; for states other than 2 or 3 its texts are not set
            // here.
            holder.viewBinding.info.visibility = View.GONE
            holder.viewBinding.layoutConfirm.visibility = View.VISIBLE
            if (item.serviceState == 2) { // 已确认
                holder.viewBinding.confirmPerson.text = "服务确认：${item.confirmName}"
                holder.viewBinding.confirmTime.text = "确认时间：${item.confirmTime}"
            } else if (item.serviceState == 3) { // 取消服务
                // Cancel texts are written only when present, so a reused row may keep the
                // previous item's text when they are missing.
                if (item.cancelName != null && item.cancelName!!.isNotEmpty()) {
                    holder.viewBinding.confirmPerson.text = "取消服务：${item.cancelName!!}"
                }
                if (item.cancelTime != null && item.cancelTime!!.isNotEmpty()) {
                    holder.viewBinding.confirmTime.text = "取消时间：${item.cancelTime!!}"
                }
            }
            // Without clearing, a reused row would keep the product views added for an earlier
            // item.
            holder.viewBinding.ll2.removeAllViews()
            item.contractVOS.forEachIndexed { index, serverContractModel ->
                var vb = WorkCellProductItemBinding.inflate(LayoutInflater.from(context))
                // contractImg must not be null or the assertion throws; an empty string falls back
                // to the default image.
                if (serverContractModel.contractImg!!.isNotEmpty()) {
                    vb.serviceImage.loadCorner(serverContractModel.contractImg!!, 8f)
                } else {
                    vb.serviceImage.setImageResource(R.drawable.store_default_boder)
                }

                vb.serviceName.text =
                    serverContractModel.packageName + "-" + item.serverName
                vb.serviceImage.setOnClickListener {
                    ARouter.getInstance().build("/activity/contractDetail")
                        .withString(
                            "contractId",
                            serverContractModel.contractId.toString()
                        )
                        .navigation(this.context)
                }
                var bodyStr = ""
                if (item.serviceType == 4) {
                    // Codes are one-based strings mapped to a list that depends on serviceType;
                    // with type 4, code "3" gives "大腿后" and codes 1 and 5 join as "肚子、小腿". A
                    // non-numeric code or one past the list's end throws.
                    bodyStr = item.weightStation.map {
                        arrayListOf(
                            "肚子",
                            "大腿前",
                            "大腿后",
                            "上臂",
                            "小腿",
                            "背部"
                        )[it.toInt() - 1]
                    }.joinToString("、")
                } else if (item.serviceType == 2) {
                    bodyStr = item.weightStation.map {
                        arrayListOf("SPA", "注氧", "美肌", "VG", "眼部", "颈部", "手护")[(it.toInt()) - 1]
                    }.joinToString("、")
                } else if (item.serviceType == 8) {
                    bodyStr = item.weightStation.map {
                        arrayListOf("背部", "腰腹部", "臀腿部")[it.toInt() - 1]
                    }.joinToString("、")
                }

                val timeStr = "操作部位：$bodyStr"
                // For any other serviceType bodyStr stays empty and the body line is hidden.
                if (bodyStr.isNotEmpty()) {
                    vb.serviceBody.text = timeStr
                    vb.serviceBody.visibility = View.VISIBLE
                } else {
                    vb.serviceBody.visibility = View.GONE
                }
                // 服务管家
                if (sysId == 0) {
                    vb.serviceTimes.text =
                        "服务管家：" + item.stewardName + "(" + item.workType + ")"
                } else {
                    vb.serviceTimes.text = "服务管家：" + item.stewardName
                }
                // 服务时间
                vb.serviceDate.text = "服务时间：" + item.serviceTime
                holder.viewBinding.ll2.addView(vb.root)
            }

            // 已确认按钮显示
            if (item.serviceState == 2) {
                holder.viewBinding.ll3.visibility = View.VISIBLE
                holder.viewBinding.callButton.visibility = View.VISIBLE

                if (item.recodeState == 1) { // 已填写
                    holder.viewBinding.recordButton.visibility = View.GONE
                    holder.viewBinding.viewRecordButton.visibility = View.VISIBLE
                } else if (item.recodeState == 0) {
                    holder.viewBinding.viewRecordButton.visibility = View.GONE
                    holder.viewBinding.recordButton.visibility = View.VISIBLE
                }

                if (item.evState == 0) { // 未评价
                    holder.viewBinding.share.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.share.visibility = View.GONE
                }
            } else {
                holder.viewBinding.ll3.visibility = View.GONE
            }
            holder.viewBinding.callButton.setOnClickListener {
                call(context, item.phone)
            }

            // 评价
            holder.viewBinding.share.setOnClickListener {

                // 分享计数
                service.addMagicShareServer().enqueue(object :
                    NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        response.body()?.let {
                            val event = Event()
                            event.message = 1005
                            EventBus.getDefault().post(event)
                        }
                    }
                })
                val name = item.stewardName
                val timeStr =
                    item.serviceTime.substring(5, 16)
                val str =
                    "$name $timeStr 为您操作的[${item.packageName}]待评价"
                // Uses the first contract, so an empty contractVOS throws here.
                val url = item.contractVOS[0].contractImg // 合同图片


                val model = ShareLinkModel()
                model.title = str
                val dialog = Dialog(context, R.style.ActionSheetDialogStyle)

                // The fragment goes in as the WxShareImgCallback, so the finished bitmap returns
                // through shareWxMiniprogram with the title set above.
                WxShareImageTask(
                    fragment,
                    model,
                    dialog,
                    0
                ).execute(url)
            }


            // 点评
            holder.viewBinding.commentButton.setOnClickListener {
                ARouter.getInstance().build("/activity/commentCustomer")
                    .withObject("model", item)
                    .navigation(context)
            }

            // 记录服务
            holder.viewBinding.recordButton.setOnClickListener {
                // Opens with request code 1, which needs the adapter's context to be an Activity
                // or the cast throws.
                ARouter.getInstance().build("/activity/selectaddservice")
                    .withObject("model", item)
                    .withInt("type", 1)
                    .navigation(context as Activity, 1)
            }

            // 查看服务记录
            holder.viewBinding.viewRecordButton.setOnClickListener {
                ARouter.getInstance().build("/activity/serviceRecord")
                    .withObject(
                        "model",
                        item
                    )
                    .navigation(context)
            }
        }


    }

}
