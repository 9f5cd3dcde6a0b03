/*
 * Shows the details of one TikTok-verified shop order and lets the user copy its code, cancel it
 * or delete it. The orderCode route parameter drives everything: initData loads a font, starts the
 * detail request and wires the explanation dialogs and the copy button. Each successful response
 * replaces detailModel and refreshUI maps it onto the views, branching on orderStatus 3 (finished)
 * or 4 (cancelled). cancelClick opens the cancel screen with the current model, and any result
 * coming back triggers a fresh request. deleteClick asks for confirmation, deletes the order and
 * closes the screen.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.databinding.TiktokOrderDetailsBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityTikTokOrderDetails)
class TikTokOrderDetailsActivity : BaseActivity() {
    /**
     * Set in initContentView; every other method reads views through it, so it must be inflated
     * first.
     */
    lateinit var vb: TiktokOrderDetailsBinding
    lateinit var typeface: Typeface
    @JvmField
    @Autowired
    var orderCode = ""

    /**
     * Replaced by every successful detail response; cancelClick hands the current one to the
     * cancel screen.
     */
    var detailModel = ShopOrderDetailModel()

    /**
     * Read once when the activity is constructed; it decides what the group line shows in
     * refreshUI.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Two decimals are always shown but the integer part is optional, so 12.5 prints "12.50" while
     * 0.5 prints ".50".
     */
    var df = DecimalFormat("#.00")


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TiktokOrderDetailsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Loaded before requestData so the lateinit font is already set when the asynchronous
        // callback calls refreshUI.
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")

        requestData()
        // This dialog shows its layout unchanged and only swaps in the button image.
        vb.employeeRewardExplain.setOnClickListener {
            val contentView: View = LayoutInflater.from(this).inflate(R.layout.dialog_tiktok_explain3, null)
            val button: ImageView = contentView.findViewById(R.id.button)

            button.setImageResource(R.drawable.tiktok_verify_know_button)

            // Created before the button listener is attached because the listener dismisses this
            // same instance.
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            button.setOnClickListener {
                dialog.dismiss()
            }
            //将当前View添加到dialog中
            dialog.setContentView(contentView)
            dialog.setCancelable(true)//设置点击其他区域dialog可取消
            dialog.window?.setGravity(Gravity.CENTER)//设置dialog显示的window的gravity值
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)//设置decorView的padding
            dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()

        }
        vb.customerRewardExplain.setOnClickListener {
            val contentView: View = LayoutInflater.from(this).inflate(R.layout.dialog_tiktok_explain1, null)
            val title: TextView = contentView.findViewById(R.id.title)
            val subtitle: TextView = contentView.findViewById(R.id.subtitle)
            val content1: TextView = contentView.findViewById(R.id.content1)
            val content2: TextView = contentView.findViewById(R.id.content2)
            val button: ImageView = contentView.findViewById(R.id.button)

            // The layout is shared, so the customer-reward texts are written here in code.
            title.text = "客户奖励说明"

            subtitle.text = "客户获赠银币"
            content1.text = "客户每消费1元赠送1倍银币（如遇活动则按具体活动规则赠送）"
            content2.text = "抖音核销订单不赠送客户银币                           "

            button.setImageResource(R.drawable.tiktok_verify_know_button)

            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            button.setOnClickListener {

                dialog.dismiss()
            }
            //将当前View添加到dialog中
            dialog.setContentView(contentView)
            dialog.setCancelable(true)//设置点击其他区域dialog可取消
            dialog.window?.setGravity(Gravity.CENTER)//设置dialog显示的window的gravity值
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)//设置decorView的padding
            dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()

        }
        // Copies the injected route value, not the orderCode returned in detailModel.
        vb.copyOrderCode.setOnClickListener {
            val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = orderCode //设置文本内容
            ToastUtils.show("复制成功!")
        }
    }

    fun requestData() {
        showLoading()
        getService().requestShopOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
            override fun onResponse(call: Call<MSModel<ShopOrderDetailModel>>, response: Response<MSModel<ShopOrderDetailModel>>) {
                super.onResponse(call, response)
                // Views are only made visible and refreshed when both the body and its data are
                // non-null; otherwise the root keeps the visibility set in the layout.
                response.body()?.data?.let {
                    vb.root.visibility = View.VISIBLE
                    // Stored before refreshUI because refreshUI reads only this field.
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    /**
     * Views are only ever changed, never reset, so a reload after cancelling keeps earlier
     * changes; for example a cancel button hidden by canAfter == 0 stays hidden. Statuses other
     * than 3 and 4 leave the status-specific views as the layout defines them.
     */
    fun refreshUI() {
        vb.disbursements.typeface = typeface
        vb.goodsPrice.typeface = typeface
        vb.amountTotal.typeface = typeface
        vb.discountFee.typeface = typeface
        vb.amountPayable.typeface = typeface


        vb.titleText.text = detailModel.orderStatusValue

        if (detailModel.orderStatus == 3) {
            vb.titleTag.setImageResource(R.drawable.tiktok_finish)
            vb.cancelOperatorInfo.visibility = View.GONE
            vb.employeeRewardInfo.visibility = View.VISIBLE

            if (detailModel.careEmployeeName.isNotEmpty()) {
                vb.careEmployeeNameLabel.visibility = View.VISIBLE
                vb.careEmployeeName.text = detailModel.careEmployeeName
                vb.careRewardStr.text = detailModel.careRewardStr
            } else {
                vb.careEmployeeNameLabel.visibility = View.GONE

            }

            if (detailModel.beautyEmployeeName.isNotEmpty()) {
                vb.beautyEmployeeNameLabel.visibility = View.VISIBLE
                vb.beautyEmployeeName.text = detailModel.beautyEmployeeName
                vb.beautyRewardStr.text = detailModel.beautyRewardStr
            } else {
                vb.beautyEmployeeNameLabel.visibility = View.GONE

            }

            vb.customerRewardInfo.visibility = View.VISIBLE
            vb.customerMagicNum.text = "${detailModel.customerMagicNum}个"

            vb.createTime.text = detailModel.createTime

            vb.disbursements.text = "¥ ${df.format(detailModel.actualFee)}"

            // A nonzero canAfter leaves the cancel button as it was.
            if (detailModel.canAfter == 0) {
                vb.cancelButton.visibility = View.GONE
            }


        } else if (detailModel.orderStatus == 4) {
            vb.titleTag.setImageResource(R.drawable.tiktok_cancel)
            vb.cancelOperatorInfo.visibility = View.VISIBLE
            vb.cancelInfo.text = detailModel.cancelOperatorStr
            vb.employeeRewardInfo.visibility = View.GONE
            vb.customerRewardInfo.visibility = View.GONE

            // For a cancelled order the time row is relabelled and shows the cancel time.
            vb.createTimeTitle.text = "撤销时间"
            vb.createTime.text = detailModel.cancelTime


            vb.lin6.visibility = View.VISIBLE
            vb.cancelReason.text = detailModel.cancelReasonStr

            vb.lin7.visibility = View.VISIBLE
            vb.cancelBz.text = detailModel.cancelBz

            vb.lin11.visibility = View.GONE

            vb.cancelButton.visibility = View.GONE

            // Restyles the payable amount, which also replaces the DIN typeface set at the top.
            vb.amountPayable.setTextAppearance(this,R.style.TabText18Bold)

        }

        vb.customerName.text = detailModel.customerName
        vb.customerPhone.text = detailModel.customerPhone


        // The section is hidden only when both values are empty; with one present both are shown,
        // the missing one blank.
        if (detailModel.introducerName.isEmpty() && detailModel.introducerPhone.isEmpty()) {
            vb.introduceInfo.visibility = View.GONE
        } else {
            vb.introduceInfo.visibility = View.VISIBLE
            vb.introduceName.text = detailModel.introducerName
            vb.introducePhone.text = detailModel.introducerPhone
        }


        // sysId 0 or 1 shows the customer group; any other value shows the store and the care
        // employee.
        if (sysId == 0 || sysId == 1) {
            vb.groupInfo.text = detailModel.customerGroupName
        } else {
            vb.groupInfo.text = "客户归属员工"

            vb.groupInfo.text = "${detailModel.storeName}  ${detailModel.careEmployeeName}"
        }

        vb.verificationInfo.text =
            "${detailModel.storeName}  ${detailModel.operatorName}（${detailModel.operatorJobName}）"

        // Only the first item is shown, and an empty list makes this index throw.
        val orderDetailBean = detailModel.orderDetail[0]
        if (orderDetailBean.productPic.isNotEmpty()) {
            vb.goodsImage.loadCorner(orderDetailBean.productPic, 8f)
        } else {
            vb.goodsImage.setImageResource(R.drawable.store_default_boder)
        }

        vb.goodsName.text = orderDetailBean.productName
        vb.goodsPrice.text = "¥ ${orderDetailBean.productPrice}"
        vb.goodsNum.text = "x${orderDetailBean.productNum}"

        vb.orderCode.text = detailModel.orderCode
        vb.tiktokOrderId.text = detailModel.tiktokOrderId

        // Type 3 also reveals the times-card count row; any value other than 1 or 3 leaves the
        // text from the layout.
        if (detailModel.grouponType == 1) {
            vb.grouponType.text = "团购"

        } else if (detailModel.grouponType == 3) {
            vb.grouponType.text = "次卡"
            vb.lin4.visibility = View.VISIBLE
            vb.grouponNum.text = "${detailModel.timesCardCount} 次"
        }
        // Total and discount are printed raw, while the payable amount goes through df, so 99.9
        // becomes "¥ 99.90".
        vb.amountTotal.text = "¥ ${detailModel.commFee}"
        vb.discountFee.text = "-¥ ${detailModel.discountFee}"
        vb.amountPayable.text = "¥ ${df.format(detailModel.payableFee)}"


    }

    /**
     * 删除订单
     */
    fun deleteClick(view: View) {
        // Captured because inside the anonymous callback below, this refers to the callback.
        val activity = this
        MessageDialog.build()
            .setTitle("您确定删除订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定") { baseDialog, v ->

                getService().deleteOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // Success is judged only by a non-null body; the screen then closes.
                        response.body()?.let {
                            showTips("删除订单成功")
                            activity.finish()
                        }
                    }
                })
                // Returning false lets DialogX close the confirmation dialog after the tap.
                false
            }
            .setStyle(IOSStyle())
            .show()
    }

    fun cancelClick(view: View) {

        // Request code 0 makes the cancel screen's result arrive in onActivityResult.
        ARouter.getInstance().build("/activity/tikTokVerificationCancel")
            .withObject("model", detailModel)
            .navigation(this, 0)

    }

    /**
     * Reloads on any request or result code, so the view reflects a cancel made on the other
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData()

    }

    override fun getClipStatusBar() = false
}
