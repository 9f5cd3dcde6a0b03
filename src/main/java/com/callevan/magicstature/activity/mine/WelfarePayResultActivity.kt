/*
 * Shows the result of a welfare purchase payment for the order passed in as model, and loads that
 * order's receiving address. initData starts the address request, then fills the order code and
 * picks the success or failure layout from orderStatus. It then wires three buttons: back to the
 * mall, pay again, and view the order detail. The network callback writes into the same binding as
 * initData, so both depend on initContentView having inflated vb first.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.empwelfare.WelfareMallActivity
import com.callevan.magicstature.activity.application.empwelfare.AddressAndReceiveModel
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.erp.OrderPaySuccessModel
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityWelfarePayResultBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

/**
 * 福利采购支付结果
 */
@Route(path = routeActivityWelfarePayResult)
class WelfarePayResultActivity : BaseActivity() {

    /**
     * Filled by ARouter from the extra named model; until that happens it is a fresh
     * OrderPaySuccessModel with that class's defaults.
     */
    @Autowired(name = "model")
    @JvmField
    var model = OrderPaySuccessModel()

    lateinit var vb: ActivityWelfarePayResultBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfarePayResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This only enqueues the request, so the address fields are filled later in the callback,
        // after the rest of initData has run.
        requestData()
        vb.orderCode.text = model.orderCode
        // orderStatus 为 1、2、3 时按支付成功展示
        if (model.orderStatus == 1 || model.orderStatus==2 || model.orderStatus==3) {
            vb.payWay.text = "微信支付"
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "支付成功"
            vb.imgPayResult.setImageResource(R.drawable.icon_bean_order_sucess)
            vb.textPayResult.text = "订单支付成功"
            vb.backToRoot.visibility = View.VISIBLE
            vb.payAgain.visibility = View.GONE
            vb.payTime.text = model.payTime
        } else {
            vb.payWay.text = "--"
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "支付失败"
            vb.imgPayResult.setImageResource(R.drawable.icon_bean_order_fail)
            vb.textPayResult.text = "订单支付失败"
            vb.payWay.text = "微信支付"
            vb.linPayTime.visibility = View.GONE
            vb.backToRoot.visibility = View.GONE
            vb.payAgain.visibility = View.VISIBLE
        }

        // Opens the mall route and finishes only this screen, so earlier pages stay on the back
        // stack.
        vb.backToRoot.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/WelfareMall")
                .navigation(this@WelfarePayResultActivity)
            finish()
        }

        vb.payAgain.setOnClickListener {
            // This local PayModel shadows the field, which is why the next line needs the
            // qualified this@ reference to copy the order code.
            val model = PayModel()
            model.orderCode = this@WelfarePayResultActivity.model.orderCode
            // If WeChat is installed, this opens the wait screen with payType 1 and flag 1 and
            // closes this page; otherwise it shows a tip and stays here.
            if (BaseApplication.WXAPI.isWXAppInstalled) {
                ARouter.getInstance()
                    .build("/activity/waitPayResult")
                    .withObject("model", model)
                    .withInt("payType",1)
                    .withInt("flag", 1)
                    .navigation(this@WelfarePayResultActivity)
                finish()
            } else {
                showTips("未安装微信")
            }
        }

        vb.lookOrder.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/WelfareOrderDetail")
                .withString("orderCode", model.orderCode)
                .navigation(this@WelfarePayResultActivity)
            // Finishes every tracked activity except the four root types, this one included; e.g.
            // with Main2Activity, WelfareMallActivity, a checkout page and this screen open, only
            // the last two close.
            BaseApplication.activitys.forEach {
                if (it !is MainActivity&&it !is WelfareMallActivity && it !is Main2Activity && it !is MiddleMainActivity) {
                    it.finish()
                }
            }
        }
    }


    fun requestData() {
        service.queryOrderAddress(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<AddressAndReceiveModel>>() {
                override fun onResponse(
                    call: Call<MSModel<AddressAndReceiveModel>>,
                    response: Response<MSModel<AddressAndReceiveModel>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data ends the callback early and leaves the receiver views
                    // unchanged.
                    val data = response.body()?.data ?: return
                    vb.receivePerson.text = "${data.consigneeName}   ${data.consigneePhone}"
                    vb.receiveAddress.text = data.consigneeAddress
                }
            })
    }


}
