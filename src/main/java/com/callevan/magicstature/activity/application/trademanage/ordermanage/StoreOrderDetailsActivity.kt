/*
 * Shows a store order and the actions allowed for its status. initData loads a font, starts
 * requestData and attaches two adapters; the fetch callback copies the server model into
 * detailModel, refills the product and gift lists and calls refreshUI. refreshUI branches on the
 * fetched orderStatus: status 0 runs a live payment countdown, and 3 and 4 show payment and
 * after-sales sections, with each action button gated by a RolePermissionUtil index. The
 * route-supplied orderStatus is separate and only styles the adapters and the initial delete
 * button. Cancel and remark edits refetch on success; delete posts an EventBus event and finishes.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Typeface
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
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.databinding.StoreOrderDetailsBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

const val routeActivityStoreOrderDetails = "/activity/StoreOrderDetails"

/**
 * 门店订单详情
 */
class StoreOrderDetailsActivity : BaseActivity() {

    /**
     * Marked for ARouter Autowired injection from the "orderCode" extra. The clipboard copy, the
     * after-sales button and all service calls use this value, not detailModel.orderCode.
     */
    @JvmField
    @Autowired(name = "orderCode")
    var orderCode: String = ""

    /**
     * Route-supplied status that sets the adapter price colours and the initial delete-button
     * state. refreshUI instead branches on detailModel.orderStatus from the server, so the two can
     * differ, for example after a cancel.
     */
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus: Int = 0

    lateinit var  vb: StoreOrderDetailsBinding

    /**
     * Assigned in initData before the first request. refreshUI runs only from the fetch callback,
     * so it always finds the typeface initialised.
     */
    lateinit var typeface: Typeface

    /**
     * Latest fetched order, replaced whole on each success. setTimeCountDown also decrements its
     * surplusPayTime in place.
     */
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()

    /**
     * Product rows shown by the product adapter; requestData clears and refills it on every
     * successful fetch.
     */
    var dataSource: MutableList<orderDetail> = mutableListOf()

    /**
     * Gift rows; requestData fills this only when the fetched gift list is non-empty, and
     * otherwise leaves it cleared.
     */
    var dataSourceGive: MutableList<giveDetail> = mutableListOf()

    /**
     * Bound to the Looper of the thread that builds the activity. It carries the once-per-second
     * countdown ticks and is emptied before each countdown restart and in onDestroy.
     */
    var handler: Handler = Handler()

    /**
     * Read once at construction; refreshUI compares it with 1 to pick the group title.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Every later method reads vb, so this inflation must come before initData.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = StoreOrderDetailsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loads the DIN1451.ttf font from assets; createFromAsset throws if the file is missing
        // from the assets folder.
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf");

        // enqueue returns at once, and Retrofit delivers the result later on the main thread. The
        // adapters set below are therefore attached before the callback notifies them.
        requestData()

        val adapter = OrderGoodsListAdapter(dataSource,orderStatus)
        vb.productList.setAdapter(adapter)

        val adapterGive = GiveGoodsListAdapter(dataSourceGive,orderStatus)
        vb.giveList.setAdapter(adapterGive)

        // Opens the explanation dialog with the layout's own texts, replacing only the button
        // image.
        vb.employeeRewardExplain.setOnClickListener {
            val view = LayoutInflater.from(this@StoreOrderDetailsActivity).inflate(R.layout.dialog_tiktok_explain3, null)
            var button = view.findViewById<ImageView>(R.id.button)
            button.setImageResource(R.drawable.tiktok_verify_know_button)
            val dialog = Dialog(this@StoreOrderDetailsActivity, R.style.ActionSheetDialogStyle)
            button.setOnClickListener { dialog!!.dismiss() }
            dialog.setContentView(view)
            dialog.setCancelable(true)
            // 获取window
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
            }
            // 去除内边距
            val window1 = dialog.window
            if (window1 != null) {
                val decorView = window1.decorView
                decorView?.setPadding(0, 0, 0, 0)
            }
            // 获取window的LayoutParams
            val window2 = dialog.window
            if (window2 != null) {
                val attributes = window2.attributes
                if (attributes != null) {
                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            val window3 = dialog.window
            if (window3 != null) {
                val attributes = window3.attributes
                if (attributes != null) {
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }

            dialog!!.show()
        }

        // Reuses the same explanation layout but overwrites the title and two sections with
        // customer reward text, and hides the third section.
        vb.customerRewardExplain.setOnClickListener {
            val view = LayoutInflater.from(this@StoreOrderDetailsActivity).inflate(R.layout.dialog_tiktok_explain3, null)
            var title = view.findViewById<TextView>(R.id.title)
            var subtitle1 = view.findViewById<TextView>(R.id.subtitle1)
            var content1 = view.findViewById<TextView>(R.id.content1)
            var subtitle2 = view.findViewById<TextView>(R.id.subtitle2)
            var content2 = view.findViewById<TextView>(R.id.content2)
            var subtitle3 = view.findViewById<TextView>(R.id.subtitle3)
            var content3 = view.findViewById<TextView>(R.id.content3)
            var button = view.findViewById<ImageView>(R.id.button)


            title.setText("客户奖励说明")
            subtitle1.setText("客户获赠银币")
            content1.setText("客户每消费1元赠送1倍银币（如遇活动则按具体活动规则赠送）")
            subtitle2.setText("介绍人获赠银币")
            content2.setText("转介绍新人首次入会奖励介绍人入会金额1倍银币（如遇活动则按具体活动规则赠送）")
            subtitle3.setVisibility(View.GONE)
            content3.setVisibility(View.GONE)
            button.setImageResource(R.drawable.tiktok_verify_know_button)


            val dialog = Dialog(this@StoreOrderDetailsActivity, R.style.ActionSheetDialogStyle)
            button.setOnClickListener { dialog!!.dismiss() }
            dialog.setContentView(view)
            dialog.setCancelable(true)
            // 获取window
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
            }
            // 去除内边距
            val window1 = dialog.window
            if (window1 != null) {
                val decorView = window1.decorView
                decorView?.setPadding(0, 0, 0, 0)
            }
            // 获取window的LayoutParams
            val window2 = dialog.window
            if (window2 != null) {
                val attributes = window2.attributes
                if (attributes != null) {
                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            val window3 = dialog.window
            if (window3 != null) {
                val attributes = window3.attributes
                if (attributes != null) {
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }

            dialog!!.show()
        }

        // Copies the route-supplied orderCode to the clipboard and confirms with a toast.
        vb.copyOrderCode.setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText(orderCode)

            ToastUtils.show("复制成功!");
        }

        // Opens the after-sales list for this order, passing orderCode as a string extra.
        vb.afterInfoButton.setOnClickListener {
            ARouter.getInstance().build("/activity/orderSaleAfterManager").withString("orderCode",orderCode).navigation(this)
        }

        // Hides delete when the route status is 3. Once the fetch returns with status 3 or 4,
        // refreshUI sets deleteButton again from permission index 45.
        if(orderStatus == 3){
            vb.deleteButton.setVisibility(View.GONE)
        }
    }

    /**
     * Fetches the order by orderCode and rebuilds lists and labels. It runs at start, after a
     * successful cancel and after a remark edit.
     */
    fun requestData() {
        showLoading()
        service.requestShopOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<ShopOrderDetailModel>>, response: Response<MSModel<ShopOrderDetailModel>>) {
                super.onResponse(call, response)

                // A null body, as Retrofit gives for a non-successful HTTP response, or a null
                // data field skips the whole update and leaves the screen as it was.
                val data = response.body()?.data
                if(data != null){
                    vb.root.setVisibility(View.VISIBLE)
                    detailModel = data


                    // Clearing before adding makes each refetch replace rows instead of appending
                    // duplicates.
                    dataSource.clear()
                    dataSourceGive.clear()

                    dataSource.addAll(detailModel.orderDetail)
                    vb.productList.adapter?.notifyDataSetChanged()

                    // Gift rows are added only when the list is non-empty; otherwise givelayout is
                    // hidden. The check below also hides linGoodsGive in that same case.
                    if(detailModel.giveDetail != null && detailModel.giveDetail.size > 0){
                        dataSourceGive.addAll(detailModel.giveDetail)
                    }else{
                        vb.givelayout.setVisibility(View.GONE)
                    }
                    // Notifies even when no gifts were added, so rows from an earlier fetch
                    // disappear.
                    vb.giveList.adapter?.notifyDataSetChanged()

                    if(detailModel.giveDetail.size < 1){
                        vb.linGoodsGive.setVisibility(View.GONE)
                    }

                    // Called last, once detailModel holds the new order.
                    refreshUI()
                }

            }
        })
    }

    /**
     * Writes detailModel into the views. Statuses 0, 3 and 4 each set their own sections and
     * buttons; any other status gets only the common fields written after the branches.
     */
    fun refreshUI(){
        // The DIN font applies only to the five amount labels.
        vb.disbursements.setTypeface(typeface)
        vb.amountTotal.setTypeface(typeface)
        vb.discountFee.setTypeface(typeface)
        vb.amountPayable.setTypeface(typeface)
        vb.couponFee.setTypeface(typeface)

        // Uses the server's status text as the title; the status 0 branch replaces it with "等待支付".
        vb.titleText.setText(detailModel.orderStatusValue)

        vb.storeName.setText(detailModel.storeName)

        if(detailModel.orderStatus == 0){// 待付款
            // Places the status tag image at a fixed x of 360 pixels for the pending layout.
            vb.titleTag.setX(360f)
            vb.titleText.setText("等待支付")

            vb.titleTag.setImageResource(R.drawable.pay_wait)
            vb.countdown.setVisibility(View.VISIBLE)
            // 重新加载详情时先移除上一轮倒计时，避免重复计时
            handler.removeCallbacksAndMessages(null)
            // Starts ticking from the freshly fetched surplusPayTime.
            setTimeCountDown()
            vb.lin9.setVisibility(View.GONE)
            vb.amountPayable.setTextAppearance(this@StoreOrderDetailsActivity,R.style.TabText18Bold)
            vb.ll1.setVisibility(View.VISIBLE)
            vb.ll2.setVisibility(View.GONE)

            // A fee whose Float text is longer than 8 chars leaves the amount out of the button.
            // 1234.5f is "1234.5" (6 chars), so the button shows "立即支付¥" plus dotNum's text.
            // 12345678f is "1.2345678E7" (11 chars), so the button shows plain "立即支付".
            if(detailModel.payableFee.toString().length > 8){
                vb.payButton.setText("立即支付")
            }else{
                Log.e("eeeeeeee",detailModel.payableFee.toString())
                vb.payButton.setText("立即支付¥"+dotNum(detailModel.payableFee))
            }

            // Each button is shown only when getPermHigh returns the char '1' for its permission
            // index; any other char hides it.
            if(RolePermissionUtil.getPermHigh(33) == '1'){
                vb.remarkButton.setVisibility(View.VISIBLE)
            }else{
                vb.remarkButton.setVisibility(View.GONE)
            }
            if(RolePermissionUtil.getPermHigh(32) == '1'){
                vb.cancelButton.setVisibility(View.VISIBLE)
            }else{
                vb.cancelButton.setVisibility(View.GONE)
            }
            if(RolePermissionUtil.getPermHigh(31) == '1'){
                vb.payButton.setVisibility(View.VISIBLE)
            }else{
                vb.payButton.setVisibility(View.GONE)
            }

            // If all three buttons end up hidden, the whole bottom bar ll1 is hidden too.
            if(vb.remarkButton.getVisibility() == View.GONE && vb.cancelButton.getVisibility() == View.GONE && vb.payButton.getVisibility() == View.GONE){
                vb.ll1.setVisibility(View.GONE)
            }


        }else if(detailModel.orderStatus == 3){// 已完成
            // Completed layout: each staff reward row appears only when that employee's name is
            // non-empty.
            vb.countdown.setVisibility(View.GONE)
            vb.titleTag.setImageResource(R.drawable.tiktok_finish)
            vb.employeeRewardInfo.setVisibility(View.VISIBLE)

            if(detailModel.careEmployeeName.length > 0){
                vb.careEmployeeNameLabel.setVisibility(View.VISIBLE)
                vb.careEmployeeName.setText(detailModel.careEmployeeName)
                vb.careRewardStr.setText(detailModel.careRewardStr)
            }else{
                vb.careEmployeeNameLabel.setVisibility(View.GONE)
            }

            if(detailModel.beautyEmployeeName.length > 0){
                vb.beautyEmployeeNameLabel.setVisibility(View.VISIBLE)
                vb.beautyEmployeeName.setText(detailModel.beautyEmployeeName)
                vb.beautyRewardStr.setText(detailModel.beautyRewardStr)
            }else{
                vb.beautyEmployeeNameLabel.setVisibility(View.GONE)
            }

            // customerRewardInfo is hidden, although the customer and introducer counts below are
            // still filled in.
            vb.customerRewardInfo.setVisibility(View.GONE)
            vb.customerMagicNum.setText(detailModel.customerMagicNum.toString() + "个")

            // The introducer explanation is hidden only when both name and phone are empty; a
            // non-empty value in either shows it.
            if(detailModel.introducerName.length == 0 && detailModel.introducerPhone.length == 0){
                vb.introducerExplainInfo.setVisibility(View.GONE)
            }else{
                vb.introducerExplainInfo.setVisibility(View.VISIBLE)
            }

            vb.introducerMagicNum.setText(detailModel.introducerMagicNum.toString() + "个")


            vb.lin3.setVisibility(View.VISIBLE)
            vb.lin4.setVisibility(View.VISIBLE)

            vb.payType.setText(detailModel.payTypeValue)
            vb.payTime.setText(detailModel.payTime)
            // actualFee is a Float and goes straight to dotNum.
            vb.disbursements.setText("¥ " + dotNum(detailModel.actualFee))

            // A hasAfter of 1 shows the after-sales entry; any other value leaves its visibility
            // unchanged.
            if(detailModel.hasAfter == 1){
                vb.afterInfoButton.setVisibility(View.VISIBLE)
            }

            vb.ll1.setVisibility(View.GONE)
            vb.ll2.setVisibility(View.VISIBLE)
            if(RolePermissionUtil.getPermHigh(45) == '1'){
                vb.deleteButton.setVisibility(View.VISIBLE)
            }else{
                vb.deleteButton.setVisibility(View.GONE)
            }
            if(RolePermissionUtil.getPermHigh(42) == '1'){
                vb.salesAfter.setVisibility(View.VISIBLE)
            }else{
                vb.salesAfter.setVisibility(View.GONE)
            }
            // ll2 is hidden when neither delete nor after-sales is permitted.
            if(vb.deleteButton.getVisibility() == View.GONE && vb.salesAfter.getVisibility() == View.GONE){
                vb.ll2.setVisibility(View.GONE)
            }

        }else if(detailModel.orderStatus == 4){//取消
            // Cancelled layout: the payment-time row is retitled "取消时间" and shows cancelTime
            // instead.
            vb.countdown.setVisibility(View.GONE)
            vb.titleTag.setImageResource(R.drawable.tiktok_cancel)
            vb.employeeRewardInfo.setVisibility(View.GONE)
            vb.customerRewardInfo.setVisibility(View.GONE)
            vb.lin3.setVisibility(View.VISIBLE)
            vb.lin4.setVisibility(View.VISIBLE)
            vb.payType.setText(detailModel.payTypeValue)
            vb.payTimeTitle.setText("取消时间")
            vb.payTime.setText(detailModel.cancelTime)
            vb.lin9.setVisibility(View.GONE)
            vb.amountPayable.setTextAppearance(this@StoreOrderDetailsActivity,R.style.TabText18Bold)

            vb.salesAfter.setVisibility(View.GONE)


            vb.ll1.setVisibility(View.GONE)
            vb.ll2.setVisibility(View.VISIBLE)
            // Same permission gating as the completed branch: index 45 controls delete and 42
            // controls after-sales.
            if(RolePermissionUtil.getPermHigh(45) == '1'){
                vb.deleteButton.setVisibility(View.VISIBLE)
            }else{
                vb.deleteButton.setVisibility(View.GONE)
            }
            if(RolePermissionUtil.getPermHigh(42) == '1'){
                vb.salesAfter.setVisibility(View.VISIBLE)
            }else{
                vb.salesAfter.setVisibility(View.GONE)
            }
            if(vb.deleteButton.getVisibility() == View.GONE && vb.salesAfter.getVisibility() == View.GONE){
                vb.ll2.setVisibility(View.GONE)
            }

        }
        
        // Common fields, written for every status after the branch above.
        vb.customerName.setText(detailModel.customerName)
        vb.customerPhone.setText(detailModel.customerPhone)

        // The introducer block appears when either the name or the phone is non-empty.
        if(detailModel.introducerName.length == 0 && detailModel.introducerPhone.length == 0){
            vb.introduceInfo.setVisibility(View.GONE)
        }else{
            vb.introduceInfo.setVisibility(View.VISIBLE)
            vb.introduceName.setText(detailModel.introducerName)
            vb.introducePhone.setText(detailModel.introducerPhone)
        }

        // Only a sysId of 1 uses "服务管家"; every other value, including 0, gets "客户归属小组".
        if(sysId == 1){
            vb.groupTitle.setText("服务管家")
        }else{
            vb.groupTitle.setText("客户归属小组")
        }
        vb.groupInfo.setText(detailModel.customerGroupName)

        // Joins store, operator and job title: "A", "B" and "C" give "A  B（C）".
        vb.operatorInfo.setText(detailModel.storeName + "  " + detailModel.operatorName + "（"+detailModel.operatorJobName+"）")

        vb.orderCode.setText(detailModel.orderCode)
        vb.orderTime.setText(detailModel.createTime)
        // An empty remark leaves mark with its previous or layout text instead of clearing it.
        if(detailModel.remark.length > 0){
            vb.mark.setText("备注：" + detailModel.remark)
        }


        // These three fees are converted to Double before formatting, while payableFee is passed to
        // dotNum as it is.
        vb.amountTotal.setText("¥ " + dotNum(detailModel.commFee.toDouble()))
        vb.discountFee.setText("-¥ " + dotNum(detailModel.discountFee.toDouble()))
        vb.couponFee.setText("-¥ " + dotNum(detailModel.couponFee.toDouble()))

        vb.amountPayable.setText("¥ " + dotNum(detailModel.payableFee))
    }

    /**
     * On a non-null response body, shows a tip, posts an Event with message 100001 to the default
     * EventBus for any subscriber, then finishes.
     */
    fun deleteClick(view: View){
        MessageDialog.build()
            .setTitle("您确定删除订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定" ) { dialog, v ->
                service.deleteOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel?>() {
                    override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                        super.onResponse(call, response)

                        val data = response.body()
                        if(data != null){
                            showTips("删除订单成功")

                            val event = Event()
                            event.message = 100001
                            EventBus.getDefault().post(event)

                            finish();
                        }
                    }
                })

                false
            }
            .setStyle(IOSStyle())
            .show()
    }

    /**
     * Renders the remaining time and schedules itself again in 1000 ms while surplusPayTime is
     * still positive. The check comes before the decrement, so a start value of 2 shows 2, 1 and 0
     * over three calls, ends at -1 and posts no further tick. The hour label gets the value modulo
     * 86400 (90061 passes 3661), while the minutes and seconds labels get the full value.
     */
    private fun setTimeCountDown() {
        if(detailModel.surplusPayTime > 0){
            handler.postDelayed(Runnable {
                //每隔1000 ms,重复执行
                setTimeCountDown()
            },1000)
        }

        val hourLong: Long = detailModel.surplusPayTime % (24*3600)
        vb.hourLabel.setText(TimeUtil.timeToHour(hourLong))
        vb.minutesLabel.setText(TimeUtil.timeToMinutes(detailModel.surplusPayTime))
        vb.secondsLabel.setText(TimeUtil.timeToSeconds(detailModel.surplusPayTime))

        // The decrement changes the shared model, so the count is reset only by a refetch.
        detailModel.surplusPayTime = detailModel.surplusPayTime - 1
    }

    /**
     * Prefilled remark dialog. Empty text or more than 50 chars returns early with a toast and
     * keeps the dialog open. Otherwise the request is sent and the dialog is dismissed without
     * waiting; success refetches.
     */
    fun updateRemarkClick(view: View) {
        val dialogView = LayoutInflater.from(this@StoreOrderDetailsActivity).inflate(R.layout.dialog_update_remark, null)

        val commitImage = dialogView.findViewById<ImageView>(R.id.commitBtn)
        val cancelImage = dialogView.findViewById<ImageView>(R.id.cancelButton)

        val remarkText = dialogView.findViewById<EditText>(R.id.remark)
        if(detailModel.remark.length > 0){
            remarkText.setText(detailModel.remark)
        }

        val newDialog = Dialog(this@StoreOrderDetailsActivity, R.style.ActionSheetDialogStyle)
        cancelImage.setOnClickListener {
            newDialog!!.dismiss()
        }
        commitImage.setOnClickListener {
            val remark = remarkText.getText().toString()
            if(remark.length == 0){
                ToastUtils.show("请填写备注");
                return@setOnClickListener
            }
            if(remark.length > 50){
                ToastUtils.show("最多输入50个字")
                return@setOnClickListener
            }

            service.updateRemark(orderCode,remark).enqueue(object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                    super.onResponse(call, response)

                    val data = response.body()
                    if(data != null){
                        showTips("操作成功")
                        requestData()
                    }
                }
            })

            newDialog!!.dismiss()
        }
        newDialog.setContentView(dialogView)
        newDialog.setCancelable(true)
        // 获取window
        val window = newDialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
        // 去除内边距
        val window1 = newDialog.window
        if (window1 != null) {
            val decorView = window1.decorView
            decorView?.setPadding(0, 0, 0, 0)
        }
        // 获取window的LayoutParams
        val window2 = newDialog.window
        if (window2 != null) {
            val attributes = window2.attributes
            if (attributes != null) {
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        val window3 = newDialog.window
        if (window3 != null) {
            val attributes = window3.attributes
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        newDialog.show();
    }

    /**
     * On success, refetches and attaches new adapters built with status 4, so price colours switch
     * to the non-pending style. When the refetch returns, it notifies whichever adapters are
     * attached at that time.
     */
    fun cancelClick(view: View){
        MessageDialog.build()
            .setTitle("您确定取消订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定" ) { dialog, v ->
                service.cancelOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel?>() {
                    override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                        super.onResponse(call, response)

                        val data = response.body()
                        if(data != null){
                            showTips("取消订单成功")
                            requestData()

                            val adapterOrder = OrderGoodsListAdapter(dataSource,4)
                            vb.productList.setAdapter(adapterOrder)

                            val adapterGive = GiveGoodsListAdapter(dataSourceGive,4)
                            vb.giveList.setAdapter(adapterGive)
                        }
                    }
                })

                false
            }
            .setStyle(IOSStyle())
            .show()
    }

    /**
     * Sends the order code and the Float payable amount as text, so 88.0f becomes "88.0", to the
     * payment route.
     */
    fun payClick(view: View){
        val payModel = PayModel()
        payModel.orderCode = detailModel.orderCode
        payModel.payableFee = detailModel.payableFee.toString()

        ARouter.getInstance().build("/activity/orderPay").withObject("model", payModel).navigation(this)
    }

    /**
     * Passes the whole detailModel object to the after-sales type route.
     */
    fun saleAfterClick(view: View){
        ARouter.getInstance().build("/activity/ShopOrderSelectSalesType").withObject("detailModel", detailModel).navigation(this)
    }

    /**
     * Product rows styled by the orderStatus given at construction. Status 0 shows an activity
     * price tag when activityPrice is non-empty; other statuses only set the price colour.
     */
    class OrderGoodsListAdapter(list: MutableList<orderDetail>, var orderStatus: Int) : BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val inflate = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(inflate)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: orderDetail) {

            // The price colour is set on every path because holders are reused across rows.
            if(orderStatus == 0){// 待支付
                if(item.activityPrice.length > 0){
                    holder.viewBinding.activityPriceTag.setVisibility(View.VISIBLE)
                    holder.viewBinding.priceTag.setText("  " + item.priceTag)
                    holder.viewBinding.activityPrice.setText("¥" + dotNum(item.activityPrice.toDouble())+ "  ")

                    holder.viewBinding.goodsPrice.setTextColor(Color.parseColor("#333333"))
                }else{
                    holder.viewBinding.activityPriceTag.setVisibility(View.GONE)
                    holder.viewBinding.goodsPrice.setTextColor(Color.parseColor("#FF1B00"))
                }
            }else{
                holder.viewBinding.goodsPrice.setTextColor(Color.parseColor("#333333"))
            }

            if(item.productPic.length > 0){
                holder.viewBinding.goodsImage.loadCorner(item.productPic, 8f)
            }else{
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.setText(item.productName)
            holder.viewBinding.goodsPrice.setText("¥" + dotNum(item.productPrice.toDouble()))
            holder.viewBinding.goodsNum.setText("×" + item.productNum)
            // Same spec summary as the other detail screen. Server name X with A, B and C gives
            // "X(A,B,C)" for the last element and "X(A,B,C)," for earlier ones. Elements with no
            // size names are skipped.
            if(item.orderPackageElements.size > 0){
                var name = ""
                for (indexedValue in item.orderPackageElements.withIndex()) {

                    if(indexedValue.index == item.orderPackageElements.size - 1){
                        var nameSpec = "("
                        if(indexedValue.value.sizeValueOneName.length > 0){
                            nameSpec += indexedValue.value.sizeValueOneName + ","
                        }
                        if(indexedValue.value.sizeValueTwoName.length > 0){
                            nameSpec += indexedValue.value.sizeValueTwoName + ","
                        }
                        if(indexedValue.value.sizeValueThreeName.length > 0){
                            nameSpec += indexedValue.value.sizeValueThreeName
                        }

                        if(nameSpec != "("){
                            name += indexedValue.value.productServerName + nameSpec + ")"
                        }
                    }else{
                        var nameSpec = "("
                        if(indexedValue.value.sizeValueOneName.length > 0){
                            nameSpec += indexedValue.value.sizeValueOneName + ","
                        }
                        if(indexedValue.value.sizeValueTwoName.length > 0){
                            nameSpec += indexedValue.value.sizeValueTwoName + ","
                        }
                        if(indexedValue.value.sizeValueThreeName.length > 0){
                            nameSpec += indexedValue.value.sizeValueThreeName
                        }
                        if(nameSpec != "("){
                            name += indexedValue.value.productServerName + nameSpec + "),"
                        }
                    }

                }
                holder.viewBinding.goodsSpecs.setText(name)
                // Hidden when every element was skipped, so a reused holder never shows stale
                // specs.
                holder.viewBinding.goodsSpecs.setVisibility(if (name.isEmpty()) View.GONE else View.VISIBLE)

            }else{
                holder.viewBinding.goodsSpecs.setVisibility(View.GONE)
            }
        }

    }

    /**
     * Gift rows: the price colour depends only on orderStatus, and there is no activity-price
     * handling.
     */
    class GiveGoodsListAdapter(list: MutableList<giveDetail>, var orderStatus: Int) : BaseQuickAdapter<giveDetail, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val inflate = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(inflate)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: giveDetail) {
            if(item.givePic.length > 0){
                holder.viewBinding.goodsImage.loadCorner(item.givePic, 8f)
            }else{
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.goodsName.setText(item.giveName)

            // Status 0 uses "#FF1B00"; every other status uses "#333333".
            if(orderStatus == 0){
                holder.viewBinding.goodsPrice.setTextColor(Color.parseColor("#FF1B00"))
            }else{
                holder.viewBinding.goodsPrice.setTextColor(Color.parseColor("#333333"))
            }

            holder.viewBinding.goodsPrice.setText("¥" + dotNum(item.givePrice.toDouble()))
            holder.viewBinding.goodsNum.setText("×" + item.giveNum)

            // Builds the same bracketed spec summary as the product adapter, from each gift's
            // package elements.
            if(item.orderPackageElements.size > 0){
                var name = ""
                for (indexedValue in item.orderPackageElements.withIndex()) {

                    if(indexedValue.index == item.orderPackageElements.size - 1){
                        var nameSpec = "("
                        if(indexedValue.value.sizeValueOneName.length > 0){
                            nameSpec += indexedValue.value.sizeValueOneName + ","
                        }
                        if(indexedValue.value.sizeValueTwoName.length > 0){
                            nameSpec += indexedValue.value.sizeValueTwoName + ","
                        }
                        if(indexedValue.value.sizeValueThreeName.length > 0){
                            nameSpec += indexedValue.value.sizeValueThreeName
                        }

                        if(nameSpec != "("){
                            name += indexedValue.value.productServerName + nameSpec + ")"
                        }
                    }else{
                        var nameSpec = "("
                        if(indexedValue.value.sizeValueOneName.length > 0){
                            nameSpec += indexedValue.value.sizeValueOneName + ","
                        }
                        if(indexedValue.value.sizeValueTwoName.length > 0){
                            nameSpec += indexedValue.value.sizeValueTwoName + ","
                        }
                        if(indexedValue.value.sizeValueThreeName.length > 0){
                            nameSpec += indexedValue.value.sizeValueThreeName
                        }
                        if(nameSpec != "("){
                            name += indexedValue.value.productServerName + nameSpec + "),"
                        }
                    }

                }
                holder.viewBinding.goodsSpecs.setText(name)
                holder.viewBinding.goodsSpecs.setVisibility(if (name.isEmpty()) View.GONE else View.VISIBLE)
            }else{
                // Set explicitly because a recycled holder may still show an earlier gift's specs.
                holder.viewBinding.goodsSpecs.setVisibility(View.GONE)
            }
        }

    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Removes any posted countdown tick, so no runnable touches vb after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
