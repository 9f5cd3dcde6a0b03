/*
 * Shows a paged list of stock-count orders and lets the user cancel, reject, confirm, run or open
 * each one. initData wires pull-to-refresh and load-more to requestData, which posts the current
 * filter fields as JSON and fills dataSource. addFragMent builds the adapter over that same
 * dataSource list and sends row and button taps to dialogs, audit calls or detail screens. The
 * inner adapter chooses which buttons and time rows each row shows from the row's
 * verificationStatus, the fragment's sysId and RolePermissionUtil.getPermHigh(1). Reject and
 * confirm post an Event on EventBus, and this fragment receives it in onEvent while it is
 * registered.
 */
package com.callevan.magicstature.fragment.inventory

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.activity.application.inventory.VerificationListModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityStockInventoryCellBinding
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * 我的库存盘点页面
 */
class StockInventoryManagerFragment : BaseFragment() {

    lateinit var vb: FragmentOrderManagerBinding
    /**
     * Status filter and tag selector: null or a value of zero or less sends no "status" key, and
     * only 1 to 6 change TAG in initData.
     */
    var orderStatus: Int? = null
    /**
     * The date filters and the receipt-code search are sent only when non-empty; an empty string
     * omits the key.
     */
    var startTimeStr = ""
    var endTimeStr = ""
    var searchInfoStr = ""
    /**
     * -1 means no balance filter; any value of zero or more is sent as "isBalance".
     */
    var isBalanceStr: Int = -1
    /**
     * Sent as a list under "warehouseId" only when it holds at least one id.
     */
    var warehouseIds:ArrayList<Int> = ArrayList()
    /**
     * Last page that actually arrived; requestData moves it only inside a successful response
     * (refresh also resets it to 1 at once).
     */
    var pageNum: Int = 1
    var pageSize = 10
    /**
     * Shared by the adapter and both click listeners; click positions index straight into this
     * list, so it must stay in step with what the adapter shows.
     */
    var dataSource: MutableList<VerificationListModel> = mutableListOf()
    /**
     * Read once when the fragment is created; setPermission handles only 0 and 1, and any other
     * value leaves every row with its status shown and no buttons.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentOrderManagerBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Order matters: TAG is chosen before setWebBinding and getPermission run, listeners are
     * attached before the first load, and the first load shows the loading dialog.
     */
    override fun initData() {
        // Statuses 2 and 3 share one tag string; an unmatched status keeps whatever TAG already
        // held.
        when (orderStatus) {
            1 -> TAG = "t-In-progress-count-list"//盘点中
            2 -> TAG = "t-pending-count-list"//待审批
            3 -> TAG = "t-pending-count-list"//待确认
            4 -> TAG = "t-completed-count-list"//已完成
            5 -> TAG = "t-voided-count-list"//已作废
            6 -> TAG = "t-rejected-count-list"//已驳回
        }
        setWebBinding(vb)
        getPermission()
        // EventBus rejects a second registration of the same subscriber, so this must run once per
        // instance; onDestroy removes it.
        EventBus.getDefault().register(this)//注册事件
        // Pull-to-refresh calls requestData with its defaults: page 1, existing rows replaced only
        // on success, no loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load-more asks for the page after pageNum and appends.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(showLoading = true)//发请求
    }

    /**
     * Builds the adapter over dataSource, so rows that requestData added before this point appear
     * once the adapter is attached. requestData's notify call is null-safe and does nothing until
     * then.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        val adapter1 = StockInventoryAdapter(dataSource,permissionList)
        vb.listView.adapter = adapter1
        //无数据占位
        adapter1.setEmptyView(R.layout.placeholder_view)
        adapter1.setOnItemClickListener { _, _, position ->
            val goodsModel = dataSource[position]
            // Row tap: status 1 with permission flag '1' fetches details and opens the execution
            // screen. Status 1 without the flag, or any other status, opens StockInventoryDetail
            // with the list model. For example, a status 3 row always goes to the detail screen.
            if (goodsModel.verificationStatus ==1){
                if (RolePermissionUtil.getPermHigh(1)=='1'){
                    requestDetailData(goodsModel.receiptCode)
                }else{
                    ARouter.getInstance().build("/activity/StockInventoryDetail")
                        .withObject("goodsModel", goodsModel)
                        .navigation(context)
                }
            }else{
                ARouter.getInstance().build("/activity/StockInventoryDetail")
                    .withObject("goodsModel", goodsModel)
                    .navigation(context)
            }

        }
        //单项按钮点击事件
        adapter1.addChildClickViewIds(
            R.id.deleteButton,
            R.id.rejectButton,
            R.id.goButton,
            R.id.editButton,
            R.id.confirmButton,
            R.id.reasonmButton
        )
        // Only the six ids registered above reach this listener; each branch reads the row's model
        // by adapter position.
        adapter1.setOnItemChildClickListener { _, view, position ->
            val goodsModel = dataSource[position]
            if (view.id == R.id.deleteButton) {
                //作废
                val alertView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.dialog_documentcancel, null
                )
                // A new dialog is built on every tap, so nothing is shared between rows.
                val dialog = Dialog(
                    requireActivity(),
                    R.style.ActionSheetDialogStyle
                )
                val cancel = alertView.findViewById<TextView>(R.id.document_cancel)
                val ok = alertView.findViewById<TextView>(R.id.document_ok)
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                // Dismisses before the request, so the dialog closes even if the call fails.
                ok.setOnClickListener {
                    dialog.dismiss()
                    // Cancels by receipt code; on a non-null body the server message is toasted
                    // and the list reloads from page 1 with the loading dialog.
                    service.verificationCancel(goodsModel.receiptCode)
                        .enqueue(object : NetworkCallback<MSBaseModel>(){
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                val body = response.body()
                                // With a null body, neither the toast nor the reload happens.
                                body?.apply {
                                    ToastUtils.show(body.msg)
                                    requestData(showLoading = true)
                                }
                            }
                        })
                }
                //设置内容
                dialog.setContentView(alertView)
                dialog.show()
            } else if (view.id == R.id.rejectButton) {
                //驳回
                val alertView = LayoutInflater.from(context).inflate(
                    R.layout.dialog_documentreject, null
                )
                // Reject dialog: the remark field is required and capped at 50 characters.
                val ok = alertView.findViewById<TextView>(R.id.reject_ok)
                val cancel = alertView.findViewById<TextView>(R.id.reject_cancel)
                val remark = alertView.findViewById<EditText>(R.id.remark)
                // Null when the fragment has no context; every later use is null-safe, so nothing
                // is shown in that case.
                val dialog = context?.let { Dialog(it, R.style.ActionSheetDialogStyle) }
                cancel.setOnClickListener { dialog?.dismiss() }
                // An empty remark or one over 50 characters shows a toast and keeps the dialog
                // open. For example, 51 characters is refused and 50 is sent.
                ok.setOnClickListener {
                    val remarkText = remark.text.toString()
                    //判断remark输入字符串长度
                    if (remarkText.isEmpty()) {
                        ToastUtils.show("请填写驳回原因")
                    } else if (remarkText.length > 50) {
                        ToastUtils.show("最多输入50个字")
                    } else {
                        // Same audit call as the confirm branch, but with "0" as the third
                        // argument where confirm passes "1".
                        service.verificationAudit(goodsModel.receiptCode,remarkText,"0")
                            .enqueue(object : NetworkCallback<MSBaseModel>() {
                                override fun onResponse(
                                    call: Call<MSBaseModel>,
                                    response: Response<MSBaseModel>
                                ) {
                                    super.onResponse(call, response)
                                    // On a non-null body it shows a tip and posts Event message 0,
                                    // which onEvent here only logs; the list is not reloaded from
                                    // this path.
                                    if (response.body() != null) {
                                        showTips("操作成功")
                                        val event = Event()
                                        event.message = 0
                                        EventBus.getDefault().post(event)
                                    }
                                }
                            })
                        // Dismissed right after enqueueing, without waiting for the response.
                        dialog?.dismiss()
                    }
                }
                dialog?.setContentView(alertView)
                dialog?.setCancelable(true)
                // Centers the dialog and sizes it to its content with no window padding.
                dialog?.window?.setGravity(Gravity.CENTER)
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog?.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.show()
            } else if (view.id == R.id.goButton) {
                //去执行
                requestDetailData(goodsModel.receiptCode)
            } else if (view.id == R.id.editButton) {
                //更改
                ARouter.getInstance().build("/activity/StockInventoryDetail")
                    .withObject("goodsModel", goodsModel)
                    .navigation(context)
            } else if (view.id == R.id.confirmButton) {
                //确认
                val alertView1 = LayoutInflater.from(context).inflate(
                    R.layout.dialog_documentconfirm, null
                )
                // Confirm dialog: same remark rules as reject, but the audit passes "1".
                val ok = alertView1.findViewById<TextView>(R.id.confirm_ok)
                val cancel = alertView1.findViewById<TextView>(R.id.confirm_cancel)
                val remark = alertView1.findViewById<EditText>(R.id.remark)
                val dialog2 = context?.let {
                    Dialog(
                        it,
                        R.style.ActionSheetDialogStyle
                    )
                }
                // The prompt text comes from the layout; this block only recolours it and leaves
                // the wording as it is.
                val confirm_text = alertView1.findViewById<TextView>(R.id.confirm_text)
                val confirmText = confirm_text.text.toString()
                // If the phrase occurs, its last occurrence is coloured. end is start plus the
                // phrase length of 7 characters, so a phrase at index 10 colours 10 through 16. If
                // the phrase is absent the text stays uncoloured.
                if (confirmText.contains("商品库存解锁，")) {
                    val builder = SpannableStringBuilder(confirmText)
                    val str = "商品库存解锁，"
                    val length2 = str.length
                    val start = confirmText.lastIndexOf(str)
                    val end = start + length2
                    // INCLUSIVE_INCLUSIVE has no visible effect here because the text is not
                    // edited after this.
                    builder.setSpan(
                        ForegroundColorSpan(
                            resources.getColor(R.color.stock_outtype)
                        ), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    confirm_text.text = builder
                }
                cancel.setOnClickListener {
                    dialog2?.dismiss()
                }
                // An empty remark or one longer than 50 characters is refused with a toast, and
                // the dialog stays open.
                ok.setOnClickListener {
                    val remarkText = remark.text.toString()
                    //判断remark输入字符串长度
                    if (remarkText.isEmpty()) {
                        ToastUtils.show("请填写备注")
                    } else if (remarkText.length > 50) {
                        ToastUtils.show("最多输入50个字")
                    } else {
                        service.verificationAudit(goodsModel.receiptCode,remarkText,"1")
                            .enqueue(object : NetworkCallback<MSBaseModel>() {
                                override fun onResponse(
                                    call: Call<MSBaseModel>,
                                    response: Response<MSBaseModel>
                                ) {
                                    super.onResponse(call, response)
                                    if (response.body() != null) {
                                        showTips("操作成功")
                                        // On success, posts message 2 when balanceStatusStr is
                                        // exactly "有盈亏" and message 1 otherwise; onEvent here
                                        // takes no action for either.
                                        if (goodsModel.balanceStatusStr=="有盈亏"){
                                            val event = Event()
                                            event.message = 2
                                            EventBus.getDefault().post(event)
                                        }else{
                                            val event = Event()
                                            event.message = 1
                                            EventBus.getDefault().post(event)
                                        }
                                    }
                                }
                            })
                        // Closed immediately after enqueueing, as in the reject branch.
                        dialog2?.dismiss()
                    }
                }
                dialog2?.setContentView(alertView1)
                dialog2?.setCancelable(true)
                dialog2?.window?.setGravity(Gravity.CENTER)
                dialog2?.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog2?.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog2?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog2?.show()
            } else if (view.id == R.id.reasonmButton) {
                //驳回原因
                ARouter.getInstance().build("/activity/StockInventoryDetail")
                    .withObject("goodsModel", goodsModel)
                    .navigation(context)
            }
        }
    }




    /**
     * 请求盘点单列表数据
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // No dialog appears if the host activity is not an AppCompatActivity.
        if (showLoading) { (activity as? AppCompatActivity)?.showLoading()}
        // Load-more asks for the page after pageNum, which moves only once that page arrives. For
        // example, after the first page and two load-mores, pageNum is 3 and the next load-more
        // asks for page 4. A refresh sets it back to 1 and re-enables load-more.
        var page = 1
        if (more) {//上拉加载
            page = pageNum + 1
        } else {//下拉刷新
            // A refresh resets the no-more-data flag and pageNum before the response, so a later
            // load-more after a failed refresh asks for page 2.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Rebuilt on every call from the current filter fields, so changing a filter and
        // refreshing is enough to apply it.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        // For example, orderStatus 0 or null sends no status, and 4 sends "status":4.
        orderStatus?.apply {
            if (this > 0)
                map["status"] = this
        }
        if (startTimeStr.isNotEmpty()) {
            map["createTimeStart"] = startTimeStr
        }
        if (endTimeStr.isNotEmpty()) {
            map["createTimeEnd"] = endTimeStr
        }
        if (searchInfoStr.isNotEmpty()) {
            map["receiptCode"] = searchInfoStr
        }
        if (isBalanceStr>=0) {
            map["isBalance"] = isBalanceStr
        }
        if (warehouseIds.size>0) {
            // Serialized by Gson as a JSON array of ints.
            map["warehouseId"] = warehouseIds
        }
        // 将Map转换为JSON字符串
        val jsonString = Gson().toJson(map)
        // 创建RequestBody对象
        val requestBody = jsonString.toRequestBody("application/json; charset=UTF-8".toMediaType())
        // The refresh layout is handed to the callback, and the success path below uses the
        // callback's refresh reference to stop load-more.
        service.verificationList(requestBody).enqueue(object : NetworkCallback<MSModel<MSPageModel<VerificationListModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<VerificationListModel>>>, response: Response<MSModel<MSPageModel<VerificationListModel>>>) {
                super.onResponse(call, response)
                val responseBody = response.body()?.data
                if (responseBody != null) {
                    // Only successful data moves pageNum. If a load-more from page 2 fails,
                    // pageNum stays 2 and the next load-more asks for page 3 again.
                    pageNum = page
                    // Once the server reports no next page, load-more stays disabled until a
                    // refresh clears the flag.
                    if (!responseBody.hasNextPage) {//没有下页数据，刷新关闭
                        refresh?.setNoMoreData(true)
                    }
                    // A refresh clears old rows only after new data arrives, so they stay visible
                    // if the request fails.
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null list adds nothing; after a refresh that leaves dataSource empty,
                    // which shows the empty view.
                    responseBody.list?.apply {
                        dataSource.addAll(this)
                    }
                    // A full notify is used because the list may have been cleared and refilled;
                    // it does nothing if the adapter is not yet attached.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })


    }

    /**
     * Inner so that setPermission can read the fragment's sysId; it renders the same list object
     * that requestData fills.
     */
    inner class StockInventoryAdapter(list: MutableList<VerificationListModel>,
                                      var permissionId: List<RolePermissionModel>,
    ) : BaseQuickAdapter<VerificationListModel, ViewBindingCellViewHolder<ActivityStockInventoryCellBinding>>(R.layout.activity_stock_inventory_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ActivityStockInventoryCellBinding> {
            return ViewBindingCellViewHolder(ActivityStockInventoryCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Binds text fields and status colour: statuses 4, 5 and 6 are grey, 1 is green, and any
         * other value, including 2 and 3, is red.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ActivityStockInventoryCellBinding>, item: VerificationListModel) {
            holder.viewBinding.apply {
                warehouseName.text = item.warehouseName
                verificationStatus.text = item.verificationStatusStr//盘点状态
                if (item.verificationStatus == 4 || item.verificationStatus == 5 || item.verificationStatus == 6){
                    verificationStatus.setTextColor(Color.parseColor("#999999"))
                }else if (item.verificationStatus == 1){
                    verificationStatus.setTextColor(Color.parseColor("#74C326"))
                }else{
                    verificationStatus.setTextColor(Color.parseColor("#E02020"))
                }
                // balanceStatus 0 gets icon_yingkuihave; every other value gets icon_yingkuino.
                if (item.balanceStatus == 0) imgStatus.setImageResource(R.drawable.icon_yingkuihave) else imgStatus.setImageResource(R.drawable.icon_yingkuino)//有无盈亏
                receiptCode.text = item.receiptCode//盘点单编号
                pdManName.text = item.pdManName//盘点人
                createTime.text = item.createTime//创建时间
                cancelTime.text = item.cancelTime//作废时间
                rejectTime.text = item.rejectTime//驳回时间
                finishTime.text = item.finishTime//完成时间
                // Runs last so that visibility is set again for each bound row, since holders are
                // reused between rows.
                setPermission(this,item.verificationStatus)
            }
        }

        //设置权限显示
        fun setPermission(vb:ActivityStockInventoryCellBinding,verificationStatus:Int){
            //处理功能按钮
            vb.linButton.visibility = View.GONE
            //处理状态显示
            vb.layoutStatus.visibility = View.VISIBLE
            // Every row starts from the same base (buttons bar hidden, status layout shown, all
            // three time rows hidden), so a reused holder does not keep the previous row's state.
            // The branches below switch on only what their case needs.
            vb.linCancelTime.visibility =  View.GONE//作废时间
            vb.linFinishTime.visibility =  View.GONE//完成时间
            vb.linRejectTime.visibility =  View.GONE//驳回时间
            // sysId 0 ignores the permission flag. Status 1 shows cancel and go and hides the
            // status, 4 shows the finish time, and 5 shows the cancel time. Statuses 2, 3 and 6
            // keep the base look.
            if (sysId == 0){
                //处理状态显示
                when (verificationStatus){
                    1 -> {
                        vb.linButton.visibility = View.VISIBLE
                        vb.deleteButton.visibility = View.VISIBLE
                        vb.rejectButton.visibility = View.GONE
                        vb.editButton.visibility = View.GONE
                        vb.confirmButton.visibility = View.GONE
                        vb.reasonmButton.visibility = View.GONE
                        vb.goButton.visibility = View.VISIBLE
                        vb.layoutStatus.visibility = View.GONE
                    } //盘点中
                    4 -> {
                        vb.linFinishTime.visibility =  View.VISIBLE//完成时间
                    }
                    5 ->{
                        vb.linButton.visibility = View.GONE
                        vb.layoutStatus.visibility = View.GONE
                        vb.linCancelTime.visibility =  View.VISIBLE//作废时间
                    }
                }
            }
            else if (sysId == 1){
                //处理状态显示
                when (verificationStatus){
                    // For sysId 1, this display part runs first and the button part below can
                    // override it. For example, status 6 hides the status here, and the buttons
                    // part may then show the reject time.
                    4 -> {
                        vb.linFinishTime.visibility =  View.VISIBLE//完成时间
                    }
                    5 ->{
                        vb.linButton.visibility = View.GONE
                        vb.layoutStatus.visibility = View.GONE
                        vb.linCancelTime.visibility =  View.VISIBLE//作废时间
                    }
                    6 ->{
                        vb.layoutStatus.visibility = View.GONE
                    }
                }
                //处理功能按钮
                if (RolePermissionUtil.getPermHigh(1)=='1'){
                    // With permission flag '1': status 1 shows cancel and go, status 2 only hides
                    // the status, and status 6 shows the reject time with cancel and edit.
                    when (verificationStatus){
                        1 -> {
                            vb.linButton.visibility = View.VISIBLE
                            vb.deleteButton.visibility = View.VISIBLE
                            vb.rejectButton.visibility = View.GONE
                            vb.editButton.visibility = View.GONE
                            vb.confirmButton.visibility = View.GONE
                            vb.reasonmButton.visibility = View.GONE
                            vb.goButton.visibility = View.VISIBLE
                            vb.layoutStatus.visibility = View.GONE
                        }
                        2 -> {
                            vb.layoutStatus.visibility = View.GONE
                        }//待审批
                        6 -> {
                            vb.linButton.visibility = View.VISIBLE
                            vb.goButton.visibility = View.GONE
                            vb.linRejectTime.visibility =  View.VISIBLE
                            vb.deleteButton.visibility = View.VISIBLE
                            vb.rejectButton.visibility = View.GONE
                            vb.confirmButton.visibility = View.GONE
                            vb.reasonmButton.visibility = View.GONE
                            vb.editButton.visibility = View.VISIBLE
                        }//已驳回
                    }
                }
                else{
                    // Without the flag: status 2 shows reject and confirm and hides the status,
                    // status 3 shows only the reason button with the status still visible, and
                    // status 6 shows the reject time.
                    when (verificationStatus){
                        1 -> {
                            vb.layoutStatus.visibility = View.GONE
                        }
                        2 -> {
                            vb.linButton.visibility = View.VISIBLE
                            vb.goButton.visibility = View.GONE
                            vb.deleteButton.visibility = View.GONE
                            vb.rejectButton.visibility = View.VISIBLE
                            vb.confirmButton.visibility = View.VISIBLE
                            vb.reasonmButton.visibility = View.GONE
                            vb.editButton.visibility = View.GONE
                            vb.layoutStatus.visibility = View.GONE
                        }//待审核
                        3 -> {
                            vb.linButton.visibility = View.VISIBLE
                            vb.goButton.visibility = View.GONE
                            vb.deleteButton.visibility = View.GONE
                            vb.rejectButton.visibility = View.GONE
                            vb.confirmButton.visibility = View.GONE
                            vb.reasonmButton.visibility = View.VISIBLE
                            vb.editButton.visibility = View.GONE
                        }//待确认
                        6 ->{
                            vb.linRejectTime.visibility =  View.VISIBLE
                        }//已驳回
                    }
                }

            }
        }
    }


    /**
     * 库存盘点单详情
     */
    private fun requestDetailData(receiptCode:String) {
        // Fetches details with "0" as the second argument and opens StockInventoryNew with the
        // returned model; if the data is null, nothing opens and no message is shown.
        service.verificationDetails(
            receiptCode,"0"
        ).enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(
                call: Call<MSModel<VerificationDetailsModel>>,
                response: Response<MSModel<VerificationDetailsModel>>
            ) {
                super.onResponse(call, response)
                val responseBody = response.body()?.data
                if (responseBody != null) {
                    ARouter.getInstance().build("/activity/StockInventoryNew")
                        .withObject("model", responseBody)
                        .navigation(context)
                }
            }
        })
    }

    /**
     * 库存盘点单编辑详情
     */
    private fun requestDetailData2(receiptCode:String) {
        // Same request as requestDetailData, but it also passes type "edit" to StockInventoryNew.
        service.verificationDetails(
            receiptCode,"0"
        ).enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(
                call: Call<MSModel<VerificationDetailsModel>>,
                response: Response<MSModel<VerificationDetailsModel>>
            ) {
                super.onResponse(call, response)
                val responseBody = response.body()?.data
                if (responseBody != null) {
                    ARouter.getInstance().build("/activity/StockInventoryNew")
                        .withObject("model", responseBody)
                        .withString("type", "edit")
                        .navigation(context)
                }
            }
        })
    }

    /**
     * 库存盘点单详情
     */
    private fun requestDetailData3(receiptCode:String) {
        // Same detail request; on non-null data it opens StockInventoryEditRemark with the model.
        service.verificationDetails(
            receiptCode,"0"
        ).enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(
                call: Call<MSModel<VerificationDetailsModel>>,
                response: Response<MSModel<VerificationDetailsModel>>
            ) {
                super.onResponse(call, response)
                val responseBody = response.body()?.data
                if (responseBody != null) {
                    ARouter.getInstance().build("/activity/StockInventoryEditRemark")
                        .withObject("model", responseBody)
                        .navigation(context)
                }
            }
        })
    }


    //处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEvent(messageEvent: Event) {
        // Runs on the main thread and receives the events this fragment posts itself. Message 0 is
        // only logged, and 1 and 2 have empty branches, so no event refreshes this list.
        when (messageEvent.message) {
            0 -> {
                Log.i("TAG", "onEvent: message==0")
            }
            1 -> {
            }
            2 -> {
            }
        }
    }
    //取消事件订阅
    override fun onDestroy() {
        super.onDestroy()
        // The check keeps unregister paired with the registration made in initData, so it runs
        // only if that registration happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
