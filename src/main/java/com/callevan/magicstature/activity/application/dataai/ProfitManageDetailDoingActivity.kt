/*
 * Shows one profit record's header and its asset movement list, which can be filtered by income
 * type. initData wires pull-to-refresh and three filter tabs to requestData. requestData posts
 * profitId and profitStates from the injected model, plus an optional incomeType, then fills the
 * header and a fresh GoodsAdapter from the ProfitDetailModel reply. The shared type field holds
 * the filter, and each tab click sets it before requesting. The apply button forwards the same
 * model and introducerId to the apply screen.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitManageDetailDoingBinding
import com.callevan.magicstature.databinding.FenrunCellBinding
import com.callevan.magicstature.fragment.profit.ProfitListModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * ARouter registers this activity under this path through the annotation below.
 */
const val routeActivityProfitManageDetailDoing = "/activity/ProfitManageDetailDoing"

@Route(path = routeActivityProfitManageDetailDoing)
class ProfitManageDetailDoingActivity : BaseActivity() {

    lateinit var vb: ActivityProfitManageDetailDoingBinding
    @JvmField
    var model = ProfitListModel()
    @JvmField
    var introducerId = 0
    /**
     * Replaced by each non-null reply.
     */
    var detailModel = ProfitDetailModel()

    /**
     * Binds one AssetsDetailedList entry per row, with holders built from FenrunCellBinding in
     * onCreateDefViewHolder.
     */
    class GoodsAdapter(list: MutableList<AssetsDetailedList>) :
        BaseQuickAdapter<AssetsDetailedList, ViewBindingCellViewHolder<FenrunCellBinding>>(R.layout.stock_inventory_goods_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FenrunCellBinding> {
            val binding = FenrunCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<FenrunCellBinding>, item: AssetsDetailedList) {
            holder.viewBinding.timeLabel.text = item.showDay
            holder.viewBinding.leftLabel.text = item.remainMoney
            // Amounts above zero get a plus sign, and zero or below show as sent: "12.50" becomes
            // "+12.50", while "-3.00" stays "-3.00" in the other color. orderAmount must parse as
            // a float, because Kotlin's toFloat throws on anything else.
            if (item.orderAmount.toFloat() > 0) {
                // 分润收入
                holder.viewBinding.moneyLabel.text = "+" + item.orderAmount
                holder.viewBinding.moneyLabel.setTextColor(Color.parseColor("#333333"))
            } else {
                // 分润支出
                holder.viewBinding.moneyLabel.text = item.orderAmount
                holder.viewBinding.moneyLabel.setTextColor(Color.parseColor("#E02020"))
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitManageDetailDoingBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // The first load runs before any tab is tapped, with type still -1, so it is unfiltered.
        requestData()

        vb.typeTotal.setOnClickListener {
            vb.typeTotal.setTextColor(Color.parseColor("#ffffff"))
            vb.typeTotal.setBackgroundResource(R.drawable.fenrun_selected)

            vb.typeIncome.setTextColor(Color.parseColor("#999999"))
            vb.typeIncome.setBackgroundResource(R.drawable.fenrun_normal)

            vb.typeOutput.setTextColor(Color.parseColor("#999999"))
            vb.typeOutput.setBackgroundResource(R.drawable.fenrun_normal)

            // -1 means no filter, and requestData leaves incomeType out for it.
            type = -1
            requestData()
        }
        vb.typeIncome.setOnClickListener {
            vb.typeTotal.setTextColor(Color.parseColor("#999999"))
            vb.typeTotal.setBackgroundResource(R.drawable.fenrun_normal)

            vb.typeIncome.setTextColor(Color.parseColor("#ffffff"))
            vb.typeIncome.setBackgroundResource(R.drawable.fenrun_selected)

            vb.typeOutput.setTextColor(Color.parseColor("#999999"))
            vb.typeOutput.setBackgroundResource(R.drawable.fenrun_normal)

            // This tab sends incomeType 0, and the output tab below sends 1.
            type = 0
            requestData()
        }
        vb.typeOutput.setOnClickListener {
            vb.typeTotal.setTextColor(Color.parseColor("#999999"))
            vb.typeTotal.setBackgroundResource(R.drawable.fenrun_normal)

            vb.typeIncome.setTextColor(Color.parseColor("#999999"))
            vb.typeIncome.setBackgroundResource(R.drawable.fenrun_normal)

            vb.typeOutput.setTextColor(Color.parseColor("#ffffff"))
            vb.typeOutput.setBackgroundResource(R.drawable.fenrun_selected)

            type = 1
            requestData()
        }
        vb.btnApply.setOnClickListener {
            // The apply route takes a list, so the single model is wrapped in a one-element
            // ArrayList.
            val list = ArrayList<ProfitListModel>()
            list.add(model)
            ARouter.getInstance()
                .build("/activity/ProfitApply")
                .withObject("model", list)
                .withInt("introducerId", introducerId)
                .navigation(this)
        }
    }

    /**
     * Each call shows loading and enqueues a new query. The reply overwrites detailModel and
     * rebuilds the adapter, so with rapid tab taps the screen shows whichever reply arrives last.
     */
    fun requestData() {

        showLoading()

        val map = LinkedHashMap<String, Any>()
        map["profitId"] = model.profitId
        map["profitStates"] = model.states
        // Only 0 or 1 reach the request, because -1 omits the key.
        if (type > -1) {
            map["incomeType"] = type
        }
        val call = service.queryProfitDetail(map)
        call.enqueue(object : NetworkCallback<MSModel<ProfitDetailModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ProfitDetailModel>>,
                response: Response<MSModel<ProfitDetailModel>>
            ) {
                super.onResponse(call, response)
                @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
                var data: ProfitDetailModel? = null
                // A null body leaves data null, and the screen stays unchanged.
                run {
                    val m = response.body()
                    if (m != null) {
                        data = m.data
                    }
                }
                if (data != null) {
                    detailModel = data!!
                    vb.warehouseName.text = detailModel.profitMonthInfo
                    vb.verificationStatus.text = detailModel.statesStr
                    vb.profitAmount.text = "¥${detailModel.profitAmount}"
                    vb.profitAmount2.text = "¥${detailModel.profitAmount}"
                    vb.createTime.text = detailModel.createTime

                    // A new adapter replaces the previous one on every reply, and the placeholder
                    // layout shows when assetsDetailedList is empty.
                    val adapter = GoodsAdapter(detailModel.assetsDetailedList)
                    vb.listView.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_view)
                }
            }
        })
    }

    /**
     * Current filter, shared by the three tab listeners and requestData: -1 for all, otherwise the
     * incomeType value to send.
     */
    var type = -1
}
