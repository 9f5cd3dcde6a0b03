/*
 * Shows the detail screen for one withdrawal to an Alipay account, in one of two modes chosen in
 * initData. When model is present, it shows a past withdrawal, styled by its state: 0 in progress,
 * 1 arrived, 2 failed. Only when model is null does it use cashModel: it shows the net amount,
 * requests the transfer, and polls its state. The poll re-posts itself on handler every 5 seconds
 * until a reply sets stopQueryState or onDestroy sets it and clears the handler. initContentView
 * must run before initData, because initData writes into vb.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.dataai.CashDoingModel
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCashoutDetailBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityCashOutDetail)
class CashOutDetailActivity: BaseActivity() {

     /**
      * Set only in initContentView; any use before that throws because the property is lateinit.
      */
     lateinit var vb: ActivityCashoutDetailBinding
    /**
     * Filled by the generated injector from the JSON string extra "model"; until then it holds an
     * empty default.
     */
    @JvmField
    @Autowired
    var model: CrashOutDetailModel = CrashOutDetailModel()

    /**
     * Filled by the injector from the JSON string extra "cashModel"; read only on the
     * new-withdrawal path.
     */
    @JvmField
    @Autowired
    var cashModel: CrashProfitItemModel = CrashProfitItemModel()

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so polls
     * run on that thread.
     */
    val handler = Handler()

    /**
     * Set when a poll reports state 1 or 2, or the screen is destroyed; until then polling repeats
     * every 5 seconds.
     */
    var stopQueryState = false

    /**
     * Groups thousands and keeps two decimals, e.g. 1234.5 becomes "1,234.50".
     */
    var df = DecimalFormat("#,##0.00")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCashoutDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The check looks only at model, so cashModel takes effect only when model is null.
        if (model != null) {
            //历史提现明细
            vb.incomeMoney.setText("+${df.format(model.incomeManey.toDouble())}")
            vb.tips.setText(model.stateName)
            vb.account.setText(model.alipayAccount)
            vb.applyTime.setText(model.applyTime)
            vb.dealTime.setText(model.applyTime)

            // A state of 0 means nothing has arrived yet, so both receive-time rows are hidden;
            // states other than 0, 1 and 2 change no styling.
            if (model.state == 0) {
                vb.resultImg.setImageResource(R.drawable.alipay_progress_doing)
                vb.result.setTextColor(resources.getColor(R.color.textColor333333))
                vb.receiveTime.visibility = View.GONE
                vb.linReceiveTime.visibility = View.GONE

            } else if (model.state == 1) {
                vb.receiveTime.setText(model.arrivalTime)
                vb.receiveTime2.setText(model.arrivalTime)
                vb.resultImg.setImageResource(R.drawable.alipay_progress_finish)
                vb.result.setTextColor(Color.parseColor("#0678F9"))
            } else if (model.state == 2) {
                vb.resultImg.setImageResource(R.drawable.alipay_progress_doing)
                vb.result.setTextColor(resources.getColor(R.color.textColor333333))
                // The failure label replaces whatever text the result view had.
                vb.result.text = "提现失败"
                vb.receiveTime.setVisibility(View.GONE)
                vb.linReceiveTime.visibility = View.GONE

            }

        } else {
            //实际提现时间
            val date = Date()
            vb.applyTime.setText(date.format("yyyy-MM-dd HH:mm:ss"))
            vb.dealTime.setText("${date.format("yyyy-MM-dd HH:mm:ss")}")
            // The net amount is 93.45% of the gross, cut to two places, e.g. 10.01 × 0.9345 =
            // 9.354345, which becomes 9.35.
            val cash = BigDecimal(cashModel.withdrawalMoney).multiply(BigDecimal("0.9345"))
            Log.e("TAG", "cashOut: $cash")
            val bg = cash.setScale(2, BigDecimal.ROUND_DOWN)
             vb.incomeMoney.setText("+$bg")
            vb.account.setText(cashModel.alipayAccount)

            // Sends both net and gross amounts; polling starts only if the transfer response has a
            // body, so a failed call never polls.
            getService().aliPayTransfer(bg.toDouble(), cashModel.withdrawalMoney).enqueue(object :
                NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    if (response.body()!=null){
                        queryOrderState()

                    }
                }

            })
        }


    }

    /**
     * The next poll is queued before this request is sent. A reply that sets the stop flag
     * therefore still lets one queued poll run and query once more.
     */
    fun queryOrderState() {
        if (!stopQueryState)
             handler.postDelayed({ queryOrderState() }, 5000)
        getService().aliPayQuery().enqueue(object : NetworkCallback<MSModel<CashDoingModel>>() {
            override fun onResponse(call: Call<MSModel<CashDoingModel>>,
                response: Response<MSModel<CashDoingModel>>) {
                super.onResponse(call, response)
                // This local hides the model field; it holds the poll reply, not the record being
                // shown.
                val model = response.body()
               // State 2 (failed) only stops polling. Any other state, or a missing body, leaves
               // the screen unchanged and polling continues.
               if (model?.data?.state==1){
                   ToastUtils.show("提现成功")
                   vb.tips.setText("提现成功")
                   vb.resultImg.setImageResource(R.drawable.alipay_progress_finish)
                   vb.result.setTextColor(Color.parseColor("#0678F9"))
                   val date = Date()
                   vb.receiveTime.setText(date.format("yyyy-MM-dd HH:mm:ss"))
                   vb.receiveTime2.setText(date.format("yyyy-MM-dd HH:mm:ss"))
                   stopQueryState = true

               } else if (model?.data?.state == 2) {
                   stopQueryState = true
               }
            }
        })
    }

    /**
     * Setting the flag and removing every pending post keeps any further poll from starting after
     * the screen is gone.
     */
    override fun onDestroy() {
        stopQueryState = true
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
