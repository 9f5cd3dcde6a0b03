/*
 * Shows a paged list of income entries with withdrawable totals, binds an Alipay account, and
 * submits cash-outs. initData wires up the list, the refresh layout, the dialogs and the buttons,
 * then loads page one through requestData. requestData fills the shared dataSource list and keeps
 * the latest totals in dataTotal. Binding runs requestALiPayInfo, which fetches an auth string,
 * runs the Alipay auth on a new thread and posts the result to mHandler; on success the auth code
 * goes to bindingAliPay and the returned user id is shown. cashOut reads dataTotal, so it depends
 * on a finished load, and on success it reloads the data.
 */
package com.callevan.magicstature.fragment.crash

import android.annotation.SuppressLint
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

class CrashIncomeFragment: BaseFragment() {
    /**
     * Assigned in onCreateView; initData, the handler and every network callback read it, so none
     * of them may run before the view is created.
     */
    lateinit var vb: FragmentCrashIncomeBinding
    /**
     * A no-argument Handler takes the looper of the thread that builds the fragment, so the auth
     * result posted from the background thread in requestALiPayInfo is handled there.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only messages with what == 2 (sent by requestALiPayInfo) are handled; any other
            // message is ignored.
            if (msg.what == 2) {
                @Suppress("UNCHECKED_CAST")
                val result: AuthResult = AuthResult(msg.obj as Map<String?, String?>, true)
                // 判断resultStatus 为9000且result_code为200则代表授权成功
                if (TextUtils.equals(result.resultStatus, "9000")
                    && TextUtils.equals(result.resultCode, "200")
                ) {
                    Log.e("TAG", "alipayOpenId: " + result.alipayOpenId)
                    Log.e("TAG", "resultCode: " + result.resultCode)
                    Log.e("TAG", "resultStatus: " + result.resultStatus)
                    // If the auth result has no authCode, nothing is sent to the server and no
                    // toast is shown.
                    result.authCode?.let {
                        service.bindingAliPay(it)
                            .enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>?>() {
                                override fun onResponse(
                                    call: Call<MSModel<ALiPayInfoModel>?>,
                                    response: Response<MSModel<ALiPayInfoModel>?>
                                ) {
                                    super.onResponse(call, response)
                                    val model = response.body()?.data
                                    if (model != null) {
                                        vb.aliAcount.text = model.alipayUserId
                                    }
                                }
                            })
                    }
                } else {
                    ToastUtils.show("授权失败" + result)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCrashIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The adapter wraps the dataSource list itself, so requestData's in-place changes followed
        // by notifyDataSetChanged update the rows, and the click handler can index dataSource by
        // position.
        val adapter = ProfitAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, pos ->
            val model = dataSource[pos]
            ARouter.getInstance().build("/activity/profitDetail")
                .withObject("model", model)
                .navigation(context)
        }
        // Pull-to-refresh reloads page 1 without the loading indicator, while load-more asks for
        // pageNum + 1.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }
        // Only this first load shows the loading indicator.
        requestData(false, true)
        vb.go.setOnClickListener {
            ARouter.getInstance().build("/activity/profitCashOut")
                .navigation(context)
        }
        vb.bottomTip.visibility = View.GONE
        vb.linAlipayAccount.setOnClickListener {
            // The branch depends on the label text; when the loaded alipayAccount is empty,
            // requestData only recolors the label, so it keeps its placeholder text.
            if (vb.aliAcount.text == "未绑定支付宝") {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_bind_alipay, null)
                //界面赋值
                val go = contentView.findViewById<ImageView>(R.id.go)
                val shutDown = contentView.findViewById<ImageView>(R.id.cancelButton)
                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                shutDown.setOnClickListener {
                    dialog.dismiss()
                }
                // The dialog closes at once, and the binding result arrives later through
                // mHandler.
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog.dismiss()
                }

                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                val dialogWindow = dialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_change_alipay, null)
                //界面赋值
                val go = contentView.findViewById<ImageView>(R.id.go)
                val shutDown = contentView.findViewById<ImageView>(R.id.cancelButton)
                val account = contentView.findViewById<TextView>(R.id.account)
                // Reads the totals from the last successful requestData; before that this is the
                // default model.
                account.text = "账号:" + dataTotal.alipayAccount
                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                shutDown.setOnClickListener {
                    dialog.dismiss()
                }
                go.setOnClickListener {
                    requestALiPayInfo()
                    dialog.dismiss()
                }

                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                val dialogWindow = dialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }
        vb.btnCash.setOnClickListener {
            // The same label check that picks the dialog also blocks cash-out for an unbound
            // account.
            if (vb.aliAcount.text == "未绑定支付宝") {
                ToastUtils.show("请先绑定支付宝账号")
            } else {
                cashOut()
            }
        }
    }

    /**
     * pageNum holds the last page that loaded successfully and is advanced only inside the
     * callback, so a failed load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    fun requestData(more:Boolean = false, showLoading:Boolean = false) {
        if (showLoading)
            (activity as? AppCompatActivity)?.showLoading()
        // Example: pageNum = 3 with more = true requests page 4, and pageNum becomes 4 only on
        // success; a refresh resets pageNum to 1 right away and requests page 1.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        service.requestMoneyProfitDetailsRoyalty(map)
            .enqueue(object : NetworkCallback<MSModel<CrashProfitItemModel>?>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<CrashProfitItemModel>?>,
                    response: Response<MSModel<CrashProfitItemModel>?>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        pageNum = page
                        // Each page replaces dataTotal, so cashOut and the change dialog always
                        // read the most recently loaded totals.
                        dataTotal = model
                        vb.btnCash.isEnabled = true
                        if (!model.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // The list is cleared only after a refresh succeeds, so a failed refresh
                        // keeps the old rows on screen.
                        if (!more) {
                            dataSource.clear()
                        }
                        model.incomeDetails?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()
                        vb.cumulativeIncome.text = model.cumulativeIncome
                        // The displayed amount is withdrawalMoney times 0.9345, formatted with df:
                        // "1000" gives 934.5, shown as "934.50"; "2000" gives "1,869.00".
                        vb.cashMoney.text = "${df.format(model.withdrawalMoney.toDouble()*0.9345)}"
                        // With an empty account the label text is left as it is and only its color
                        // changes.
                        if (model.alipayAccount.isNotEmpty()){
                            vb.aliAcount.text = model.alipayAccount
                        } else {
                            vb.aliAcount.setTextColor(vb.aliAcount.resources.getColor(R.color.colore02020))
                        }
                    }
                }
            })
    }

    fun requestALiPayInfo() {
        Log.e("TAG", "requestALiPayInfo: ", )
        service.getAliPayInfo()
            .enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>?>() {
                override fun onResponse(
                    call: Call<MSModel<ALiPayInfoModel>?>,
                    response: Response<MSModel<ALiPayInfoModel>?>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        val authInfo = model.authStr

                        // authV2 blocks until the user finishes the auth and returns the result
                        // map, so it runs on a new thread and hands the map to mHandler as message
                        // 2.
                        val runnable = Runnable {
                            // 构造AuthTask 对象
                            val authTask = AuthTask(context as Activity?)
                            // 调用授权接口，获取授权结果
                            val authResult = authTask.authV2(authInfo, true)
                            val msg = Message()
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

    fun cashOut() {
        // The amount is computed in BigDecimal: "100.00 " is trimmed, multiplied by 0.9345 to get
        // 93.450000, and sent as 93.45, together with the raw withdrawalMoney string.
        service.aliPayTransfer(BigDecimal(dataTotal.withdrawalMoney.trim()).multiply(BigDecimal("0.9345")).toDouble(),dataTotal.withdrawalMoney)
            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(
                    call: Call<MSBaseModel?>,
                    response: Response<MSBaseModel?>
                ) {
                    super.onResponse(call, response)
                    // Success is detected only by matching the response message against these two
                    // strings; any other message shows nothing here.
                    if (response.body()?.msg == "操作成功" || response.body()?.msg == "成功") {
                        ToastUtils.show("提现成功")
                        // Zero is shown at once; the refresh that follows replaces it with the
                        // server's values.
                        vb.cashMoney.text = "0.00"
                        // Cash-out stays disabled until fresh totals arrive.
                        vb.btnCash.isEnabled = false
                        requestData(false, false)
                    }
                }
            })
    }

    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    var dataSource = mutableListOf<IncomeDetailModel>()
    /**
     * Groups thousands and keeps two decimals: 1234.5 is shown as "1,234.50".
     */
    var df = DecimalFormat("#,##0.00")
    /**
     * Holds the default model until the first successful load.
     */
    var dataTotal = CrashProfitItemModel()
    /**
     * Binds each IncomeDetailModel to a row built from ActivityProfitCellBinding;
     * onCreateDefViewHolder supplies the binding-backed holder that convert fills.
     */
    class ProfitAdapter(list: MutableList<IncomeDetailModel>) : BaseQuickAdapter<IncomeDetailModel, ViewBindingCellViewHolder<ActivityProfitCellBinding>>
        (R.layout.activity_profit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ActivityProfitCellBinding> {
            return ViewBindingCellViewHolder(ActivityProfitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityProfitCellBinding>,
            item: IncomeDetailModel
        ) {
            holder.viewBinding.productName.text = item.productName
            holder.viewBinding.time.text = item.transactionTime
            var df = DecimalFormat("#,##0.00")
            // incomeManey is parsed to a double before formatting.
            holder.viewBinding.money.text = df.format(item.incomeManey.toDouble())
            var type = ""
            // Types 0 to 3 choose a prefix; any other value leaves the prefix empty, so only
            // stateName is shown.
            if (item.royaltyPersonType == 0){
                type = "员工"
            } else if (item.royaltyPersonType == 1){
                type = "门店"
            } else if (item.royaltyPersonType == 2){
                type = "区域"
            } else if (item.royaltyPersonType == 3){
                type = "店长"
            }
            holder.viewBinding.stateNme.text = type + item.stateName
            // The else branch resets the color, because rows are reused and a row that was once
            // red would otherwise stay red.
            if (item.stateName == "退款扣减"){
                holder.viewBinding.money.setTextColor(Color.parseColor("#E02020"))
            } else {
                holder.viewBinding.money.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
