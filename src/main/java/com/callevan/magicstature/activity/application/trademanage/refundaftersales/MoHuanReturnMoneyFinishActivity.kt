/*
 * Shows the finish screen for a refund-only after-sale, with the refunded amount, staff
 * performance and commission deductions, coin deductions, and an optional POS refund QR code. The
 * ARouter injector in this package fills detailModel and refundAmount from intent extras. initData
 * starts requestYIJIData and wires two buttons. The query callback stores the returned data in
 * YEJIModel and writes every label from it. The detail button reads YEJIModel, so it carries real
 * codes only after that answer arrives.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PosRefundModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.databinding.ActivityOnlyRetuenMoneySucessBinding
import com.callevan.magicstature.qrcode
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityMoHuanReturnMoneyFinish = "/activity/MoHuanReturnMoneyFinish"

/**
 * 仅退款完成页面
 */
@Route(path = routeActivityMoHuanReturnMoneyFinish)
class MoHuanReturnMoneyFinishActivity : BaseActivity() {
    lateinit var vb: ActivityOnlyRetuenMoneySucessBinding

    /**
     * 详情
     */
    @JvmField
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()

    /**
     * 退款金额
     */
    @JvmField
    var refundAmount: String = ""

    /**
     * 业绩
     */
    var YEJIModel = ShopYeJiModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOnlyRetuenMoneySucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestYIJIData()

        //返回个人中心
        vb.backPersonCenter.setOnClickListener {
            // Finishes every tracked activity except MainActivity, this screen included, so the
            // user falls back to the main screen.
            for (activity1 in BaseApplication.activitys) {
                if (activity1 !is MainActivity) {
                    activity1.finish()
                }
            }
        }
        //查看售后详情
        vb.lookOrder.setOnClickListener {
            for (activity1 in BaseApplication.activitys) {
                if (activity1 !is MainActivity) {
                    activity1.finish()
                }
            }
            // Built from YEJIModel, which is still the empty default if the query has not answered
            // or returned no data.
            val model = OrderSaleAfterModel()
            model.afterSaleOrderCode = YEJIModel.afterSaleOrderCode
            model.orderCode = YEJIModel.orderCode
            ARouter.getInstance().build("/activity/orderSaleAfterDetail")
                .withObject("model", model).navigation(this)
        }
    }

    /**
     * 获取售后业绩信息
     */
    fun requestYIJIData() {
        showLoading()
        // Looks up after-sale info by the order code inside the injected detailModel and passes 1
        // as the second argument.
        service.queryAfterSaleInfo(detailModel.orderCode, 1)
            .enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>,
                ) {
                    super.onResponse(call, response)
                    // A null body or null data skips the whole block, leaving the layout's default
                    // texts and the POS layout visible.
                    response.body()?.data?.let {
                        YEJIModel = it
                        // With refundAmount "25.5" this reads 退给客户金额：25.5元; the amount comes from
                        // the intent, not from the response.
                        vb.returnMoney.text = "退给客户金额：" + refundAmount + "元"

                        vb.skiller1Yeji.text =
                            YEJIModel.careEmployeeName + "：业绩扣除" + YEJIModel.carePerformance + "元、提成扣除" + YEJIModel.careRoyalty + "元"
                        vb.skiller2Yeji.text =
                            YEJIModel.beautyEmployeeName + "：业绩扣除" + YEJIModel.beautPerformance + "元、提成扣除" + YEJIModel.beautyRoyalty + "元"
                        vb.skiller1Bean.text =
                            YEJIModel.careEmployeeName + "：银币扣除" + YEJIModel.careMagic + "个"
                        vb.skiller2Bean.text =
                            YEJIModel.beautyEmployeeName + "：银币扣除" + YEJIModel.beautyMagic + "个"
                        vb.customerBean.text =
                            YEJIModel.customerName + "：银币扣除" + YEJIModel.customerMagic + "个"
                        // The QR code is shown only when the stored sysId is 1 and the order's
                        // payType is 1; any other pair hides the POS block.
                        if (SpUtils.getInstance()
                                .getInt("sysId") == 1 && detailModel.payType == 1
                        ) {
                            val model = PosRefundModel()
                            model.refernumber = YEJIModel.refernumber
                            model.transDate = YEJIModel.transDate
                            // For refundAmount "25.5", amt becomes 25.5; Gson turns the model into
                            // JSON and the qrcode() extension renders that string as a bitmap.
                            model.amt = refundAmount.toDouble()
                            vb.posPayQRImage.setImageBitmap(Gson().toJson(model).qrcode())
                        } else {
                            vb.posPaylayout.visibility = View.GONE
                        }
                    }
                }
            })
    }
}
