/*
 * Shows a paged list of income records along with the withdrawable total and the bound Alipay
 * account, and lets the user bind an account and cash out. initData wires the list, the refresh
 * and load-more hooks and the click handlers, then starts the first requestData. Each successful
 * page replaces or extends dataSource, which ProfitAdapter displays, and stores the whole response
 * in dataTotal. Binding runs requestALiPayInfo, then a background AuthTask, then mHandler, then
 * bindingAliPay. cashOut reads withdrawalMoney from dataTotal, so it relies on a page having
 * loaded, and it reloads page 1 after a successful transfer.
 */
package com.callevan.magicstature.activity.mine

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.AuthTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.fragment.crash.ALiPayInfoModel
import com.callevan.magicstature.fragment.crash.AuthResult
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.fragment.crash.IncomeDetailModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ActivityProfitCellBinding
import com.callevan.magicstature.databinding.FragmentCrashIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import java.math.BigDecimal
import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Response

class CrashIncomeFragment : BaseFragment() {
    lateinit var vb: FragmentCrashIncomeBinding
    /**
     * Last page number that loaded successfully; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Backing list handed to ProfitAdapter; requestData clears and appends to it, and item clicks
     * index into it by position.
     */
    var dataSource: MutableList<IncomeDetailModel> = mutableListOf()
    /**
     * Groups thousands and keeps two decimals, so 1234.5 formats as "1,234.50".
     */
    var df = DecimalFormat("#,##0.00")
    /**
     * Whole response of the latest successful page. The change-account dialog shows its
     * alipayAccount and cashOut sends its withdrawalMoney. Until a page loads, it holds a
     * default-constructed model.
     */
    var dataTotal:CrashProfitItemModel = CrashProfitItemModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCrashIncomeBinding.inflate(inflater);
        return vb.root;
    }

    override fun initData() {
        // The adapter is attached before requestData runs, because the request callback refreshes
        // whatever adapter vb.listView holds.
        val adapter = ProfitAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, view, i ->
            val model = dataSource[i]
            // The clicked record travels to the detail screen as an ARouter object extra under the
            // key "model".
            ARouter.getInstance().build("/activity/profitDetail")
                .withObject("model", model).navigation(context);
        }
        // Pull-to-refresh reloads page 1 and load-more appends the next page, both without a
        // loading dialog; only the first load below shows one.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }
        requestData(false, true)

        vb.go.setOnClickListener {
            ARouter.getInstance().build("/activity/profitCashOut").navigation(context);
        }

        vb.bottomTip.visibility = View.GONE

        vb.linAlipayAccount.setOnClickListener {
            // The label text decides which dialog opens. While it equals the fixed unbound string,
            // the bind dialog appears; otherwise the change dialog shows the stored account. Both
            // confirm buttons start the same authorization flow and close the dialog right away,
            // without waiting for the result.
            if(vb.aliAcount.text == "未绑定支付宝"){
                val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_bind_alipay, null)
                val go: ImageView = view.findViewById(R.id.go)
                val cancelButton: ImageView = view.findViewById(R.id.cancelButton)
                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.setCancelable(true)
                val dialogWindow = dialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                val lp = dialogWindow?.attributes //获取对话框当前的参数值
                lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }else{
                val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_change_alipay, null)
                val go: ImageView = view.findViewById(R.id.go)
                val cancelButton: ImageView = view.findViewById(R.id.cancelButton)
                val account = view.findViewById<TextView>(R.id.account)
                account.text = "账号:${dataTotal.alipayAccount}"
                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.setCancelable(true)
                val dialogWindow = dialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                val lp = dialogWindow?.attributes //获取对话框当前的参数值
                lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }

        vb.btnCash.setOnClickListener {
            // Uses the same string test as the account row. A label set by requestData or by the
            // bind callback lets cash-out through.
            if(vb.aliAcount.text == "未绑定支付宝"){
                ToastUtils.show("请先绑定支付宝账号")
            }else{
                cashOut()
            }
        }
    }

    fun requestData(more: Boolean, showLoading: Boolean) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more asks for the next page and moves there once it arrives. A refresh goes back to
        // page 1 and re-enables load-more, which an earlier last page may have disabled.
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val parameter: MutableMap<String, Any> = mutableMapOf()
        parameter["pageNum"] = page
        parameter["pageSize"] = pageSize

        val call = service.requestMoneyProfitDetailsRoyalty(parameter)
        call.enqueue(object : NetworkCallback<MSModel<CrashProfitItemModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<CrashProfitItemModel>>,
                response: Response<MSModel<CrashProfitItemModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                // A response without data leaves pageNum, the list and the labels as they were, so
                // a failed load-more can be retried for the same page.
                if (data != null) {
                    pageNum = page
                    dataTotal = data
                    vb.btnCash.isEnabled = true
                    // Only the no-more state is set here; a refresh clears it before sending its
                    // request.
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // On refresh the old rows are dropped only after new data arrives, so a failed
                    // refresh keeps the current list on screen.
                    if (!more) {
                        dataSource.clear()
                    }
                    data.incomeDetails?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                    vb.cumulativeIncome.setText(data.cumulativeIncome)
                    // The withdrawal text is parsed as a double, multiplied by 0.9345 and
                    // formatted, so "100" becomes 93.45 and shows "93.45". A value that does not
                    // parse throws NumberFormatException here.
                    vb.cashMoney.setText(df.format(data.withdrawalMoney.toDouble() * 0.9345))
                    // An empty account leaves the label's existing text untouched and only
                    // recolors it, so the string checks in initData see whatever text the label
                    // already had.
                    if(data.alipayAccount.isNotEmpty() && data.alipayAccount.length > 0){
                        vb.aliAcount.text = data.alipayAccount
                    }else{
                        vb.aliAcount.setTextColor(vb.aliAcount.resources.getColor(R.color.colore02020))
                    }

                }
            }
        }
        )
    }

    /**
     * Created with no explicit Looper, so it handles messages on the thread that constructs the
     * fragment. The auth thread posts its result here, which keeps the bind request and the label
     * update off that background thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The sender sets what to the literal 2, which equals SDK_AUTH_FLAG.
            if (msg.what == SDK_AUTH_FLAG) {
                val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                val resultStatus = authResult.resultStatus
                // resultStatus "9000" together with resultCode "200" means the authorization succeeded
                if (TextUtils.equals(resultStatus, "9000")
                    && TextUtils.equals(authResult.resultCode, "200")
                ) {
                    Log.e("TAG", "alipayOpenId: " + authResult.alipayOpenId)
                    Log.e("TAG", "resultCode: " + authResult.resultCode)
                    Log.e("TAG", "resultStatus: " + authResult.resultStatus)

                    // A success without an authCode does nothing further. Otherwise the server
                    // binds the account from the code, and the returned alipayUserId becomes the
                    // label text, which then passes the cash-out check.
                    authResult.authCode?.let {
                        service.bindingAliPay(it).enqueue(
                            object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                                override fun onResponse(
                                    call: Call<MSModel<ALiPayInfoModel>>,
                                    response: Response<MSModel<ALiPayInfoModel>>
                                ) {
                                    super.onResponse(call, response)
                                    val data = response.body()?.data
                                    if(data!=null){
                                        vb.aliAcount.setText(data.alipayUserId)
                                    }
                                }
                            }
                        )
                    }


                } else {
                    // The toast appends the string form of the AuthResult.
                    ToastUtils.show("授权失败$authResult")
                }
            }
        }
    }

    /**
     * Declared after mHandler but read only when a message arrives, by which time it is already
     * set.
     */
    private val SDK_AUTH_FLAG = 2


    fun requestALiPayInfo(){
        Log.e("TAG", "requestALiPayInfo: " )
        // The server supplies the auth string first; if its response has no data, the flow stops
        // silently.
        service.getAliPayInfo().enqueue(
            object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ALiPayInfoModel>>,
                    response: Response<MSModel<ALiPayInfoModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if(data!=null){
                            val authRunnable = Runnable {
                                // context is read on the worker thread when it runs. authV2 blocks
                                // until the Alipay flow returns, which is why it runs on a new
                                // Thread and hands its result back through mHandler.
                                val authTask = AuthTask(context as Activity?)
                                val result = authTask.authV2(data.authStr, true)
                                val msg = Message()
                                msg.what = 2
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            // 必须异步调用
                            val authThread = Thread(authRunnable)
                            authThread.start()
                    }
                }
            }
        )
    }


    /**
     * Rows are built from view binding in onCreateDefViewHolder rather than from the layout id
     * passed to the super constructor.
     */
    class ProfitAdapter(
        list: MutableList<IncomeDetailModel>
    ) : BaseQuickAdapter<IncomeDetailModel, ViewBindingCellViewHolder<ActivityProfitCellBinding>>(
        R.layout.activity_profit_cell,
        list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<ActivityProfitCellBinding> {
            val binding = ActivityProfitCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding);
        }
        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityProfitCellBinding>,
            item: IncomeDetailModel
        ) {
            holder.viewBinding.productName.setText(item.productName)
            holder.viewBinding.stateNme.setText(item.stateName)
            holder.viewBinding.time.setText(item.transactionTime)
            val df = DecimalFormat("#,##0.00")
            // incomeManey is parsed as a double, so "1234.5" shows "1,234.50"; a non-numeric value
            // throws here.
            holder.viewBinding.money.setText(df.format(item.incomeManey.toDouble()))
            // Rows whose stateName equals the fixed state string turn red. The else branch resets
            // the colour because holders are reused across rows.
            if (item.stateName == "退款扣减") {
                holder.viewBinding.money.setTextColor(
                    Color.parseColor(
                        "#E02020"
                    )
                )
            } else {
                holder.viewBinding.money.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    fun cashOut(
    ) {
        // Sends two amounts: withdrawalMoney multiplied by 0.9345 in BigDecimal and converted to
        // double, and the raw withdrawalMoney string, so "1000" sends 934.5 and "1000". A blank or
        // non-numeric value throws NumberFormatException before any request is made.
        service.aliPayTransfer(BigDecimal(dataTotal.withdrawalMoney.trim()).multiply(BigDecimal("0.9345")).toDouble(), dataTotal.withdrawalMoney).enqueue(
            object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                var data = response.body()
                // Success is judged by the msg text matching either of two fixed strings, not by a
                // status code.
                if(data!=null && (data.msg == "操作成功" || data.msg == "成功")){
                    ToastUtils.show("提现成功")
                    // The label is reset and the page reloaded, so dataTotal gets the new
                    // withdrawalMoney. Cash-out stays disabled until fresh totals arrive.
                    vb.cashMoney.setText("0.00")
                    vb.btnCash.isEnabled = false
                    requestData(false, false)
                }
            }
        })
    }


}
