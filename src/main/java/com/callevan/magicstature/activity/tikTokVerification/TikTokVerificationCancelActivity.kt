/*
 * Shows one order's customer and product details, lets the user pick one of two cancel reasons
 * with an optional remark, and posts a cancel request. initData fills the views from the routed
 * model through init and wires the two choice buttons, which keep tiktokCancelReason and the check
 * images in step. saveClick reads that field and the remark, sends them as a JSON body through
 * service.tikTokCancel, and then either sets result 1 and finishes, or shows a failure dialog with
 * the server's message. init reads model directly, so the routed order must already be in place
 * when initData runs, with at least one orderDetail entry.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.databinding.TiktokVerificationCancelBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Route path under which ARouter registers this screen.
 */
const val routeActivityTikTokVerificationCancel = "/activity/tikTokVerificationCancel"
@Route(path = routeActivityTikTokVerificationCancel)
class TikTokVerificationCancelActivity : BaseActivity() {

    lateinit var vb: TiktokVerificationCancelBinding

    @Autowired
    @JvmField
    var model : ShopOrderDetailModel = ShopOrderDetailModel()

    /**
     * Selected cancel reason (0 or 1), -1 while none is selected
     */
    var tiktokCancelReason = -1
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TiktokVerificationCancelBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        init()
        vb.chooseButton1.setOnClickListener {
            vb.selectedTag1.setImageResource(R.drawable.is_selected)
            vb.selectedTag2.setImageResource(R.drawable.not_selected)
            tiktokCancelReason = 0
        }
        vb.chooseButton2.setOnClickListener {
            vb.selectedTag2.setImageResource(R.drawable.is_selected)
            vb.selectedTag1.setImageResource(R.drawable.not_selected)
            tiktokCancelReason = 1
        }
    }

    fun init(){
        vb.storeName.text = model.storeName
        vb.customerName.text = model.customerName
        // Only gender 1 shows the male icon; any other value, 0 included, shows the female icon.
        vb.sexImage.setImageResource(if (model.gender == 1) R.drawable.male else R.drawable.female)
        // Age 0 is treated as unknown and blanks the label; age 25 shows "25" followed by the age
        // suffix.
        if (model.age == 0) {
            vb.agaLabel.text = ""
        } else {
            vb.agaLabel.text = model.age.toString() + "岁"
        }
        vb.phoneLabel.text = model.customerPhone
        // Only grouponType 1 and 3 set a tag image; any other value keeps whatever the layout
        // defines.
        if (model.grouponType == 1) {
            vb.groupTypeTag.setImageResource(R.drawable.group_buying)
        } else if (model.grouponType == 3) {
            vb.groupTypeTag.setImageResource(R.drawable.once_card)
        }
        vb.orderId.text = "团购ID：" + model.tiktokOrderId

        // Only the first detail entry is shown, and an empty orderDetail list throws
        // IndexOutOfBoundsException here.
        val detail = model.orderDetail[0]
        // An empty picture URL falls back to the default drawable instead of loading, otherwise
        // the image loads with 8-unit rounded corners.
        if (detail.productPic.isNotEmpty()) {
            vb.goodsImage.loadCorner(detail.productPic, 8F)
        } else {
            vb.goodsImage.setImageResource(R.drawable.store_default_boder)
        }
        vb.goodsName.text = detail.productName
        vb.goodsPrice.text = "¥ " + detail.productPrice
        vb.totalMoney.text = "¥ " + model.actualFee
        vb.goodsNum.text = "x" + detail.productNum
    }

    fun saveClick(view: View) {
        // Blocks the request until one of the two choice buttons has set a reason.
        if (tiktokCancelReason < 0) {
            showTips("请选择撤销原因")
            return
        }

        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderCode"] = model.orderCode
        // The cancelRemark key is left out of the request entirely when the remark box is empty.
        if (vb.remark.text.isNotEmpty()) {
            map["cancelRemark"] = vb.remark.text.toString()
        }
        map["tiktokCancelReason"] = tiktokCancelReason

        showLoading(this)
        // With no remark the body looks like {"orderCode":"…","tiktokCancelReason":1}.
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.tikTokCancel(body).enqueue(object :NetworkCallback<MSBaseModel>(){
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // A null body shows nothing further, so the user can tap save again.
                if (response.body() != null) {
                    val msg = response.body()!!.msg
                    // Success is decided by an exact match on the message text, not by any status
                    // field, so a changed server message is treated as a failure.
                    if ("操作成功" == msg) {
                        showTips("撤销成功")
                        // Result code 1 tells the screen that opened this one that the cancel went
                        // through.
                        this@TikTokVerificationCancelActivity.setResult(1)
                        this@TikTokVerificationCancelActivity.finish()
                    } else {
                        // Builds the failure dialog from a shared layout, swapping in the fail
                        // icon and button image and hiding its cancel button, so tapping the go
                        // button, back, or outside is how it closes.
                        val dialogView: View = LayoutInflater.from(
                            this@TikTokVerificationCancelActivity
                        ).inflate(R.layout.dialog_bind_alipay, null)
                        val icon = dialogView.findViewById<ImageView>(R.id.icon)
                        val cancel = dialogView.findViewById<ImageView>(R.id.cancelButton)
                        val title = dialogView.findViewById<TextView>(R.id.title)
                        val content = dialogView.findViewById<TextView>(R.id.content)
                        val go = dialogView.findViewById<ImageView>(R.id.go)
                        icon.setImageResource(R.drawable.tiktok_verify_fail)
                        cancel.visibility = View.GONE
                        title.text = "撤销失败"
                        content.text = msg
                        go.setImageResource(R.drawable.tiktok_verify_fail_button)
                        val dialog = Dialog(
                            this@TikTokVerificationCancelActivity,
                            R.style.ActionSheetDialogStyle
                        )
                        go.setOnClickListener { v: View? -> dialog.dismiss() }
                        dialog.setContentView(dialogView)
                        dialog.setCancelable(true)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        val attributes = dialog.window?.attributes
                        // Width and height wrap the content so the dialog sits centred at its
                        // natural size.
                        attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            }
        })
    }
}
