/*
 * Shows one withdrawal's details in one of two modes, chosen by whether the injected model is
 * null. With a model, the screen only displays the stored record and styles it by its state.
 * Without one, it works out the payout from cashModel, sends a transfer request, and on a reply
 * with a body starts polling the order state every 5 seconds. The handler and the stopQueryState
 * flag, which the poll loop, its responses and onDestroy all share, control when polling ends.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.R
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCashoutDetailBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.crash.CrashOutDetailModel
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.getService
import com.callevan.magicstature.utils.ToastUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Response

const val routeActivityCashOutDetail = "/activity/cashoutDetail"

@Route(path = routeActivityCashOutDetail)
class CashOutDetailActivity : BaseActivity() {
    @JvmField
    @Autowired
    var model: CrashOutDetailModel? = CrashOutDetailModel()

    @JvmField
    @Autowired
    var cashModel: CrashProfitItemModel = CrashProfitItemModel()

    lateinit var vb: ActivityCashoutDetailBinding
    /**
     * Set when the query reports state 1 or 2, or when the activity is destroyed; queryOrderState
     * reads it before scheduling another round.
     */
    var stopQueryState: Boolean = false

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCashoutDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    val handler = Handler()
    /**
     * Groups thousands and keeps two decimals, for example 1234.5 becomes "1,234.50".
     */
    var df = DecimalFormat("#,##0.00")
    override fun initData(savedInstanceState: Bundle?) {
        model?.let {
            // For example, an income of 1234.5 shows as "+1,234.50".
            vb.incomeMoney.text = "+${df.format(it.incomeManey.toDouble())}"
            vb.tips.text = it.stateName
            vb.account.text = it.alipayAccount
            vb.applyTime.text = it.applyTime
            vb.dealTime.text = it.applyTime
            // State 0 hides the arrival-time rows, state 1 fills them in, and state 2 shows the
            // failure text. Any other value leaves the layout defaults.
            if (it.state == 0) {
                vb.resultImg.setImageResource(R.drawable.alipay_progress_doing)
                vb.result.setTextColor(resources.getColor(R.color.textColor333333))
                vb.receiveTime.visibility = View.GONE
                vb.linReceiveTime.visibility = View.GONE
            } else if (it.state == 1) {
                vb.receiveTime.text = it.arrivalTime
                vb.receiveTime2.text = it.arrivalTime
                vb.resultImg.setImageResource(R.drawable.alipay_progress_finish)
                vb.result.setTextColor(Color.parseColor("#0678F9"))
            } else if (it.state == 2) {
                vb.resultImg.setImageResource(R.drawable.alipay_progress_doing)
                vb.result.setTextColor(resources.getColor(R.color.textColor333333))
                vb.result.text = "提现失败"
                vb.receiveTime.visibility = View.GONE
                vb.linReceiveTime.visibility = View.GONE
            }
        } ?: run {
            // No record exists yet, so both the apply time and the deal time show the current
            // moment.
            val time = Date()
            vb.applyTime.text = time.format("yyyy-MM-dd HH:mm:ss")
            vb.dealTime.text = time.format("yyyy-MM-dd HH:mm:ss")
            // The transfer amount is withdrawalMoney times (1-6%-0.55%). For example, 100 becomes
            // 93.45, shown as +93.45. Float times Double yields a Double here.
            val d: Double = cashModel.withdrawalMoney.toFloat() * 0.9345
            Log.e("TAG", "cashOut: $d")
            // ROUND_DOWN truncates to two decimals, so 10 * 0.9345 = 9.345 becomes 9.34. The shown
            // amount and the sent amount never exceed the 93.45% share.
            val bigDecimal = BigDecimal(cashModel.withdrawalMoney.toString()).multiply(BigDecimal("0.9345"))
                .setScale(2, BigDecimal.ROUND_DOWN)
            // BigDecimal prints its scale, so 10 shows as "+9.34" and 100 as "+93.45".
            vb.incomeMoney.text = "+${bigDecimal}"
            vb.account.text = cashModel.alipayAccount
            // Sends the truncated payout along with the original withdrawal amount. Polling starts
            // only when the reply has a body.
            getService().aliPayTransfer(
                bigDecimal.toDouble(), cashModel.withdrawalMoney
            ).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        queryOrderState()
                    }
                }
            })
        }
    }

    /**
     * Queues the next round before querying, so one more query still runs after a terminal reply.
     * For example, the poll at 0s queues 5s, and a reply with state 1 sets the flag. At 5s the
     * call queries once more but queues nothing, which ends the loop.
     */
    fun queryOrderState() {
        if (!stopQueryState)
            handler.postDelayed({
                queryOrderState()
            }, 5000)
        getService().aliPayQuery()
            .enqueue(object : NetworkCallback<MSModel<CashDoingModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CashDoingModel>>,
                    response: Response<MSModel<CashDoingModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // State 1 means the money has arrived. The device's current time is shown
                        // as the arrival time, because the response time is not used.
                        if (it.state == 1) {
                            ToastUtils.show("提现成功")
                            vb.tips.text = "提现成功"
                            vb.resultImg.setImageResource(R.drawable.alipay_progress_finish)
                            vb.result.setTextColor(Color.parseColor("#0678F9"))
                            val time = Date()
                            vb.receiveTime.text = time.format("yyyy-MM-dd HH:mm:ss")
                            vb.receiveTime2.text = time.format("yyyy-MM-dd HH:mm:ss")
                            stopQueryState = true
                        } else if (it.state == 2) {
                            stopQueryState = true
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        // Setting the flag and then clearing the handler's queue keeps any delayed poll from
        // running after destroy.
        stopQueryState = true
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getClipStatusBar() = false
}
