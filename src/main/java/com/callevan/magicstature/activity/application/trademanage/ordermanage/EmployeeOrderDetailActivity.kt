/*
 * Shows the detail of one order and lets the user confirm receipt, exchange again or delete it.
 * initData hides the root view, requests the order by orderCode, stores the result in detailModel
 * and calls refreshUI. refreshUI fills the common fields and then switches on orderStatus.
 * Statuses 1, 2 and 5 reveal the screen at once, while 3 and 4 first call magicViewLogistics and
 * reveal it only in that callback. The bottom button is wired per status to confirmOrder or
 * buyAgain, and the delete button to deleteorder. Confirm and delete post an EventBus Event and
 * finish when they succeed.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityEmployeeOrderDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

const val routeActivityEmployeeOrderDetail = "/activity/employeeOrderDetail"

class EmployeeOrderDetailActivity : BaseActivity(){
    /**
     * Order key passed to requestOrderDetail. It must be set before initData runs, or the request
     * is sent with an empty string.
     */
    @JvmField
    var orderCode = ""
    /**
     * Only compared against 0, in statuses 3 to 5. A value above 0 hides layoutBottom, while 0 or
     * less shows it, and that includes the default -1.
     */
    @JvmField
    var  orderstatus = -1
    /**
     * Created in initContentView. initData and refreshUI both read it, so initContentView has to
     * run first.
     */
    lateinit var vb : ActivityEmployeeOrderDetailBinding
    /**
     * Starts empty and is replaced by the fetched order. Click listeners read this property when
     * they are tapped, so they see the latest value.
     */
    var detailModel = OrderDetailModel()
    /**
     * Set in initData before the request is sent. refreshUI runs only from that request's
     * callback, so it can apply this to the price.
     */
    lateinit var typeface : Typeface
    /**
     * Inflates the view binding and makes its root the content view.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(false).init()
        // Kept hidden until refreshUI picks the layout for the order status, so an unfilled screen
        // is not shown first.
        vb.root.visibility = View.GONE
        vb.imageLeft.setOnClickListener {
            finish()
        }

        service.requestOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<OrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<OrderDetailModel>>,response: Response<MSModel<OrderDetailModel>>) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing happens and the screen stays hidden.
                response.body()?.data?.let {
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }
    /**
     * Fills the order fields shared by all statuses, then shows or hides sections for each
     * orderStatus. It reads detailModel, so it must run after the fetched order has replaced it.
     */
    fun refreshUI(){

        // Only the first order element is shown. With a null or empty list, the header views keep
        // their layout defaults.
        if(detailModel.orderElementList != null && detailModel.orderElementList?.size!! > 0){
            val item = detailModel.orderElementList!![0]
            vb.imageHead.loadCorner(item.commodityCoverUrl,7f)
            vb.textTitle.text = item.commodityName
            // The count is prefixed with x, so a commodityNum of 2 reads x2.
            vb.textNum.text = "x" + item.commodityNum
            vb.textPrice.typeface = typeface
            vb.textPrice.text = item.unitPriceStr.toString()
        }

        // The bounds are set to the drawable's intrinsic size before it is wrapped in
        // CenterImageSpan. One span object is built here and attached in statuses 1, 2, 3 and 5.
        val drawable = ContextCompat.getDrawable(this, R.drawable.wait_get_goods)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val span = CenterImageSpan(drawable)
        // magicBeanFee gets the 银币 suffix, so 30 becomes 30银币. textTotal2magicnum below gets the
        // bare number.
        vb.textTotalmagicnum.text = detailModel.magicBeanFee.toString() + "银币"
        vb.textOrdernum.text = detailModel.orderCode
        vb.textPaytime.text = detailModel.payTime
        vb.textOrderdowntime.text = detailModel.createTime
        vb.textTotal2magicnum.text = detailModel.magicBeanFee.toString()
        // A null or empty remark shows --.
        if(detailModel.remark != null && detailModel.remark!!.length > 0){
            vb.textGuest2leave.text = detailModel.remark
        }else{
            vb.textGuest2leave.text = "--"
        }

        // Copies the order code to the clipboard. The listener reads detailModel when it is
        // tapped.
        vb.orderCopy.setOnClickListener {
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            cmb!!.text = detailModel.orderCode
            ToastUtils.show("复制成功")
        }

        // The title text comes from the server, and the icon beside it is chosen for each status
        // below.
        vb.toolbarTitle.text = detailModel.orderStatusValue
        // There is no else branch, so any status other than 1 to 5 leaves the root view hidden.
        when(detailModel.orderStatus){
            // Status 1 reveals the screen and hides the bottom bar and the delivery, gift note,
            // logistics and pickup sections, which leaves only the address block.
            1 ->{
                vb.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wait_get_time,0,0,0)
                vb.root.visibility = View.VISIBLE
                vb.layoutBottom.visibility = View.GONE
                vb.deliveryType.visibility = View.GONE
                vb.layoutGiveleave.visibility = View.GONE
                vb.giveGoodsaddress.visibility = View.GONE
                vb.layoutLogistics.visibility = View.GONE
                vb.getgoodsLayout.visibility = View.GONE

                // The address is optional. When it is null, the address views keep their layout
                // defaults.
                val address = detailModel.orderAddress
                if(address != null){
                    // Two leading spaces are added. The span over index 0 to 1 replaces the first
                    // space with the icon, and the second space separates the icon from the text.
                    // After them come province, city, area and street, joined with no separator.
                    val s1 =
                        SpannableString("  " + address!!.consigneeProvinceName + address!!.consigneeCityName + address!!.consigneeAreaName+address!!.consigneeAddress)
                    s1.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    vb.employAddress.text = s1
                    vb.employName.text = address!!.consigneeName+" "+address!!.consigneePhone
                }
            }

            // Status 2 uses the same layout as status 1.
            2 ->{
                vb.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wait_get_time,0,0,0)
                vb.root.visibility = View.VISIBLE
                vb.layoutBottom.visibility = View.GONE
                vb.deliveryType.visibility = View.GONE
                vb.layoutGiveleave.visibility = View.GONE
                vb.giveGoodsaddress.visibility = View.GONE
                vb.layoutLogistics.visibility = View.GONE
                vb.getgoodsLayout.visibility = View.GONE

                val address = detailModel.orderAddress
                if(address != null){
                    val s1 =
                        SpannableString("  " + address!!.consigneeProvinceName + address!!.consigneeCityName + address!!.consigneeAreaName+address!!.consigneeAddress)
                    s1.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    vb.employAddress.text = s1
                    vb.employName.text = address!!.consigneeName+" "+address!!.consigneePhone
                }
            }
            // In status 3, nothing is revealed until the logistics response arrives. A null body
            // leaves the screen hidden.
            3 -> {// 已发货
                vb.viewBottomline.visibility = View.VISIBLE
                vb.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wait_get_time,0,0,0)
                // Logistics are looked up by the order code of the fetched order, not by the
                // orderCode field.
                service.magicViewLogistics(detailModel.orderCode).enqueue(object : NetworkCallback<MSModel<WelfareOrderFollowModel>>(){
                    override fun onResponse(
                        call: Call<MSModel<WelfareOrderFollowModel>>,
                        response: Response<MSModel<WelfareOrderFollowModel>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let { model ->
                            if(orderstatus > 0){
                                vb.layoutBottom.visibility = View.GONE
                            }else{
                                vb.layoutBottom.visibility = View.VISIBLE
                            }
                            // data may be null, and then the company and tracking number fields
                            // are set to null.
                            val data = model.data
                            vb.root.visibility = View.VISIBLE
                            vb.orderDetailDele.visibility = View.GONE
                            vb.textModouOrder.text = "确认收货"
                            // The bottom button confirms receipt through confirmOrder.
                            vb.modouOrderBtn.setOnClickListener {
                                confirmOrder(detailModel)
                            }
                            vb.orderCompany.text = data?.expressCompanyName
                            vb.textCompanynum.text = data?.expressNo
                            vb.deliveryType.visibility = View.GONE
                            vb.layoutGiveleave.visibility = View.GONE
                            vb.getgoodsLayout.visibility = View.GONE
                            vb.giveGoodsaddress.visibility = View.GONE
                            // Copies the tracking number from this response, which the listener
                            // captures.
                            vb.logicCopy.setOnClickListener {
                                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                                cmb!!.text = data?.expressNo
                                ToastUtils.show("复制成功")
                            }
                            val address = detailModel.orderAddress
                            if(address != null){
                                val s1 = SpannableString("  " + address!!.consigneeProvinceName + address!!.consigneeCityName + address!!.consigneeAreaName+address!!.consigneeAddress)
                                s1.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                vb.employAddress.text = s1
                                vb.employName.text = address!!.consigneeName+"  "+address!!.consigneePhone
                            }
                        }
                    }
                })
            }

            // Status 4 also waits for logistics. It shows the address as plain text without the
            // icon span and offers exchange again.
            4 -> {// 已完成
                vb.viewBottomline.visibility = View.VISIBLE
                vb.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tiktok_finish,0,0,0)
                service.magicViewLogistics(detailModel.orderCode).enqueue(object : NetworkCallback<MSModel<WelfareOrderFollowModel>>(){
                    override fun onResponse(
                        call: Call<MSModel<WelfareOrderFollowModel>>,
                        response: Response<MSModel<WelfareOrderFollowModel>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let { model ->
                            if(orderstatus > 0){
                                vb.layoutBottom.visibility = View.GONE
                            }else{
                                vb.layoutBottom.visibility = View.VISIBLE
                            }
                            val data = model.data
                            vb.root.visibility = View.VISIBLE
                            vb.layoutGive2leave.visibility = View.GONE
                            vb.layoutDeliveryType.visibility = View.GONE
                            vb.orderCompany.text = data?.expressCompanyName
                            vb.textCompanynum.text = data?.expressNo
                            vb.layoutEmployee.visibility = View.GONE
                            vb.orderDetailDele.visibility = View.GONE
                            vb.textModouOrder.text = "再次兑换"
                            // Here the remark goes to textGuestleave, not textGuest2leave, with
                            // the same -- fallback.
                            if(detailModel.remark != null && detailModel.remark!!.length > 0){
                                vb.textGuestleave.text = detailModel.remark
                            }else{
                                vb.textGuestleave.text = "--"
                            }
                            vb.modouOrderBtn.setOnClickListener {
                                buyAgain(detailModel)
                            }
                            vb.logicCopy.setOnClickListener {
                                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                                cmb!!.text = data?.expressNo
                                ToastUtils.show("复制成功")
                            }

                            val address = detailModel.orderAddress
                            if(address != null){
                                vb.textOrderaddress.text = address!!.consigneeProvinceName + address!!.consigneeCityName + address!!.consigneeAreaName+address!!.consigneeAddress
                                vb.textOrdermessage.text = address!!.consigneeName+" "+address!!.consigneePhone
                            }
                        }
                    }
                })
            }

            // Status 5 makes no logistics request, so the screen is shown at once. The button
            // offers exchange again, and the delete button opens deleteorder.
            5 -> {// 已取消
                vb.root.visibility = View.VISIBLE
                vb.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.modou_order_cancel,0,0,0)
                if(detailModel.remark != null && detailModel.remark!!.length > 0){
                    vb.textGuestleave.text = detailModel.remark
                }else{
                    vb.textGuestleave.text = "--"
                }
                vb.giveGoodsaddress.visibility = View.GONE
                vb.layoutLogistics.visibility = View.GONE
                vb.layoutDeliveryType.visibility = View.GONE
                vb.layoutGive2leave.visibility = View.GONE
                vb.getgoodsLayout.visibility = View.GONE
                vb.textModouOrder.text = "再次兑换"
                vb.modouOrderBtn.setOnClickListener {
                    buyAgain(detailModel)
                }

                vb.orderDetailDele.setOnClickListener {
                    deleteorder(detailModel)
                }
                // Uses the same orderstatus rule as statuses 3 and 4.
                if(orderstatus > 0){
                    vb.layoutBottom.visibility = View.GONE
                }else{
                    vb.layoutBottom.visibility = View.VISIBLE
                }

                val address = detailModel.orderAddress
                if(address != null){
                    val s1 = SpannableString("  " + address!!.consigneeProvinceName + address!!.consigneeCityName + address!!.consigneeAreaName+address!!.consigneeAddress)
                    s1.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    vb.employAddress.text = s1
                    vb.employName.text = address!!.consigneeName+" "+address!!.consigneePhone
                }
            }
        }
    }

    /**
     * Asks for confirmation, then deletes by orderCode. Only a response whose data is non-null
     * closes the dialog, posts an Event with message 1010 and finishes. Any other response leaves
     * the dialog open.
     */
    fun deleteorder(item : OrderDetailModel){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_modou_del_order, null,false)
        val dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        val cancle: TextView = dialogView.findViewById(R.id.document_cancel)
        val ok: TextView = dialogView.findViewById(R.id.document_ok)
        cancle.setOnClickListener { //取消
            dialog.dismiss()
        }
        ok.setOnClickListener {
            service.magicDeleteOrder(item.orderCode).enqueue(object : NetworkCallback<MSModel<Any>>(){
                override fun onResponse(
                    call: Call<MSModel<Any>>,
                    response: Response<MSModel<Any>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        dialog.dismiss()
                        EventBus.getDefault().post(Event().also { event ->
                            event.message = 1010
                        })
                        finish()
                    }
                }
            })
        }
        // dip2px(48) side padding on a full-size window keeps the dialog content inset from the
        // screen edges and centred.
        dialog.window?.decorView?.setPadding(UIUtils.dip2px(48),0,UIUtils.dip2px(48),0)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // The content and window settings are applied before show.
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
    }

    /**
     * Reopens the goods page for the first order element when its upDown is 0. Any other upDown
     * value shows a toast and finishes every activity in BaseApplication.activitys that is not a
     * MainActivity. A null or empty element list does nothing.
     */
    fun buyAgain(item : OrderDetailModel){
        if(item.orderElementList != null){
            val list = item.orderElementList
            if(list != null && list?.size!! > 0){
                if(list[0].upDown == 0){
                    // magicId carries the element's commodityId, and commodityType is passed
                    // through unchanged.
                    ARouter.getInstance().build("/activity/MoDouGoodsDetail")
                        .withInt("magicId",list[0].commodityId!!)
                        .withInt("commodityType", list[0].commodityType!!)
                        .navigation(this)
                }else{
                    ToastUtils.show("商品已下架，请选择其他商品")
                    val activityList = BaseApplication.activitys
                    activityList.forEach {
                        if(it !is MainActivity){
                            it.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same dialog pattern as deleteorder but confirms receipt by orderId. Any non-null
     * body counts as success, even when its data is null.
     */
    fun confirmOrder(item : OrderDetailModel){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_modou_takegoods_order, null,false)
        val dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        val cancle: TextView = dialogView.findViewById(R.id.document_cancel)
        val ok: TextView = dialogView.findViewById(R.id.document_ok)
        cancle.setOnClickListener { //取消
            dialog.dismiss()
        }
        ok.setOnClickListener {
            service.confirmGoodsOrder(item.orderId).enqueue(object : NetworkCallback<MSModel<Any>>(){
                override fun onResponse(
                    call: Call<MSModel<Any>>,
                    response: Response<MSModel<Any>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        showTips("确认收货成功")
                        dialog.dismiss()
                        // finish only schedules the screen to close, so the event post below still
                        // runs.
                        finish()
                        EventBus.getDefault().post(Event().also { event ->
                            event.message = 1010
                        })
                    }
                }
            })
        }
        dialog.window?.decorView?.setPadding(UIUtils.dip2px(48),0,UIUtils.dip2px(48),0)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
    }

    /**
     * Tells BaseActivity that this screen is not fullscreen.
     */
    override fun getFullscreen(): Boolean {
        return false
    }
}
