/*
 * Shows the payable fee and lets the user pay by WeChat or Alipay through a wait-for-result
 * screen. initData fills in the fee, starts on WeChat with check1 as the checked image, and,
 * unless flag is 1, asks the server whether paying is allowed; a code 0 reply opens a dialog whose
 * button closes the page. checkClick switches the checked image and payType, and payClick confirms
 * the chosen app is present before forwarding model and payType. paymore reveals the Alipay
 * option.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.databinding.ActivityPayBinding
import com.callevan.magicstature.color
import com.callevan.magicstature.showTips
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.empwelfare.CodeMsgModel

const val routeActivityPay = "/activity/pay"

@Route(path = routeActivityPay)
class PayActivity : BaseActivity() {
    @Autowired
    @JvmField
    var flag = 0
    /**
     * Image currently showing the checked state, so checkClick can uncheck it; initData sets it to
     * check1 to match payType 1.
     */
    var preImageView: ImageView? = null
    lateinit var vb: ActivityPayBinding

    //接收前台传过来的值
    @Autowired
    @JvmField
    var model = PayModel()
    var payType = 1 //支付方式 1:微信 2:支付宝

    // 定义一个变量接收是否可支付接口的数据
    var canPayModel = CodeMsgModel()
    override fun getStatusBarBgColor(): Int {
        return 0xd89f72.color
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPayBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The button text starts in WeChat form to match the default payType.
        vb.payMoney.text = model.payableFee.toString()
        vb.payButton.text = "微信支付 ${model.payableFee}元"
        preImageView = vb.check1

        //flag == 1 就放行,flag != 1 需要查询能否进行支付接口
        if(flag != 1){
            //查询接口不需要传参
            queryData()
        }
    }

    /**
     * Views wired to this must be ImageViews whose tag holds the pay type number: tag "2" gives
     * payType 2 and the Alipay label, and any value other than 1 is labelled Alipay.
     */
    fun checkClick(view: View) {
        preImageView?.setImageResource(R.drawable.check_n)
        val imageView = view as ImageView
        imageView.setImageResource(R.drawable.check_s)
        preImageView = imageView
        payType = imageView.tag.toString().intValue()
        if (payType == 1) {
            vb.payButton.text = "微信支付 ${model.payableFee}元"
        } else {
            vb.payButton.text = "支付宝支付 ${model.payableFee}元"
        }
    }

    fun payClick(view: View) {
        if (payType == 1) {
            // WeChat needs the app installed, as reported by the app-wide WXAPI; the next screen
            // gets model and payType while this page stays open.
            if (BaseApplication.WXAPI.isWXAppInstalled) {
                ARouter.getInstance().build("/activity/waitPayResult").withObject("model", model).withInt("payType", payType)
                    .navigation(this)
            } else {
                showTips("未安装微信")
            }
        } else {
            // The alipays intent carries the order code and is used only to check that an
            // installed app can handle it; it is not started here.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/app-pay/app-pay&query=orderCode%3d" + model.orderCode)
            )
            val componentName = intent.resolveActivity(packageManager)
            if (componentName != null) {
                ARouter.getInstance().build("/activity/waitPayResult").withObject("model", model).withInt("payType", payType)
                    .navigation(this)
            } else {
                showTips("未安装支付宝")
            }
        }
    }

    /**
     * Reveals the Alipay option and hides the control that revealed it.
     */
    fun paymore(view: View) {
        vb.payAlipay.visibility = View.VISIBLE
        vb.payPayMore.visibility = View.GONE
    }

    /**
     *  获取接口是否可支付信息
     */
    private fun queryData(){
        // Takes no parameters; only a reply with code 0 opens the dialog, and any other code or
        // missing data leaves the page usable.
        service.queryCanPay().enqueue(object :NetworkCallback<MSModel<CodeMsgModel>>(){
            override fun onResponse(
                call: Call<MSModel<CodeMsgModel>>,
                response: Response<MSModel<CodeMsgModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    canPayModel = it
                    when (canPayModel.code) {
                        0 -> { //弹出提示弹窗
                            showTipsDialog()
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * 弹窗提示框，确认后退出支付页面
     */
    fun showTipsDialog() {
        // The title shows the server message; because the dialog is cancelable, the back key
        // closes only the dialog and the page stays open.
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common, null)
        val exitIv = inflate.findViewById<TextView>(R.id.title)
        val cancal = inflate.findViewById<TextView>(R.id.commit)
        exitIv.text = canPayModel.msg

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        cancal.setOnClickListener {
            dialog.dismiss()
            finish() //退出
        }
        dialog.setContentView(inflate)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        //去除边距
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //设置dialog宽度
        dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        //设置dialog高度
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //展示dialog
        dialog.show()
    }
}
