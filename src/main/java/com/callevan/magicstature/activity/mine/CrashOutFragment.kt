/*
 * Shows the user's cash-out history as a paged list, along with their withdrawal totals and linked
 * Alipay account, and lets them withdraw or (re)bind that account. requestData fills dataSource
 * and dataTotal from the server, and the adapter, labels and click handlers all read from these.
 * cashOut also depends on dataTotal being filled first. Binding runs in a chain: requestALiPayInfo
 * fetches an auth string, a worker thread runs the Alipay AuthTask, mHandler receives the result,
 * and bindingAliPay sends the auth code and updates the account label.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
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
import com.callevan.magicstature.fragment.crash.CrashOutItemModel
import com.callevan.magicstature.fragment.crash.CrashOutDetailModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ActivityProfitCellBinding
import com.callevan.magicstature.databinding.FragmentCrashIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Response

class CrashOutFragment : BaseFragment() {

    /**
     * Set in onCreateView. initData and every network callback read it, so none of them may run
     * before the view exists.
     */
    lateinit var vb: FragmentCrashIncomeBinding

    /**
     * Last page that loaded successfully. It only advances inside the response callback, so a
     * failed load-more asks for the same page again next time.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10

    /**
     * The same list instance is handed to ProfitAdapter, so clearing or appending here and then
     * calling notifyDataSetChanged is what updates the list on screen.
     */
    var dataSource = mutableListOf<CrashOutDetailModel>()
    /**
     * Pattern with grouping and exactly two decimals: 1234.5 formats as "1,234.50" and 0 as
     * "0.00".
     */
    var df: DecimalFormat = DecimalFormat("#,##0.00")

    /**
     * Holds the most recent response data. Until the first request succeeds it is a
     * default-constructed model, which cashOut and the change-account dialog would then read.
     */
    var dataTotal = CrashOutItemModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The layout's root params come into effect once the fragment
        // system attaches the returned root.
        vb = FragmentCrashIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = ProfitAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // The position indexes dataSource directly, which stays in step with the adapter because
        // both share the same list.
        adapter.setOnItemClickListener { adapter, view, i ->
            var model = dataSource[i]
            ARouter.getInstance().build("/activity/cashoutDetail").withObject("model", model)
                .navigation(context)
        }

        // Pull-to-refresh reloads from page 1, while load-more asks for the page after pageNum.
        // Neither shows the loading indicator.
        vb.refreshLayout.setOnRefreshListener { requestData(false, false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true, false) }
        requestData(showLoading = true)
        vb.go.setOnClickListener() {
            ARouter.getInstance().build("/activity/profitCashOut")
                .navigation(context)
        }
        vb.linAlipayAccount.setOnClickListener() {
            // The branch is chosen by comparing the label's current text against that literal.
            // requestData only sets the label when an account is present, and the binding callback
            // overwrites it.
            if (vb.aliAcount.text == "未绑定支付宝") {
                var view = LayoutInflater.from(context!!).inflate(R.layout.dialog_bind_alipay, null)
                val go = view.findViewById<ImageView>(R.id.go)
                val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
                val dialog = Dialog(this!!.context!!, R.style.ActionSheetDialogStyle)
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
                go.setOnClickListener {
                    // Both dialogs start the same authorization chain, so "bind" and "change" take
                    // the same path.
                    requestALiPayInfo()
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.setCancelable(true)
                val dialogWindow = dialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                var view =
                    LayoutInflater.from(context!!).inflate(R.layout.dialog_change_alipay, null)
                val go = view.findViewById<ImageView>(R.id.go)
                val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
                val account = view.findViewById<TextView>(R.id.account)
                // Shows the account from the last requestData response, not the label text.
                account.setText("账号:" + dataTotal.alipayAccount)
                val dialog = Dialog(this!!.context!!, R.style.ActionSheetDialogStyle)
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
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }
        vb.btnCash.setOnClickListener {
            // Uses the same label-text check as the account row, so a withdrawal is only attempted
            // once the label holds something other than that literal.
            if (vb.aliAcount.text == "未绑定支付宝") {
                ToastUtils.show("请先绑定支付宝账号");
            } else {
                cashOut()
            }
        }
    }

    /**
     * more=false resets to page 1 and replaces the list; more=true fetches pageNum+1 and appends.
     * Example: with pageNum 3, a load-more requests page 4, and pageNum becomes 4 only if data
     * comes back.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            // Clears any earlier end-of-list state so load-more is re-enabled after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val param = mutableMapOf<String, Any>()
        param["pageNum"] = page
        param["pageSize"] = pageSize
        service.requestmaneyProfitDetailsCashOut(param)
            .enqueue(object : NetworkCallback<MSModel<CrashOutItemModel>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<CrashOutItemModel>>,
                    response: Response<MSModel<CrashOutItemModel>>
                ) {
                    super.onResponse(call, response)
                    var model = response.body()
                    model?.data?.let { data ->
                        pageNum = page
                        dataTotal = data
                        // Once the server reports no next page, further load-more gestures are
                        // turned off until the next refresh.
                        if (!data.hasNextPage) {
                            this.refresh?.setNoMoreData(true)
                        }
                        // A refresh clears the list before adding, and a load-more only appends,
                        // so running two refreshes together could leave duplicate rows.
                        if (!more) {
                            dataSource.clear()
                        }
                        data.incomeDetails?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                        vb.nameLbel.setText("累计提现")
                        vb.cumulativeIncome.setText(data.cumulativeCashOut)
                        // withdrawalMoney is parsed as a double and scaled by 0.9345 before
                        // formatting. For example, "1234" gives 1153.173, shown as "1,153.17". A
                        // value that is not numeric throws here.
                        vb.cashMoney.setText(df.format(data.withdrawalMoney.toDouble() * 0.9345))
                        // With an empty account, the label text is left as it was and only its
                        // colour changes.
                        if (data.alipayAccount.length > 0) {
                            vb.aliAcount.setText(data.alipayAccount)
                        } else {
                            vb.aliAcount.setTextColor(vb.aliAcount.resources.getColor(R.color.colore02020))
                        }

                    }
                }
            })

    }

    /**
     * Sends both the scaled amount, using the same 0.9345 factor as the label, and the raw
     * withdrawalMoney string, each taken from dataTotal.
     */
    fun cashOut() {
        service.aliPayTransfer(dataTotal.withdrawalMoney.toDouble() * 0.9345, dataTotal.withdrawalMoney)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    var model = response.body()
                    // Success is recognised only by an exact match on one of two message strings.
                    // Any other message, or a null body, leaves the screen unchanged here.
                    model?.takeIf { it.msg == "操作成功" || it.msg == "成功" }?.let {
                        ToastUtils.show("提现成功")
                        vb.cashMoney.setText("0.00")
                        // Reloads page 1 so the totals and list reflect the withdrawal, replacing
                        // the "0.00" set just above.
                        requestData()
                    }
                }
            })
    }

    /**
     * Binds each cash-out record to a row: state name, apply time and amount, with the state label
     * always hidden.
     */
    class ProfitAdapter(list: MutableList<CrashOutDetailModel>) :
        BaseQuickAdapter<CrashOutDetailModel, ViewBindingCellViewHolder<ActivityProfitCellBinding>>(
            R.layout.activity_profit_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityProfitCellBinding> {
            return ViewBindingCellViewHolder(
                ActivityProfitCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityProfitCellBinding>,
            item: CrashOutDetailModel
        ) {
            holder.viewBinding.productName.setText(item.stateName)
            holder.viewBinding.stateNme.setVisibility(View.GONE)
            holder.viewBinding.time.setText(item.applyTime)

            // Same pattern as the fragment's df field, so rows and header amounts format the same
            // way.
            var df = DecimalFormat("#,##0.00")
            // incomeManey is parsed as a double, so a non-numeric value throws while the row is
            // bound.
            holder.viewBinding.money.setText(df.format(item.incomeManey.toDouble()))
        }
    }

    /**
     * Fetches the server-built auth string, then runs Alipay authorization off the main thread.
     * The result comes back through mHandler.
     */
    fun requestALiPayInfo() {
        Log.e("TAG","requestALiPayInfo: ")
        service.getAliPayInfo()
            .enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ALiPayInfoModel>>,
                    response: Response<MSModel<ALiPayInfoModel>>
                ) {
                    super.onResponse(call, response)
                    var model = response.body()
                    model?.data?.let { data ->
                        Log.e("TAG","authStr: "+data.authStr)
                        // If the fragment is no longer attached to an activity, the chain stops
                        // here and no authorization is started.
                        val act: Activity = activity ?: return@let
                        // The Alipay auth call blocks, so it runs on a worker thread and hands its result to mHandler
                        val authRunnable = Runnable {
                            val authResult: Map<String, String> =
                                AuthTask(act).authV2(data.authStr, true)
                            val msg = Message()
                            // The tag must match the case handled in mHandler, or the result is
                            // ignored.
                            msg.what = 2
                            msg.obj = authResult
                            mHandler.sendMessage(msg)
                        }
                        Thread(authRunnable).start()
                    }
                }
            })
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    // The worker thread puts the Map<String, String> from authV2 into msg.obj, so
                    // this cast matches what it sends.
                    val map = msg.obj as Map<String?, String?>
                    val resultObj = AuthResult(map, true)
                    val resultStatus = resultObj.resultStatus

                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(resultObj.resultCode, "200")
                    ) {
                        Log.e("TAG", "alipayOpenId: " + resultObj.alipayOpenId)
                        Log.e("TAG", "resultCode: " + resultObj.resultCode)
                        Log.e("TAG", "resultStatus: " + resultStatus)

                        // With a null auth code nothing is bound and no message is shown.
                        resultObj.authCode?.let { authCode ->
                            service.bindingAliPay(authCode)
                                .enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                                    override fun onResponse(
                                        call: Call<MSModel<ALiPayInfoModel>>,
                                        response: Response<MSModel<ALiPayInfoModel>>
                                    ) {
                                        super.onResponse(call, response)
                                        var model = response.body()
                                        model?.data?.let { data ->
                                            vb.aliAcount.setText(data.alipayUserId)
                                        }
                                    }
                                })
                        }
                    } else {
                        // 授权失败
                        ToastUtils.show("授权失败" + resultObj)
                    }
                }
            }
        }
    }
}
