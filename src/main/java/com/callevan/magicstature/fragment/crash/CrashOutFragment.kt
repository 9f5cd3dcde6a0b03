/*
 * Shows a paged list of CrashOutDetailModel rows under a header with totals and the bound Alipay
 * account, and runs both account binding and cash-out. initData wires the adapter, refresh and
 * load-more to requestData, which refills dataSource in place and keeps the latest
 * CrashOutItemModel in dataTotal. cashOut and the change-account dialog read their amount and
 * account from that stored value. Binding runs as a chain: requestALiPayInfo fetches an auth
 * string, AuthTask runs on a worker thread, its result is posted to mHandler, and a successful
 * result goes to bindingAliPay. The account label's text doubles as the bound or unbound state
 * that is checked before a dialog or a cash-out.
 */
package com.callevan.magicstature.fragment.crash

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
import android.view.WindowManager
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
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Response

class CrashOutFragment : BaseFragment() {

    /**
     * Set in onCreateView; initData and every callback dereference it, so touching it before the
     * view exists throws.
     */
    lateinit var vb: FragmentCrashIncomeBinding

    /**
     * Last page that loaded with data; a refresh sets it back to 1, otherwise it only moves when a
     * response carries data.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10

    /**
     * Shared with ProfitAdapter and the item click handler; requestData clears and refills this
     * same list before notifying the adapter, so a clicked position indexes it directly.
     */
    var dataSource = mutableListOf<CrashOutDetailModel>()

    /**
     * The pattern groups thousands and always shows two decimals.
     */
    var df = DecimalFormat("#,##0.00")

    /**
     * Latest page payload; cashOut and the change-account dialog read withdrawalMoney and
     * alipayAccount from it, so until the first response they see the default CrashOutItemModel.
     */
    var dataTotal: CrashOutItemModel = CrashOutItemModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCrashIncomeBinding.inflate(inflater)
        return vb.root
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * fragment, so the auth result is handled there and not on the worker thread that produced it.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 2: result of the Alipay authorization posted from requestALiPayInfo
            if (msg.what == 2) {
                // msg.obj is the map returned by AuthTask.authV2 in requestALiPayInfo.
                val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                // Binding goes ahead only when the status is "9000" and the code is "200"; any
                // other pair shows the failure toast with the result.
                if (TextUtils.equals(
                        authResult.getResultStatus(),
                        "9000"
                    ) && TextUtils.equals(authResult.getResultCode(), "200")
                ) {
                    Log.e("TAG", "alipayOpenId: ${authResult.getAlipayOpenId()}")
                    Log.e("TAG", "resultCode: ${authResult.getResultCode()}")
                    Log.e("TAG", "resultStatus: ${authResult.getResultStatus()}")
                    //绑定支付宝
                    val authCode = authResult.getAuthCode() ?: return
                    // A null auth code ends here with no message. On success the label takes the
                    // returned alipayUserId, which also flips the label checks used by the account
                    // row and the cash button.
                    service.bindingAliPay(authCode)
                        .enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<ALiPayInfoModel>>,
                                response: Response<MSModel<ALiPayInfoModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data ?: return
                                vb.aliAcount.text = data.alipayUserId
                            }
                        })

                } else {
                    // 其他状态值则为授权失败
                    ToastUtils.show("授权失败" + authResult)
                }
            }
        }
    }

    override fun initData() {
        val adapter = ProfitAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // i indexes dataSource, and the chosen row is passed to the detail screen under the key
        // "model".
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view, i ->
            val model = dataSource[i]
            ARouter.getInstance().build("/activity/cashoutDetail").withObject("model", model)
                .navigation(context)
        }
        // Pull-to-refresh reloads from page 1 and load-more asks for the next page; only the first
        // load shows the loading indicator.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)

        vb.go.setOnClickListener {
            ARouter.getInstance().build("/activity/profitCashOut")
                .navigation(context)
        }

        // The label text stands in for the binding state; only requestData with a non-empty
        // account or a successful bind overwrites it. Both branches end in requestALiPayInfo and
        // differ only in layout and the shown account.
        vb.linAlipayAccount.setOnClickListener {
            if (vb.aliAcount.text == "未绑定支付宝") {
                //绑定支付宝
                //绑定
                var contentView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_bind_alipay, null)
                var btnOk: ImageView = contentView.findViewById(R.id.go)
                var cancel: ImageView = contentView.findViewById(R.id.cancelButton)
                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                cancel.setOnClickListener {
                    dialog.dismiss()
                }

                btnOk.setOnClickListener {
                    //去绑定
                    requestALiPayInfo()
                    // The dialog closes right after the request starts; the flow continues through
                    // the network callback and mHandler.
                    dialog.dismiss()
                }

                dialog.setContentView(contentView) //设置内容布局

                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val attributes =
                    dialog.window?.attributes
                attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //设置窗口高度为包裹
                dialog.show()
            } else {
                //修改
                var contentView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_change_alipay, null)
                var btnOk: ImageView = contentView.findViewById(R.id.go)
                var cancel: ImageView = contentView.findViewById(R.id.cancelButton)
                var account: TextView = contentView.findViewById(R.id.account)
                // Shows the account stored in dataTotal by the last loaded page.
                account.text = "账号:" + dataTotal.alipayAccount

                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                cancel.setOnClickListener {
                    dialog.dismiss()
                }

                btnOk.setOnClickListener {
                    //去绑定
                    requestALiPayInfo()
                    dialog.dismiss()
                }

                dialog.setContentView(contentView) //设置内容布局

                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val attributes =
                    dialog.window?.attributes
                attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //设置窗口高度为包裹
                dialog.show()
            }
        }


        // Cash-out is refused while the label still shows the unbound text.
        vb.btnCash.setOnClickListener {
            if (vb.aliAcount.text == "未绑定支付宝"){
                ToastUtils.show("请先绑定支付宝账号")
            }else {
                cashOut()
            }
        }

    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        var page = 1
        if (more) {
            // The page number advances once the requested page arrives, e.g. a second load-more
            // asks for page 3.
            page = pageNum + 1
        } else {
            // A refresh re-enables load-more and resets pageNum before the request goes out, so
            // even a failed refresh leaves pageNum at 1.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        var parmas: MutableMap<String, Any> = LinkedHashMap()
        parmas.put("pageNum", page)
        parmas.put("pageSize", pageSize)

        service.requestmaneyProfitDetailsCashOut(parmas)
            .enqueue(object : NetworkCallback<MSModel<CrashOutItemModel>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<CrashOutItemModel>>,
                    response: Response<MSModel<CrashOutItemModel>>
                ) {

                    super.onResponse(call, response)

                    val model = response.body()
                    // A missing body or data returns before pageNum moves, so a failed load-more
                    // asks for the same page next time.
                    val data = model?.data ?: return
                    pageNum = page

                    dataTotal = data

                    // Load-more stays off after the last page until a refresh turns it back on.
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // A refresh replaces the rows and a load-more appends them.
                    if (!more) {
                        dataSource.clear()
                    }

                    data.incomeDetails?.let {
                        dataSource.addAll(it)
                    }

                    vb.listView.adapter?.notifyDataSetChanged()

                    //加载头部信息
                    vb.nameLbel.text = "累计提现"
                    vb.cumulativeIncome.text = data.cumulativeCashOut
                    // The shown amount is withdrawalMoney times 0.9345, e.g. "1234.5" gives
                    // 1153.64025, displayed as "1,153.64".
                    var cash = data.withdrawalMoney.toDouble() * 0.9345
                    vb.cashMoney.text = df.format(cash)
                    // An empty account leaves the label text as it was and only recolors it.
                    if (data.alipayAccount.length > 0) {
                        vb.aliAcount.text = data.alipayAccount
                    } else {
                        vb.aliAcount.setTextColor(vb.aliAcount.resources.getColor(R.color.colore02020))
                    }

                }
            })
    }

    class ProfitAdapter(list: MutableList<CrashOutDetailModel>) :
        BaseQuickAdapter<CrashOutDetailModel, ViewBindingCellViewHolder<ActivityProfitCellBinding>>(
            R.layout.activity_profit_cell,
            list
        ) {
        /**
         * Inflates against the parent without attaching it, so layout params apply; the holder
         * keeps the binding for convert.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityProfitCellBinding> {
            val binding = ActivityProfitCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder<ActivityProfitCellBinding>(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityProfitCellBinding>,
            item: CrashOutDetailModel
        ) {
            holder.viewBinding.productName.text = item.stateName
            // The state label is hidden, and stateName goes into the productName view instead.
            holder.viewBinding.stateNme.visibility = View.GONE
            holder.viewBinding.time.text = item.applyTime

            // incomeManey is parsed as a Double and formatted like the header, e.g. "50" shows as
            // "50.00".
            var df = DecimalFormat("#,##0.00")
            var money = item.incomeManey.toDouble()
            holder.viewBinding.money.text = df.format(money)
        }
    }

    /**
     * 获取签名数据
     */
    fun requestALiPayInfo() {
        Log.e("TAG", "requestALiPayInfo: ")
        // authV2 blocks until the user finishes authorizing, so it runs on its own thread and
        // hands its result back through mHandler.
        service.getAliPayInfo()
            .enqueue(object : NetworkCallback<MSModel<ALiPayInfoModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ALiPayInfoModel>>,
                    response: Response<MSModel<ALiPayInfoModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data ?: return
                    Log.e("TAG", "authStr: ${data.authStr}")
                    Thread {
                        val authResult = AuthTask(context as Activity?).authV2(
                            data.authStr,
                            true
                        )
                        // The result map travels as msg.obj with what set to 2, the only code
                        // mHandler acts on.
                        val msg = Message()
                        msg.what = 2
                        msg.obj = authResult
                        mHandler.sendMessage(msg)
                    }.start()
                }
            })
    }

    //提现
    fun cashOut(){
        // The first argument is withdrawalMoney times 0.9345 in BigDecimal, e.g. "100.00" gives
        // 93.45; the second is the raw withdrawalMoney string from dataTotal.
        service.aliPayTransfer(
            BigDecimal(dataTotal.withdrawalMoney.trim()).multiply(BigDecimal("0.9345")).toDouble(),
            dataTotal.withdrawalMoney)
            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(
                    call: Call<MSBaseModel?>,
                    response: Response<MSBaseModel?>
                ) {
                    super.onResponse(call, response)
                    val result = response.body()

                    // Only a body whose msg tells success counts. The header amount is zeroed
                    // locally and the page is reloaded so the stored totals follow.
                    if (result != null && (result.msg == "操作成功" || result.msg == "成功")) {
                        //申请成功
                        ToastUtils.show("提现成功")
                        vb.cashMoney.text = "0.00"
                        requestData()
                    }
                }
            })
    }

}
