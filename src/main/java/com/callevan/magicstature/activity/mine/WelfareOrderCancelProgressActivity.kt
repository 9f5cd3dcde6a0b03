/*
 * Shows the cancellation and refund progress of one welfare order. The order comes in through
 * ARouter injection; initData requests its cancel details by orderCode, and the reply fills both
 * cancel-time fields, a reason line, the order code and the creation time, plus the refund rows
 * when a refund amount is present.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWelfareOrderCancelProgressBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelProgressModel

const val routeActivityWelfareOrderCancelProgress =
    "/activity/WelfareOrderCancelProgress"

@Route(path = routeActivityWelfareOrderCancelProgress)
class WelfareOrderCancelProgressActivity : BaseActivity() {

    /**
     * Set by the ARouter injector class from the model extra; only its orderCode is used here.
     */
    @JvmField
    @Autowired
    var model: OrderDetailModel = OrderDetailModel()
    lateinit var vb: ActivityWelfareOrderCancelProgressBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderCancelProgressBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    fun requestData() {
        showLoading()
        // A reply without data leaves every field as the layout defines it.
        service.getCancelDetail(model.orderCode).enqueue(
            object :
                NetworkCallback<MSModel<WelfareOrderCancelProgressModel>>() {
                override fun onResponse(
                    call: Call<MSModel<WelfareOrderCancelProgressModel>>,
                    response: Response<MSModel<WelfareOrderCancelProgressModel>>,
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { d ->
                        vb.cancelTime.text = d.cancelTime
                        vb.cancelTime2.text = d.cancelTime
                        // A non-empty reason is quoted in the submitted-request text; an empty one
                        // selects the fixed text for an order the system cancelled after a payment
                        // timeout.
                        if (d.cancelReason.isNotEmpty()) {
                            vb.cancelReason.text = "您的取消申请已提交，取消原因：${d.cancelReason}"
                        } else {
                            vb.cancelReason.text = "您的订单由于超时未支付系统自动取消"
                        }
                        vb.orderCode.text = d.orderCode
                        vb.createTime.text = d.createTime
                        // No refund: the order was never paid, so hide the payment rows
                        if (d.refundAmount.isEmpty()) {
                            // Hides the refund amount, pay time and pay type rows together;
                            // otherwise all three are filled from the reply.
                            vb.linReturnMoney.visibility = View.GONE
                            vb.linPayTime.visibility = View.GONE
                            vb.linPayType.visibility = View.GONE
                        } else {
                            vb.textReturnMoney.text = d.refundAmount
                            vb.textPayTime.text = d.payTime
                            vb.textPayType.text = d.payTypeValue
                        }
                    }
                }
            })
    }

}
