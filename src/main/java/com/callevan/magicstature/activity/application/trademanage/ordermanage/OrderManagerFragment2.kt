/*
 * Shows a paged, filterable list of orders from several sales channels and lets the user act on
 * each order from buttons in its row. initData wires the row adapter, the row and button handlers,
 * pull-to-refresh and load-more, then calls requestData. requestData turns the filter fields
 * (status, channel, time range, search text, store, relation codes) into query parameters and
 * passes the response to OrderListCallback together with the page it asked for. Taps read the
 * tapped OrderItemModel from dataSource and then open a detail or payment screen through ARouter,
 * show a confirm dialog, or start a service call whose callback receives this fragment.
 * OrderManagerAdapter picks each row's labels and buttons from channel, databaseOrderStatus and
 * RolePermissionUtil flags, and nests a CustomerGoodsAdapter when an order does not have exactly
 * one goods item.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.databinding.ShopOrderManangerCellBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//订单列表
class OrderManagerFragment2 : BaseFragment() {

    var startTimeStr = ""; //开始时间
    var endTimeStr = ""; //结束时间
    /**
     * When null, requestData sends no orderStatus parameter at all, so the list is not filtered by
     * status.
     */
    var orderStatus: Int ?  = null;//订单状态
    /**
     * requestData sends this value only when it is below 6. For example, 6 or any larger value
     * leaves the channel parameter out of the request.
     */
    var channel = 0;//渠道如小程序，抖音
    var ascription = 0;//所属
    var searchInfoStr = ""; //搜索关键字
    var relationCodesStr = ""; //绑定编码
    /**
     * Only the first id in this list reaches the request, as queryStoreId. Any later ids are
     * ignored.
     */
    var shopsIds = ArrayList<Int>();
    /**
     * Last page that has been requested and loaded. A load-more request asks for pageNum + 1, and
     * any other request resets this to 1.
     */
    var pageNum = 1;
    /**
     * Sent as pageSize on every list request.
     */
    var pageSize = 10;
    /**
     * Backing list handed to OrderManagerAdapter in initData. Both click handlers read the tapped
     * row from here by adapter position.
     */
    var dataSource: MutableList<OrderItemModel> = ArrayList();
    var shopOrderDetailModel = ShopOrderDetailModel();
    var welfareOrderDetailModel = OrderDetailModel();
    /**
     * Index 0 to 4 of the reason picked in the welfare cancel dialog, sent to cancelWelfareOrder.
     * -1 means no reason is picked, and the commit button refuses to send while it is -1.
     */
    var currentCancelReason = -1;
    var handler = Handler();
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException, so initData and requestData must run after the view
     * exists.
     */
    lateinit var vb : FragmentOrderManagerBinding
    override var TAG = "t-order-management";


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container. The binding's root becomes the fragment's view.
        vb = FragmentOrderManagerBinding.inflate(inflater)
        return vb.root
    }
    /**
     * Sets up the list, its click handlers and the refresh controls, then starts the first load.
     * It also registers for EventBus here, and onDestroy undoes that registration.
     */
    override fun initData() {
        Log.e("TAG", "orderStatus: "+ orderStatus )
        //注册事件总线
        EventBus.getDefault().register(this)
        val adapter = OrderManagerAdapter(dataSource);
        // Only taps on views with these ids reach setOnItemChildClickListener. A new row button
        // must be added here as well as handled below.
        adapter.addChildClickViewIds(
            R.id.expressButton,
            R.id.receiveButton,
            R.id.payButton,
            R.id.cancelButton,
            R.id.deleteButton,
            R.id.buyButton,
            R.id.editRemarkButton,
            R.id.afterSaleButton
        );
        vb.listView.adapter = adapter;
        // The placeholder layout shows while the adapter's list is empty, for example before the
        // first page arrives or when a filter matches nothing.
        adapter.setEmptyView(R.layout.placeholder_view);
        // A row tap opens the detail screen for the row's channel. Channel 0 passes
        // databaseOrderStatus, channel 5 passes only the order code, and channels 1 and 2 and
        // every other value also pass express data and the whole model.
        adapter.setOnItemClickListener { adapter1, view, i ->
            val dataItem = dataSource[i];
            // For example, a row with channel 3 or 4 matches none of the explicit branches and
            // ends in the generic /activity/orderDetail route.
            if (dataItem.channel == 0){
                ARouter.getInstance().build("/activity/StoreOrderDetails")
                    .withString("orderCode", dataItem.orderCode)
                    .withInt("orderStatus", dataItem.databaseOrderStatus)
                    .navigation(context)

            }else{
                if (dataItem.channel == 2) {
                    ARouter.getInstance().build("/activity/WelfareOrderDetail")
                        .withString("orderCode", dataItem.orderCode)
                        .withString("expressCompanyName", dataItem.expressCompanyName)
                        .withString("expressNo", dataItem.expressNo)
                        .withObject("model",dataItem)
                        .navigation(context)
                } else if(dataItem.channel == 1){
                    ARouter.getInstance().build("/activity/MiNiOrderDetail")
                        .withString("orderCode", dataItem.orderCode)
                        .withString("expressCompanyName", dataItem.expressCompanyName)
                        .withString("expressNo", dataItem.expressNo)
                        .withObject("model", dataItem)
                        .navigation(context)
                }else if (dataItem.channel == 5){
                    ARouter.getInstance().build("/activity/tikTokOrderDetails")
                        .withString("orderCode", dataItem.orderCode)
                        .navigation(context)
                }
                else {
                    ARouter.getInstance().build("/activity/orderDetail")
                        .withString("orderCode", dataItem.orderCode)
                        .withString("expressCompanyName", dataItem.expressCompanyName)
                        .withString("expressNo", dataItem.expressNo)
                        .withObject("model", dataItem)
                        .navigation(context)
                }
            }
        }
        // Handles the buttons registered above. Each branch takes the row at position i and either
        // navigates, opens a dialog, or starts a service call whose callback gets this fragment.
        adapter.setOnItemChildClickListener { adapter1, view, i ->
            val dataItem = dataSource[i];
            if (view.id == R.id.expressButton) { //物流
                if (dataItem.channel == 2) {
                    // Welfare orders (channel 2) fetch the order detail first, and
                    // OrderDetailNavigateCallback decides what happens with the result. Other
                    // channels use the express fields already on the row.
                    service.requestWelfareOrderDetail(dataItem.orderCode).enqueue(OrderDetailNavigateCallback(this))
                } else {
                    // If either the company or the tracking number is empty, only a toast appears.
                    // For example, a company name with an empty expressNo still gives the toast.
                    if (dataItem.expressCompanyName.isEmpty() || dataItem.expressNo.isEmpty()) {
                        ToastUtils.show("暂无物流信息");
                    } else {
                        // The dialog only displays the express company and number. Both of its
                        // buttons just close it.
                        MessageDialog.build()
                            .setTitle("提示信息")
                            .setMessage("物流公司：" + dataItem.expressCompanyName + "\n 物流单号:" + dataItem.expressNo)
                            .setCancelButton("取消")
                            .setOkButton("确定")
                            .setStyle(IOSStyle())
                            .show()
                    }
                }
            } else if (view.id == R.id.receiveButton) { //确认收货
                // Welfare orders confirm receipt by orderId through confirmWelfareOrder, while the
                // other channels confirm by orderCode through confirmReceive, each with its own
                // callback.
                if (dataItem.channel == 2) {
                    MessageDialog.build().setTitle("确认收货吗？")
                        .setMessage("")
                        .setCancelButton("取消")
                        .setOkButton("确定") { baseDialog, v ->
                            service.confirmWelfareOrder(dataItem.orderId)
                                .enqueue(ConfirmReceiptCallback(this))
                            // Returning false from the DialogX OK listener lets the dialog close
                            // after the request is queued. The dialog does not wait for the
                            // result.
                            false
                        }
                        .setStyle(IOSStyle())
                        .show()
                } else {
                    MessageDialog.build().setTitle("确认收货吗？")
                        .setMessage("")
                        .setCancelButton("取消")
                        .setOkButton("确定") { baseDialog, v ->
                            service.confirmReceive(dataItem.orderCode)
                                .enqueue(ConfirmReceiptReloadCallback(this))
                            false
                        }
                        .setStyle(IOSStyle())
                        .show()
                }
            }
            else if (view.id == R.id.payButton) { //支付
                // Only orderCode and payableFee are copied into the payment model. Channel 0 goes
                // to the order-pay screen, channel 2 goes to the pay screen with flag 1, and every
                // other channel goes to the pay screen without a flag.
                val model = PayModel()
                model.orderCode = dataItem.orderCode
                model.payableFee = dataItem.payableFee
                if (dataItem.channel == 0){
                    ARouter.getInstance().build("/activity/orderPay")
                        .withObject("model", model)
                        .navigation(context)
                } else if (dataItem.channel == 2) {
                    ARouter.getInstance().build("/activity/pay")
                        .withObject("model", model)
                        .withInt("flag",1)
                        .navigation(context)
                } else {
                    ARouter.getInstance().build("/activity/pay")
                        .withObject("model", model)
                        .navigation(context)
                }
            } else if (view.id == R.id.cancelButton) { //取消订单
                if (dataItem.channel == 2) {
                    // Welfare orders (channel 2) get a bottom sheet with five selectable reasons.
                    // Every other channel gets a plain confirm dialog.
                    val view1 = LayoutInflater.from(context).inflate(R.layout.dialog_welfare_order_cancel_reason, null)
                    val btnClose = view1.findViewById<ImageView>(R.id.cancelButton)
                    val linReason1 = view1.findViewById<LinearLayout>(R.id.lin_reason1)
                    val linEditAddress = view1.findViewById<LinearLayout>(R.id.lin_edit_address)
                    val editAddress = view1.findViewById<TextView>(R.id.editAddressButton)
                    val linReason2 = view1.findViewById<LinearLayout>(R.id.lin_reason2)
                    val linReason3 = view1.findViewById<LinearLayout>(R.id.lin_reason3)
                    val linReason4 = view1.findViewById<LinearLayout>(R.id.lin_reason4)
                    val linReason5 = view1.findViewById<LinearLayout>(R.id.lin_reason5)
                    val imgReason1 = view1.findViewById<ImageView>(R.id.img_reason1)
                    val imgReason2 = view1.findViewById<ImageView>(R.id.img_reason2)
                    val imgReason3 = view1.findViewById<ImageView>(R.id.img_reason3)
                    val imgReason4 = view1.findViewById<ImageView>(R.id.img_reason4)
                    val imgReason5 = view1.findViewById<ImageView>(R.id.img_reason5)
                    val btnCommit = view1.findViewById<ImageView>(R.id.btn_commit)
                    val btnCancel = view1.findViewById<ImageView>(R.id.btn_cancel)
                    // The host context is cast to AppCompatActivity so the Dialog can use the
                    // action-sheet style.
                    val dialog = Dialog(context as AppCompatActivity, R.style.ActionSheetDialogStyle)
                    with(linReason1){
                        // Each reason row marks its own image as selected, resets the other four,
                        // and stores its index (0 to 4) in currentCancelReason.
                        this.setOnClickListener {
                            // only the first reason offers editing the address
                            linEditAddress.visibility = View.VISIBLE
                            imgReason1.setImageResource(R.drawable.order_cancel_selected)
                            imgReason2.setImageResource(R.drawable.order_cancel_normal)
                            imgReason3.setImageResource(R.drawable.order_cancel_normal)
                            imgReason4.setImageResource(R.drawable.order_cancel_normal)
                            imgReason5.setImageResource(R.drawable.order_cancel_normal)
                            currentCancelReason = 0
                        }
                    }
                    // The edit-address link is visible only while reason 0 is chosen. Tapping it
                    // abandons the cancel and loads the latest order detail instead.
                    with(editAddress){
                        this.setOnClickListener {
                            // The sheet closes before the request, so WelfareOrderAddressCallback
                            // handles the address flow without this dialog on screen.
                            dialog.dismiss()
                            //获取最新的地址
                            service.requestWelfareOrderDetail(dataItem.orderCode).enqueue(WelfareOrderAddressCallback(this@OrderManagerFragment2))
                        }
                    }
                    with(linReason2){
                        this.setOnClickListener {
                            linEditAddress.visibility = View.GONE
                            imgReason1.setImageResource(R.drawable.order_cancel_normal)
                            imgReason2.setImageResource(R.drawable.order_cancel_selected)
                            imgReason3.setImageResource(R.drawable.order_cancel_normal)
                            imgReason4.setImageResource(R.drawable.order_cancel_normal)
                            imgReason5.setImageResource(R.drawable.order_cancel_normal)
                            currentCancelReason = 1
                        }
                    }
                    with(linReason3){
                        this.setOnClickListener {
                            linEditAddress.visibility = View.GONE
                            imgReason1.setImageResource(R.drawable.order_cancel_normal)
                            imgReason2.setImageResource(R.drawable.order_cancel_normal)
                            imgReason3.setImageResource(R.drawable.order_cancel_selected)
                            imgReason4.setImageResource(R.drawable.order_cancel_normal)
                            imgReason5.setImageResource(R.drawable.order_cancel_normal)
                            currentCancelReason = 2
                        }
                    }
                    with(linReason4){
                        this.setOnClickListener {
                            linEditAddress.visibility = View.GONE
                            imgReason1.setImageResource(R.drawable.order_cancel_normal)
                            imgReason2.setImageResource(R.drawable.order_cancel_normal)
                            imgReason3.setImageResource(R.drawable.order_cancel_normal)
                            imgReason4.setImageResource(R.drawable.order_cancel_selected)
                            imgReason5.setImageResource(R.drawable.order_cancel_normal)
                            currentCancelReason = 3
                        }
                    }
                    with(linReason5){
                        this.setOnClickListener {
                            linEditAddress.visibility = View.GONE
                            imgReason1.setImageResource(R.drawable.order_cancel_normal)
                            imgReason2.setImageResource(R.drawable.order_cancel_normal)
                            imgReason3.setImageResource(R.drawable.order_cancel_normal)
                            imgReason4.setImageResource(R.drawable.order_cancel_normal)
                            imgReason5.setImageResource(R.drawable.order_cancel_selected)
                            currentCancelReason = 4
                        }
                    }
                    with(btnCommit){
                        this.setOnClickListener {//确定
                            // The order is not sent until a reason is picked. The dialog is handed
                            // to CancelOrderCallback, and this handler never closes it.
                            if (currentCancelReason == -1){
                                ToastUtils.show("请选择取消原因")
                            }else{
                                //取消订单
                                service.cancelWelfareOrder(dataItem.orderCode, currentCancelReason)
                                    .enqueue(CancelOrderCallback(dialog, this@OrderManagerFragment2))
                            }
                        }
                    }
                    with(btnClose){
                        this.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                    with(btnCancel){
                        this.setOnClickListener {
                            dialog.dismiss()
                        }
                    }

                    // The sheet sits at the bottom of the screen at full width. Clearing the decor
                    // view padding lets it reach the screen edges.
                    dialog.setContentView(view1)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    val lp: ViewGroup.LayoutParams? = dialog.window?.attributes
                    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                } else {
                    // Non-welfare orders are cancelled by orderCode after a simple confirm, with
                    // no reason attached.
                    MessageDialog.build().setTitle("您确定取消订单吗？")
                        .setMessage("")
                        .setCancelButton("取消")
                        .setOkButton("确定") { baseDialog, v ->
                            service.cancelOrder(dataItem.orderCode)
                                .enqueue(CancelOrderResultCallback(this))
                            false
                        }
                        .setStyle(IOSStyle())
                        .show()
                }
            } else if (view.id == R.id.deleteButton) { //删除订单
                // Delete works the same for every channel: a confirm dialog, then deleteOrder by
                // orderCode, with DeleteOrderCallback getting the fragment.
                MessageDialog.build().setTitle("您确定删除订单吗？")
                    .setMessage("")
                    .setCancelButton("取消")
                    .setOkButton("确定") { baseDialog, v ->
                        service.deleteOrder(dataItem.orderCode).enqueue(DeleteOrderCallback(this))
                        false
                    }
                    .setStyle(IOSStyle())
                    .show()
            } else if (view.id == R.id.buyButton) { //再次购买
                // Buy again loads the welfare order detail and leaves the next step to
                // QueryUpDownCallback.
                service.requestWelfareOrderDetail(dataItem.orderCode).enqueue(QueryUpDownCallback(this))
            } else if (view.id == R.id.afterSaleButton) { //售后/退款
                // After-sale loads the shop order detail and leaves the next step to
                // ShopOrderDetailCallback.
                service.requestShopOrderDetail(dataItem.orderCode).enqueue(ShopOrderDetailCallback(this))
            }else if (view.id == R.id.editRemarkButton) { //备注
                // The remark dialog is pre-filled with the row's current remark, if it has one.
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_update_remark, null)
                val commitBtn = view.findViewById<ImageView>(R.id.commitBtn)
                val cancelBtn = view.findViewById<ImageView>(R.id.cancelButton)
                val editText = view.findViewById<EditText>(R.id.remark)
                if (dataItem.remark.isNotEmpty()){
                    editText.setText(dataItem.remark)
                }
                val dialog = Dialog(context as AppCompatActivity, R.style.ActionSheetDialogStyle)
                with(cancelBtn){
                    this.setOnClickListener {
                        dialog.dismiss()
                    }
                }
                with(commitBtn){
                    this.setOnClickListener {
                        val remark = editText.text.toString()
                        // A remark must be 1 to 50 characters long. For example, 51 characters
                        // gives the length toast and an empty field gives the fill-in toast, and
                        // neither sends a request.
                        if (remark.isEmpty()){
                            ToastUtils.show("请填写备注")
                        }else if (remark.length > 50){
                            ToastUtils.show("最多输入50个字")
                        }else{
                            //修改备注
                            service.updateRemark(dataItem.orderCode,remark).enqueue(OperationSuccessCallback(this@OrderManagerFragment2))
                            // The dialog closes as soon as the update is queued, without waiting
                            // for OperationSuccessCallback.
                            dialog.dismiss()
                        }
                    }
                }
                dialog.setContentView(view)
                dialog.setCancelable(true)
                // Unlike the cancel sheet, this dialog is centred and sized to its content.
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val lp: ViewGroup.LayoutParams? = dialog.window?.attributes
                lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }
        // Pull-to-refresh reloads from page 1, and load-more asks for the next page. Neither shows
        // the loading overlay.
        with(vb.refreshLayout){
            this.setOnRefreshListener {
                this@OrderManagerFragment2.requestData()
            }
            this.setOnLoadMoreListener {
                this@OrderManagerFragment2.requestData(more = true)
            }

        }
        // The first load starts at page 1 and is the only call here that shows the loading
        // overlay.
        requestData(false, true)

    }

   /**
    * Builds the query from the current filter fields and queues requestOrderList2. The page number
    * and the more flag go to OrderListCallback, which handles the response, the refresh layout and
    * the page counter.
    */
   fun requestData(more: Boolean = false, showLoading: Boolean = false) {
       if (showLoading){
           (activity as? AppCompatActivity)?.showLoading()
       }
        // A load-more request asks for the next page, and the counter moves only once that page
        // arrives. Any other request restarts at page 1 and clears the no-more-data state, so
        // loading more works again after a reload.
        val requestPage = if (more) pageNum + 1 else 1
        // For example, with pageNum 3 a load-more asks for page 4 and leaves pageNum at 3, while a
        // refresh asks for page 1, sets pageNum to 1 and re-enables load-more.
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // LinkedHashMap keeps the parameters in the order they are added here.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNum"] = requestPage
        params["pageSize"] = pageSize
        // Only a non-null status is sent, so setting orderStatus back to null removes the filter.
        orderStatus?.let {
            params["orderStatus"] = it
        }

        // For example, channel 5 is sent as channel=5, while channel 6 sends no channel key.
        if (channel <6){
            params["channel"] = channel
        }
        if (startTimeStr.isNotEmpty()) {
            params["startTime"] = startTimeStr
        }
        if (endTimeStr.isNotEmpty()) {
            params["endTime"] = endTimeStr
        }
        // Empty strings mean no filter, so the time-range and search keys are left out rather than
        // sent empty.
        if (searchInfoStr.isNotEmpty()) {
            params["searchContent"] = searchInfoStr
        }
        if (shopsIds.isNotEmpty()){
            params["queryStoreId"] = shopsIds[0]
        }
        // The literal text "null" is treated like an empty value, so a null that became a string
        // is not sent as a code.
        if (relationCodesStr.isNotEmpty() && relationCodesStr != "null") {
            params["relationCodes"] = relationCodesStr
        }
        val call = service.requestOrderList2(params)
        // The callback gets the page it asked for, because pageNum only changes once that page has
        // arrived.
        call.enqueue(OrderListCallback(more,this,vb.refreshLayout,requestPage))

    }

    /**
     * Runs on the main thread. Only message 100001 reloads page 1, without the loading overlay,
     * and every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:Event){
        if (event.message == 100001){
            requestData(false)
        }
    }

    /**
     * Unregisters only if initData registered this fragment, so destroying it before initData runs
     * does not call unregister on an unknown subscriber.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Shows one cell per goods cover URL for a multi-goods order row. names runs in parallel to
     * the URL list, and both click targets open the same detail route that a row tap would.
     */
    class CustomerGoodsAdapter(list: MutableList<String>, var names: MutableList<String>,var orderid:String, var channel:Int, var expressCompanyName: String, var expressNo: String, var model: OrderItemModel) : BaseQuickAdapter<String, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(R.layout.shop_order_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            val binding = ShopOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
        /**
         * An empty URL shows the default drawable. Any other URL loads with a corner radius of 8.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>, item: String) {
            if (item.isNotEmpty()){
                holder.viewBinding.image.loadCorner(item,8.0f)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.image.setOnClickListener {
                // The first test uses the constructor's channel and the later tests use
                // model.channel. OrderManagerAdapter passes item.channel and item together, so
                // both hold the same value.
                if (channel == 0){
                    ARouter.getInstance().build("/activity/StoreOrderDetails")
                        .withString("orderCode", orderid)
                        .withInt("orderStatus", model.databaseOrderStatus)
                        .navigation(context)
                }else if(model.channel == 1){
                    ARouter.getInstance().build("/activity/MiNiOrderDetail")
                        .withString("orderCode", model.orderCode)
                        .withString("expressCompanyName", model.expressCompanyName)
                        .withString("expressNo", model.expressNo)
                        .withObject("model",model)
                        .navigation(context)
                }else if (model.channel == 2){
                    ARouter.getInstance().build("/activity/WelfareOrderDetail")
                        .withString("orderCode", model.orderCode)
                        .withString("expressCompanyName", model.expressCompanyName)
                        .withString("expressNo", model.expressNo)
                        .withObject("model",model)
                        .navigation(context)
                } else if (model.channel == 5){
                    ARouter.getInstance().build("/activity/tikTokOrderDetails")
                        .withString("orderCode", model.orderCode)
                        .navigation(context)
                }
                else {
                    // The fallback passes the constructor's orderid and express fields. These come
                    // from the same OrderItemModel as model.
                    ARouter.getInstance().build("/activity/orderDetail")
                        .withString("orderCode", orderid)
                        .withString("expressCompanyName", expressCompanyName)
                        .withString("expressNo", expressNo)
                        .withObject("model",model)
                        .navigation(context)
                }
            }

            // The name label routes the same way as the image. Channels 1 and 2 are tested in the
            // opposite order, but only one of them can match.
            holder.viewBinding.nameLabel.setOnClickListener {
                if (channel == 0){
                    ARouter.getInstance().build("/activity/StoreOrderDetails")
                        .withString("orderCode", orderid)
                        .withInt("orderStatus", model.databaseOrderStatus)
                        .navigation(context)
                }else if (model.channel == 2){
                    ARouter.getInstance().build("/activity/WelfareOrderDetail")
                        .withString("orderCode", model.orderCode)
                        .withString("expressCompanyName", model.expressCompanyName)
                        .withString("expressNo", model.expressNo)
                        .withObject("model",model)
                        .navigation(context)
                }else if(model.channel == 1){
                    ARouter.getInstance().build("/activity/MiNiOrderDetail")
                        .withString("orderCode", model.orderCode)
                        .withString("expressCompanyName", model.expressCompanyName)
                        .withString("expressNo", model.expressNo)
                        .withObject("model",model)
                        .navigation(context)
                }else if (model.channel == 5){
                    ARouter.getInstance().build("/activity/tikTokOrderDetails")
                        .withString("orderCode", model.orderCode)
                        .navigation(context)
                }
                else {
                    ARouter.getInstance().build("/activity/orderDetail")
                        .withString("orderCode", orderid)
                        .withString("expressCompanyName", expressCompanyName)
                        .withString("expressNo", expressNo)
                        .withObject("model",model)
                        .navigation(context)
                }

            }

            // The name shows only when the list has a single entry. From OrderManagerAdapter that
            // happens only for an order with no goods, which sends [""], so the cell shows the
            // default image and an empty name.
            if (data.size > 1){
                holder.viewBinding.nameLabel.visibility = View.GONE
            }else{
                holder.viewBinding.nameLabel.text = names[holder.absoluteAdapterPosition]
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Binds one order per row. It sets the header, times, goods area and status labels, then picks
     * which action buttons to show from channel, databaseOrderStatus and permission flags.
     */
    class OrderManagerAdapter(list: MutableList<OrderItemModel>) : BaseQuickAdapter<OrderItemModel, ViewBindingCellViewHolder<ShopOrderManangerCellBinding>>(R.layout.shop_order_mananger_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderManangerCellBinding> {
            val binding = ShopOrderManangerCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderManangerCellBinding>, item: OrderItemModel) {
            // The header shows the store name only for channel 0. Channels 1 to 5 show a fixed
            // store label, and any other value leaves whatever text the recycled holder already
            // had.
            if (item.channel == 0){
                holder.viewBinding.storeName.text = item.storeName
            }else if(item.channel == 1){
                holder.viewBinding.storeName.text = "线上商城"
                holder.viewBinding.linBtn.visibility = View.GONE
            }else if (item.channel == 2){
                holder.viewBinding.storeName.text = "员工福利商城"
            }else if (item.channel == 3){
                holder.viewBinding.storeName.text = "客户银币商城 "
            }else if (item.channel == 4){
                holder.viewBinding.storeName.text = "员工银币商城"
            }else if (item.channel == 5){
                holder.viewBinding.storeName.text = "抖音商城"
            }
            // Channel 0 labels the pay button as collecting payment, and every other channel
            // labels it as paying.
            if (item.channel == 0){
                holder.viewBinding.payButton.text = "去收款"
            }else{
                holder.viewBinding.payButton.text = "去支付"
            }
            // Channel 5 rows show placeOrderTime under a verification label when
            // databaseOrderStatus is 3, and cancelTimeStr otherwise. All other channels show
            // placeOrderTime as the order time.
            if (item.channel == 5){
                if (item.databaseOrderStatus == 3){
                    holder.viewBinding.goodsPrice.text = "核销时间："+item.placeOrderTime
                }else{
                    holder.viewBinding.goodsPrice.text = "撤销时间："+item.cancelTimeStr
                }
            }else{
                holder.viewBinding.goodsPrice.text = "下单时间："+item.placeOrderTime
            }
            holder.viewBinding.customerName.text = item.customerName
            holder.viewBinding.customerPhone.text = item.customerPhone
            // Exactly one goods item uses the single-goods layout. Zero or two or more items use
            // the nested CustomerGoodsAdapter list, which gets one placeholder entry when there
            // are no goods.
            if (item.goodsList.size == 1){
                if (item.goodsList[0].commodityCoverUrl.isNotEmpty()){
                    holder.viewBinding.goodsImage.loadCorner(item.goodsList[0].commodityCoverUrl,8.0f)
                }else{
                    holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
                }
                holder.viewBinding.goodsName.text = item.goodsList[0].commodityName
                // The price shown is the order's payableFee formatted by dotNum, not the price of
                // the single item.
                holder.viewBinding.singleMoneyLabel.text = "￥"+item.payableFee.toDouble().dotNum()
                holder.viewBinding.singleNumLabel.text = "共"+item.commodityNum+"件"
                holder.viewBinding.moreGoods.visibility = View.GONE
                holder.viewBinding.singleGoods.visibility = View.VISIBLE
                holder.viewBinding.linSingleGoodsNumPrice.visibility = View.VISIBLE //订单单个商品显示价格

            }else{
                holder.viewBinding.singleGoods.visibility = View.GONE
                holder.viewBinding.moreGoods.visibility = View.VISIBLE
                val list: MutableList<String> = ArrayList()
                val names: MutableList<String> = ArrayList()
                if (item.goodsList.isEmpty()){
                    list.add("")
                    names.add("")
                }else{
                    item.goodsList.forEach {
                        list.add(it.commodityCoverUrl)
                        names.add(it.commodityName)
                    }
                }
                // A new nested adapter is created on every bind, so a recycled holder always shows
                // this order's goods.
                val adapter = CustomerGoodsAdapter(list,names,item.orderCode,item.channel,item.expressCompanyName,item.expressNo,item)
                holder.viewBinding.listView.adapter = adapter
                holder.viewBinding.moneyLabel.text = "￥"+item.payableFee.toDouble().dotNum()
                holder.viewBinding.numLabel.text = "共"+item.commodityNum+"件"
            }
            // cancelLabel and waitLabel show the same orderStatusValue text, and exactly one of
            // them is visible. orderStatus 3 picks cancelLabel, and the branches below may change
            // this again.
            holder.viewBinding.cancelLabel.visibility = if(item.orderStatus == 3) View.VISIBLE else View.GONE
            holder.viewBinding.waitLabel.visibility = if(holder.viewBinding.cancelLabel.visibility == View.GONE) View.VISIBLE else View.GONE
            holder.viewBinding.waitLabel.text = item.orderStatusValue
            holder.viewBinding.cancelLabel.text = item.orderStatusValue
            // The button row is shown (online-store rows, channel 1, keep it hidden) and the
            // express, receive, pay, cancel, delete, buy and remark buttons are hidden on every
            // bind. Only the branches below change them again, so a recycled holder never keeps
            // them from an earlier row.
            holder.viewBinding.linBtn.visibility = if (item.channel == 1) View.GONE else View.VISIBLE
            holder.viewBinding.expressButton.visibility = View.GONE
            holder.viewBinding.receiveButton.visibility = View.GONE
            holder.viewBinding.payButton.visibility = View.GONE
            holder.viewBinding.cancelButton.visibility = View.GONE
            holder.viewBinding.deleteButton.visibility = View.GONE
            holder.viewBinding.buyButton.visibility = View.GONE
            holder.viewBinding.editRemarkButton.visibility = View.GONE

            // The status text itself also controls visibility: "已完成" keeps waitLabel as it is,
            // "已取消" hides it, and any other text shows it.
            if (holder.viewBinding.waitLabel.text == "已完成"){
                holder.viewBinding.waitLabel.text = "已完成"
            }else if(holder.viewBinding.waitLabel.text == "已取消"){
                holder.viewBinding.waitLabel.visibility = View.GONE
            }else{
                holder.viewBinding.waitLabel.visibility = View.VISIBLE
            }

            // Store orders (channel 0): status 0 can show pay, cancel and remark buttons, status 3
            // can show only delete, and status 4 can show delete. Every button needs its
            // permission flag from RolePermissionUtil.getPermHigh to be '1'.
            if (item.channel == 0){
                if (item.databaseOrderStatus == 0){ //待支付
                    holder.viewBinding.cancelLabel.visibility = View.GONE
                    holder.viewBinding.waitLabel.visibility = View.VISIBLE

                    // The pay button needs both the flag for 31 and isBoss equal to "1". For
                    // example, a flag of '1' with isBoss "0" still hides it.
                    if (RolePermissionUtil.getPermHigh(31) == '1'){
                        holder.viewBinding.payButton.visibility = if(item.isBoss == "1") View.VISIBLE else View.GONE
                    }else{
                        holder.viewBinding.payButton.visibility = View.GONE
                    }

                    // Cancel also needs the row's orderStatus to be 0, as well as
                    // databaseOrderStatus 0.
                    if (RolePermissionUtil.getPermHigh(32) == '1'){
                        if (item.orderStatus == 0){
                            holder.viewBinding.cancelButton.visibility = View.VISIBLE
                        }else{
                            holder.viewBinding.cancelButton.visibility = View.GONE
                        }
                    }else{
                        holder.viewBinding.cancelButton.visibility = View.GONE
                    }

                    if (RolePermissionUtil.getPermHigh(33) == '1'){
                        holder.viewBinding.editRemarkButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.editRemarkButton.visibility = View.GONE
                    }
                }else if(item.databaseOrderStatus == 3){ //已完成
                    holder.viewBinding.editRemarkButton.visibility = View.GONE
                    holder.viewBinding.afterSaleButton.visibility = View.GONE
                    if (RolePermissionUtil.getPermHigh(45) == '1'){
                        holder.viewBinding.linBtn.visibility = View.VISIBLE
                        holder.viewBinding.deleteButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.linBtn.visibility = View.GONE
                        holder.viewBinding.deleteButton.visibility = View.GONE
                    }

                }else if(item.databaseOrderStatus == 4){ //已取消
                    if (RolePermissionUtil.getPermHigh(45) == '1'){
                        holder.viewBinding.deleteButton.visibility = View.VISIBLE
                        holder.viewBinding.editRemarkButton.visibility = View.GONE
                        holder.viewBinding.cancelButton.visibility = View.GONE

                    }else{
                        holder.viewBinding.deleteButton.visibility = View.GONE
                    }



                }
            }else if (item.channel == 5){
                if (item.databaseOrderStatus == 3){ //已完成
                    holder.viewBinding.waitLabel.text = "已完成"
                    holder.viewBinding.linBtn.visibility = View.GONE
                }else{
                    if (RolePermissionUtil.getPermHigh(45) == '1'){
                        holder.viewBinding.deleteButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.deleteButton.visibility = View.GONE
                    }
                }
            }else{
                // All remaining channels. Status 0 shows pay for channels 2, 3 and 4 with flag 31,
                // and cancel for any of these channels with flag 32. Channel 1 never gets a pay
                // button here.
                if (item.databaseOrderStatus == 0){
                    holder.viewBinding.cancelLabel.visibility = View.GONE
                    holder.viewBinding.waitLabel.visibility = View.VISIBLE
                    if (item.channel == 3 || item.channel == 4){
                        if (RolePermissionUtil.getPermHigh(31) =='1'){
                            holder.viewBinding.payButton.visibility = View.VISIBLE
                        }else{
                            holder.viewBinding.payButton.visibility = View.GONE
                        }
                    }else if (item.channel == 2){
                        if (RolePermissionUtil.getPermHigh(31) =='1'){
                            holder.viewBinding.payButton.visibility = View.VISIBLE
                        }else{
                            holder.viewBinding.payButton.visibility = View.GONE
                        }
                    }
                    if (RolePermissionUtil.getPermHigh(32) =='1'){
                        holder.viewBinding.cancelButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.cancelButton.visibility = View.GONE
                    }
                }else if(item.databaseOrderStatus == 1 || item.databaseOrderStatus == 2){
                    holder.viewBinding.waitLabel.visibility = View.VISIBLE
                    if (item.channel == 3 || item.channel == 4){

                    } else if (item.channel == 2){
                        holder.viewBinding.linBtn.visibility = View.GONE
                    }
                }else if (item.databaseOrderStatus == 3){ //待收货
                    holder.viewBinding.finishLabel.visibility = View.GONE
                    holder.viewBinding.expressButton.visibility = View.VISIBLE
                    if (RolePermissionUtil.getPermHigh(38) =='1'){
                        holder.viewBinding.receiveButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.receiveButton.visibility = View.GONE
                    }
                }else if (item.databaseOrderStatus == 4){ //已取消
                    holder.viewBinding.cancelLabel.visibility = View.GONE
                    if (item.channel == 2){
                        if (RolePermissionUtil.getPermHigh(45) == '1'){
                            holder.viewBinding.deleteButton.visibility = View.VISIBLE
                        }else{
                            holder.viewBinding.deleteButton.visibility = View.GONE
                        }
                        holder.viewBinding.buyButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.linBtn.visibility = View.GONE
                    }
                }else if (item.databaseOrderStatus == 5){ //已完成
                    holder.viewBinding.finishLabel.visibility = View.GONE
                    if (item.channel == 2){
                        if (RolePermissionUtil.getPermHigh(45) == '1'){
                            holder.viewBinding.deleteButton.visibility = View.VISIBLE
                        }else{
                            holder.viewBinding.deleteButton.visibility = View.GONE
                        }
                        holder.viewBinding.buyButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.linBtn.visibility = View.GONE
                    }
                }
            }
        }


    }
}
