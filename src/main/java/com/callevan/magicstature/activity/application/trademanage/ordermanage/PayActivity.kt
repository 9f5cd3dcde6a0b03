/*
 * Payment screen opened through ARouter at routeActivityPay; it takes a PayModel and a flag, shows
 * the payable fee, and lets the user pick WeChat or Alipay by tapping check images whose tag holds
 * the pay type. Tapping pay first checks that the chosen app can be reached, then hands the model
 * and pay type to the wait-for-result route. Unless flag is 1, opening the screen asks the server
 * whether paying is allowed, and a code of 0 brings up a message whose button closes the screen.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.content.Intent
import android.net.Uri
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
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.empwelfare.CodeMsgModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityPayBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

const val routeActivityPay = "/activity/pay"

@Route(path = routeActivityPay)
class PayActivity : BaseActivity() {

    lateinit var vb: ActivityPayBinding

    override fun getStatusBarBgColor() = color(0xd89f72)

    /**
     * Set by the ARouter injector from the "model" extra parsed as JSON; it stays at this default
     * when no SerializationService is found.
     */
    @JvmField
    @Autowired
    var model: PayModel = PayModel()

    /**
     * Copied from the "flag" int extra, staying 0 when the extra is absent; a value of 1 skips the
     * can-pay query.
     */
    @JvmField
    @Autowired
    var flag = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPayBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var preImageView: ImageView?=null

    /**
     * 1 means WeChat and any other value Alipay; it starts at 1 to match check1 being preselected
     * in initData.
     */
    var payType = 1

    override fun initData(savedInstanceState: Bundle?) {
        vb.payMoney.text = model.payableFee.toString()
        vb.payButton.text = "微信支付 ${model.payableFee}元"
        // Marking check1 as selected lets the first tap on another option reset its image.
        preImageView = vb.check1
        if(flag != 1){
            queryData()
        }
    }

    fun checkClick(view: View){
        if (preImageView!=null){
            preImageView!!.setImageResource(R.drawable.check_n)
        }
        (view as ImageView).setImageResource(R.drawable.check_s)
        preImageView = view
        // The view's tag text, such as "2", becomes payType, so every check image needs a numeric
        // tag.
        payType = view.tag.toString().intValue()
        if(payType == 1){
            vb.payButton.text = "微信支付 ${model.payableFee}元"
        } else {
            vb.payButton.text = "支付宝支付 ${model.payableFee}元"
        }
    }

    fun payClick(view: View){
        if(payType == 1){
            if(MainActivity.WXAPI.isWXAppInstalled){
                ARouter.getInstance()
                    .build("/activity/waitPayResult")
                    .withObject("model",model)
                    .withInt("payType",payType)
                    .navigation(this)
            } else {
                showTips("未安装微信")
            }
        } else {
            // This Alipay link only tests whether some installed app can handle it; it is never
            // started here, and the wait screen receives just the model and payType.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_APP_ID&page=pages/app-pay/app-pay&query=orderCode%3d${model.orderCode}"))
            val componentName = intent.resolveActivity(packageManager)
            if (null != componentName) {
                ARouter.getInstance()
                    .build("/activity/waitPayResult")
                    .withObject("model",model)
                    .withInt("payType",payType)
                    .navigation(this)
            } else {
                showTips("未安装支付宝")
            }
        }
    }

    fun paymore(view: View){
        // Reveals the Alipay option and hides the more-options entry, with no way back on this
        // screen.
        vb.payAlipay.visibility = View.VISIBLE
        vb.payPayMore.visibility = View.GONE
    }
    /**
     * ==============================================
     *  code提示
     * ==============================================
     * */
    private fun queryData(){
        service.queryCanPay().enqueue(object : NetworkCallback<MSModel<CodeMsgModel>>(){
            override fun onResponse(call: Call<MSModel<CodeMsgModel>>, response: Response<MSModel<CodeMsgModel>>) {
                super.onResponse(call, response)
                // A missing body or data does nothing, so the screen stays usable.
                response.body()?.data?.let {
                    canPayModel = it
                    if(canPayModel.code == 0){
                        showTipsDialog()
                    }
                }
            }
        })
    }

    var canPayModel = CodeMsgModel()

    fun showTipsDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common, null)
        val title = view.findViewById<TextView>(R.id.title)
        val commit = view.findViewById<TextView>(R.id.commit)
        title.text = canPayModel.msg
        // Tapping commit closes both the dialog and the activity; because the dialog is
        // cancelable, the back key only dismisses the dialog and leaves the screen open.
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        commit.setOnClickListener {
            dialog.dismiss()
            this@PayActivity.finish()
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        // The window is centred, drops its decor padding and wraps its content on both axes.
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

}
