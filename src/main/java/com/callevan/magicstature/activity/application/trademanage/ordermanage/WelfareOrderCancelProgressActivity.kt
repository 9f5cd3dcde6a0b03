/*
 * Shows the cancellation progress of a welfare order. initData requests the cancel detail for the
 * order code held in the injected model, and the callback fills the bound views from the response.
 * The binding from initContentView and the injected model must both be in place before initData
 * runs, because the request and its callback depend on them.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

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

@Route(path = routeActivityWelfareOrderCancelProgress)
class WelfareOrderCancelProgressActivity :
    BaseActivity() {

    /**
     * Assigned in initContentView. Every view write in the request callback goes through it.
     */
    lateinit var vb: ActivityWelfareOrderCancelProgressBinding

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderCancelProgressBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    /**
     * Replaced by the route injector from the "model" string extra. If no serialization service is
     * registered, requestData reads this default instance instead.
     */
    @Autowired
    @JvmField
    var model = OrderDetailModel()

    fun requestData() {
        showLoading()
        service.getCancelDetail(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<WelfareOrderCancelProgressModel>>() {
                override fun onResponse(
                    call: Call<MSModel<WelfareOrderCancelProgressModel>>,
                    response: Response<MSModel<WelfareOrderCancelProgressModel>>
                ) {
                    super.onResponse(call, response)

                    // A missing body or null data leaves every view unchanged, and no error is
                    // shown here.
                    val dataSource = response.body()?.data
                    if (dataSource != null) {
                        vb.cancelTime.text = dataSource.cancelTime
                        vb.cancelTime2.text = dataSource.cancelTime

                        // An empty reason is shown as the system cancelling the order because
                        // payment timed out. Any non-empty reason is quoted back as the submitted
                        // cancellation reason.
                        if (dataSource.cancelReason.isNotEmpty()) {
                            vb.cancelReason.text = "您的取消申请已提交，取消原因：${dataSource.cancelReason}"
                        } else {
                            vb.cancelReason.text = "您的订单由于超时未支付系统自动取消"
                        }

                        vb.orderCode.text = dataSource.orderCode
                        vb.createTime.text = dataSource.createTime

                        // The refund amount gates the whole refund block. When it is empty, the
                        // amount, pay time and pay type rows are all hidden, so pay time and pay
                        // type appear only alongside a refund.
                        if (dataSource.refundAmount.isEmpty()) {
                            vb.linReturnMoney.visibility = View.GONE
                            vb.linPayTime.visibility = View.GONE
                            vb.linPayType.visibility = View.GONE
                        } else {
                            vb.textReturnMoney.text = dataSource.refundAmount
                            vb.textPayTime.text = dataSource.payTime
                            vb.textPayType.text = dataSource.payTypeValue
                        }
                    }
                }
            })
    }
}
