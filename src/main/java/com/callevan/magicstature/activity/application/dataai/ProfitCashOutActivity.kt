/*
 * Shows the user's profit and withdrawable balance, lets them bind or change an Alipay account,
 * and opens the cash-out detail screen. On start, initData wires the click listeners and calls
 * requestData. Its response fills the amount labels and stores the whole result in dataTotal,
 * which the account dialog and cashOut read later. Binding runs in three stages: requestALiPayInfo
 * fetches an auth string, a worker thread runs the Alipay AuthTask with it, and mHandler gets the
 * result on the main thread. mHandler then sends the auth code to bindingAliPay and sets the
 * account label to the returned user id.
 */
package com.callevan.magicstature.activity.application.dataai

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.AuthTask
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitCashOutBinding
import com.callevan.magicstature.fragment.crash.ALiPayInfoModel
import com.callevan.magicstature.fragment.crash.AuthResult
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response
import java.text.DecimalFormat

const val routeActivityProfitCashOut = "/activity/profitCashOut"
class ProfitCashOutActivity:BaseActivity() {
    lateinit var vb:ActivityProfitCashOutBinding
    /**
     * Only read in this class, so the explanation dialog opens on every tap of the question image.
     */
    var isDialogShow = false
    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * vb is lateinit, so any access before this assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitCashOutBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.tips.setOnClickListener {
            view ->
            val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_profit_tips, null)
            val know = inflate.findViewById<ImageView>(R.id.know)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            know.setOnClickListener {
                dialog?.dismiss()
            }
            dialog.setContentView(inflate)
            dialog.setCancelable(true)
            val dialogWindow: Window? = dialog.getWindow()
            dialogWindow?.setGravity(Gravity.CENTER)
            // Zeroing the decor view padding removes the window's default inset, so the content
            // fills the WRAP_CONTENT window exactly.
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val lp: ViewGroup.LayoutParams? = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }
        // Loads page 1 with the default arguments and also fills dataTotal, which the change
        // dialog and cashOut use.
        requestData()

        vb.btnCash.setOnClickListener {
            // The label text is the only bound-state check. While it still equals the placeholder
            // text, cash-out is refused with a toast. requestData and the bind callback replace
            // that text once an account exists.
            if (vb.aliAcount.text == "未绑定支付宝") {
                ToastUtils.show("请先绑定支付宝账号")
            } else {
                cashOut()
            }
        }

        vb.linAlipayAccount.setOnClickListener {

            // The same placeholder check chooses between the bind dialog and the change dialog.
            // Both confirm buttons start the same requestALiPayInfo flow.
            if (vb.aliAcount.text=="未绑定支付宝") {
                val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bind_alipay, null)
                val go = inflate.findViewById<ImageView>(R.id.go)
                val cancelButton = inflate.findViewById<ImageView>(R.id.cancelButton)
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener { dialog?.dismiss() }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog?.dismiss()
                }
                dialog.setContentView(inflate)
                dialog.setCancelable(true)
                val dialogWindow: Window? = dialog.getWindow()
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                val lp: ViewGroup.LayoutParams? = dialogWindow?.attributes
                lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            }else {
                val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_change_alipay, null)
                val go = inflate.findViewById<ImageView>(R.id.go)
                val cancelButton = inflate.findViewById<ImageView>(R.id.cancelButton)
                val account = inflate.findViewById<TextView>(R.id.account)
                // Shows dataTotal.alipayAccount from the last requestData response. After a bind
                // in this session it can differ from the label, which the bind callback sets to
                // alipayUserId.
                account.text = "账号:"+dataTotal.alipayAccount
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener { dialog?.dismiss() }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog?.dismiss()
                }
                dialog.setContentView(inflate)
                dialog.setCancelable(true)
                val dialogWindow: Window? = dialog.getWindow()
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                val lp: ViewGroup.LayoutParams? = dialogWindow?.attributes
                lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }

        vb.questionImage.setOnClickListener {
            if (!isDialogShow){

                // Explains the received-amount formula that requestData applies to recevieMoney.
                MessageDialog.show(
                    "",
                    "该金额为实际到账金额=可提现金额*(1-6%-0.55%)(6%为客户开票税率，0.55%为第三方支付手续费)",
                    "确定"
                )
                    .setStyle(IOSStyle())
            }
        }

    }
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            // 2 is the what value set by requestALiPayInfo's worker thread; any other message is
            // ignored.
            if (msg.what == 2) {
                // msg.obj is the map returned by authV2; the cast is unchecked and relies on that
                // sender.
                val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                val resultStatus = authResult.resultStatus

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                        authResult.resultCode,
                        "200"
                    )
                ) {
                    val authCode = authResult.authCode
                    // A null auth code ends the flow silently, with no request and no toast.
                    if (authCode != null) {
                        service.bindingAliPay(authCode).enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>(){
                            override fun onResponse(
                                call: Call<MSModel<ALiPayInfoModel>>,
                                response: Response<MSModel<ALiPayInfoModel>>
                            ) {
                                super.onResponse(call, response)
                                response.body()?.data?.let {
                                    // Only the label is updated. dataTotal keeps its earlier
                                    // alipayAccount until requestData runs again.
                                    vb.aliAcount.text = it.alipayUserId
                                }
                            }

                        })
                    }
                } else {
                    // 其他状态值则为授权失败，用户取消（6001）不提示
                    if (authResult.resultStatus != "6001") {
                        // Appends the AuthResult's string form to the failure message.
                        ToastUtils.show(
                            "授权失败" + authResult
                        )
                    }
                }
            }
        }
    }
    /**
     * Page number sent with each request; requestData resets it to 1 unless more is true.
     */
    var pageNum:Int = 1
    var pageSize:Int = 10
    var dataSource:MutableList<ProfitItemModel> = mutableListOf()
    /**
     * Two decimals with grouping, so 1234.5 formats as "1,234.50".
     */
    var df  =DecimalFormat("#,##0.00")

    fun requestData(more: Boolean = false, showLoading: Boolean = false){
        // For example, pageNum 3 with more = true requests page 4, and any call without more goes
        // back to page 1.
        pageNum =
            if (more) {
                pageNum.plus(1)
            } else {
                1
            }

        val queryMap = mutableMapOf<String, Any>()
        queryMap["pageNum"] = pageNum
        queryMap["pageSize"] = pageSize
        service.requestMoneyProfitDetailsRoyalty(queryMap).enqueue(object :NetworkCallback<MSModel<CrashProfitItemModel>>(){
            override fun onResponse(
                call: Call<MSModel<CrashProfitItemModel>>,
                response: Response<MSModel<CrashProfitItemModel>>
            ) {
                super.onResponse(call, response)
                 response.body()?.data?.let {
                     // Stored before the labels are set, so cashOut and the change dialog see the
                     // newest totals.
                     dataTotal = it
                     vb.profitMoney.text = df.format(it.profitMoney.toDouble())
                     vb.withdrawalMoney.text = df.format(it.withdrawalMoney.toDouble())
                     // cashMoney repeats withdrawalMoney rather than showing a separate field.
                     vb.cashMoney.text = df.format(it.withdrawalMoney.toDouble())
                     // Received money is withdrawable times (1-6%-0.55%), so 100 shows as "93.45".
                     vb.recevieMoney.text = df.format(it.withdrawalMoney.toDouble()*(1-0.06-0.0055))
                     // With an empty account, the label keeps its existing text, which the bind
                     // checks compare against, and only its color changes.
                     if (it.alipayAccount.isNotEmpty()) {
                         vb.aliAcount.text = it.alipayAccount
                     } else {
                         vb.aliAcount.setTextColor(resources.getColor(R.color.colore02020))
                     }
                 }
            }
        })
    }
    /**
     * Starts as an empty model, so cashOut or the change dialog used before the first response
     * sees default values.
     */
    var dataTotal = CrashProfitItemModel()
    fun cashOut(){
        // Passes the whole model as an ARouter object extra under "cashModel".
        ARouter.getInstance().build("/activity/cashoutDetail").withObject("cashModel",dataTotal).navigation(this)
    }

    fun requestALiPayInfo(){
        Log.e("TAG", "requestALiPayInfo: ", )
        service.getAliPayInfo().enqueue(object :NetworkCallback<MSModel<ALiPayInfoModel>>(){
            override fun onResponse(
                call: Call<MSModel<ALiPayInfoModel>>,
                response: Response<MSModel<ALiPayInfoModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    Log.e("TAG", "authStr: "+it.authStr, )
                    // authV2 blocks until the Alipay flow returns, so it runs on a new thread
                    // instead of the main thread, and the result is handed back through mHandler.
                    val runnable = Runnable {
                        val authTask = AuthTask(this@ProfitCashOutActivity)
                        // 调用授权接口，获取授权结果
                        val authResult = authTask.authV2(it.authStr, true)
                        val msg = Message()
                        // Must match the what value that mHandler checks.
                        msg.what = 2
                        msg.obj = authResult
                        mHandler.sendMessage(msg)
                    }
                    val authThread = Thread(runnable)
                    authThread.start()
                }
            }

        })
    }
}
