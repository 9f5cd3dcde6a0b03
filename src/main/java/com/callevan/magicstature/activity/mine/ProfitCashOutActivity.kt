/*
 * Shows the user's profit and withdrawable balance, lets them bind or change an Alipay account,
 * and opens the cash-out detail screen. initData sets up the click handlers and calls requestData.
 * Its response fills the amount fields and stores the whole model in dataTotal, which cashOut
 * later passes on. Binding runs in three steps: requestALiPayInfo fetches an auth string, a
 * background thread runs the Alipay AuthTask with it, and the result goes to mHandler, which on
 * success sends the auth code to bindingAliPay. The text shown in aliAcount serves as the bound or
 * unbound state that the cash and account buttons check.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.AuthTask
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.fragment.crash.ALiPayInfoModel
import com.callevan.magicstature.fragment.crash.AuthResult
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitCashOutBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Response

class ProfitCashOutActivity : BaseActivity() {

    override fun getClipStatusBar(): Boolean {
        return false
    }
    /**
     * Set in initContentView, and every handler below reads its views through it, so it must be
     * inflated before any other method touches it.
     */
    lateinit var vb: ActivityProfitCashOutBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitCashOutBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    var isDialogShow = false

    /**
     * The message `what` that marks authorization results; requestALiPayInfo posts with the same
     * value, and handleMessage ignores every other `what`.
     */
    private val SDK_AUTH_FLAG = 2
    /**
     * Created with no Looper argument, so it uses the thread that builds the activity, and results
     * posted from the auth thread are handled there.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    // msg.obj is the map returned by authV2; the unchecked cast would fail if
                    // anything else were posted with this `what`.
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(
                            resultStatus,
                            "9000"
                        ) && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        // A null auth code skips binding without any message.
                        val authCode = authResult.authCode
                        authCode?.let {
                            service.bindingAliPay(it).enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                                override fun onResponse(
                                    call: Call<MSModel<ALiPayInfoModel>>,
                                    response: Response<MSModel<ALiPayInfoModel>>
                                ) {
                                    super.onResponse(call, response)
                                    val data = response.body()?.data
                                    // Only a non-null data body updates the label, so a failed
                                    // bind leaves aliAcount showing its previous text.
                                    data?.let { t1 ->
                                        vb.aliAcount.text = t1.alipayUserId
                                    }
                                }
                            })
                        }
                    } else {
                        // 其他状态值则为授权失败
                        if (resultStatus.equals("6001")) {

                        }else {
                            // Status 6001 falls into the empty branch above and shows nothing;
                            // every other failed status or code shows a toast with the whole
                            // AuthResult.
                            ToastUtils.show( "授权失败" + authResult)
                        }
                    }
                }

                else -> {}
            }
        }
    }
    //当前页码，默认为1
    var pageNum: Int = 1

    //每页显示条数，默认10
    var pageSize: Int = 10

    var dataSource : List<ProfitItemModel> = mutableListOf()
   /**
    * Groups thousands and keeps two decimals, for example 1234.5 is shown as 1,234.50.
    */
   var df = DecimalFormat("#,##0.00")
    /**
     * Replaced by each successful requestData response; until then it holds a default model, which
     * is what cashOut and the change-account dialog would see.
     */
    var dataTotal = CrashProfitItemModel()

    override fun initData(savedInstanceState: Bundle?) {
        // Builds a new centered, wrap-content dialog on each tap; the know image dismisses it, and
        // because it is cancelable the back key does too.
        vb.tips.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_profit_tips, null)
            val know = view.findViewById<ImageView>(R.id.know)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            know.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = dialog.window?.attributes
            lp?.let { t ->
                t.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            lp?.let { t ->
                t.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            dialog.show()
        }


        // Loads page 1 with the default arguments.
        requestData()
        vb.btnCash.setOnClickListener {
            // The check compares against the placeholder text, so it depends on requestData
            // leaving that text in place when alipayAccount is empty.
            if (vb.aliAcount.text=="未绑定支付宝") {
                ToastUtils.show("请先绑定支付宝账号")
            }else {
                cashOut()
            }
        }
        // Both branches open a dialog whose go button starts the same authorization flow; they
        // differ only in layout and in showing the current account from dataTotal.
        vb.linAlipayAccount.setOnClickListener {
            if (vb.aliAcount.text=="未绑定支付宝") {
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_bind_alipay, null)
                val go = view.findViewById<ImageView>(R.id.go)
                val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener { dialog.dismiss() }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog.dismiss() }
                dialog.setContentView(view)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val lp = dialog.window?.attributes
                lp?.let { t ->
                    t.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                lp?.let { t ->
                    t.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                dialog.show()
            }else {
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_change_alipay, null)
                val go = view.findViewById<ImageView>(R.id.go)
                val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
                val account = view.findViewById<TextView>(R.id.account)
                account.text = "账号:${dataTotal.alipayAccount}"
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener { dialog.dismiss() }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog.dismiss() }
                dialog.setContentView(view)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val lp = dialog.window?.attributes
                lp?.let { t ->
                    t.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                lp?.let { t ->
                    t.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                dialog.show()
            }

        }
        vb.questionImage.setOnClickListener {
            if (!isDialogShow) {
                // Explains the 0.9345 factor used for cashMoney in requestData: 1 − 0.06 − 0.0055
                // = 0.9345.
                MessageDialog.build(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setTheme(DialogSettings.THEME.LIGHT)
                    .setTitle("")
                    .setMessage("该金额为实际到账金额=可提现金额*(1-6%-0.55%)" +
                            "(6%为客户开票税率，0.55%为第三方支付手续费)")
                    .setOkButton("确定")
                    .show()
            }

        }
    }

    /**
     * With more set, pageNum moves to the next page; otherwise it resets to 1. showLoading is not
     * read. The paging values are sent, but the response is handled as a single totals model.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {

        if (more) {
            pageNum++
        } else {
            pageNum = 1
        }

        val param = mutableMapOf<String, Any>()
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize

        service.requestMoneyProfitDetailsRoyalty(param).enqueue(object : NetworkCallback<MSModel<CrashProfitItemModel>>() {
            override fun onResponse(call: Call<MSModel<CrashProfitItemModel>>, response: Response<MSModel<CrashProfitItemModel>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.let {
                    // Kept whole so that cashOut and the change-account dialog can use fields that
                    // are not shown on this screen.
                    dataTotal = data
                    vb.profitMoney.text = df.format(data.profitMoney.toDouble())
                    vb.withdrawalMoney.text = df.format(data.withdrawalMoney.toDouble())
                    // The net payout is the withdrawable amount times 0.9345, for example 1000
                    // becomes 934.50.
                    vb.cashMoney.text = df.format(data.withdrawalMoney.toDouble()*0.9345)
                    // An empty account keeps the placeholder text and only changes its color,
                    // which is what the button checks rely on.
                    if (data.alipayAccount.isNotEmpty()) {
                        vb.aliAcount.text = data.alipayAccount
                    }else {
                        vb.aliAcount.setTextColor(resources.getColor(R.color.colore02020))
                    }
                }
            }

        })

    }

    /**
     * Passes the most recently loaded dataTotal to the routed detail screen; it is not reloaded
     * before navigating.
     */
    fun cashOut() {
        ARouter.getInstance().build("/activity/cashoutDetail")
            .withObject("cashModel",dataTotal)
            .navigation(this)
    }

    /**
     * Gets the auth string from the server, then runs Alipay authorization on a new thread,
     * because authV2 returns its result directly and so waits for the user to finish.
     */
    fun requestALiPayInfo() {
        Log.e("TAG", "requestALiPayInfo: ")
        service.getAliPayInfo().enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
            override fun onResponse(call: Call<MSModel<ALiPayInfoModel>>, response: Response<MSModel<ALiPayInfoModel>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.let { t ->
                    Log.e("TAG", "authStr: ${data.authStr}")
                    val authRunnable = Runnable { // 构造AuthTask 对象
                        val authTask = AuthTask(this@ProfitCashOutActivity)
                        // 调用授权接口，获取授权结果
                        val result = authTask.authV2(data.authStr, true)
                        // The result map is passed back through mHandler rather than used here, so
                        // the bind request and view update run on the handler's thread and not on
                        // this worker thread.
                        val msg = Message()
                        msg.what = SDK_AUTH_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

                    // 在子线程中调用授权接口
                    val authThread = Thread(authRunnable)
                    authThread.start()

                }
            }

         })

    }

}
