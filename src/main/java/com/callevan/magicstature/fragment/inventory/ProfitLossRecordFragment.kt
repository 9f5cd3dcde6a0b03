/*
 * Shows the audit entries for one receipt. initData calls diffDetails with receiptCode and
 * profitLossData "1". The callback builds a GoodsAdapter from the returned auditList and binds it
 * to the list view. receiptCode is read when the request is made, so it must be set before then. A
 * response with no body or no data leaves the list as it was.
 */
package com.callevan.magicstature.fragment.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.inventory.AuditList
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.databinding.FragmentProfitLossGoodsBinding
import com.callevan.magicstature.databinding.ProfitLossGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

/**
 * 盘点 - 盈亏商品列表
 */
class ProfitLossRecordFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; the response callback reads it to attach the adapter.
     */
    lateinit var vb: FragmentProfitLossGoodsBinding
    var dataSource: MutableList<MallGoodsModel> = mutableListOf()
    /**
     * Empty by default; requestData sends whatever value it holds at call time.
     */
    var receiptCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater
        , container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View {
        vb = FragmentProfitLossGoodsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Always loads with "1"; other values need a direct call to requestData.
        requestData("1")
    }

    /**
     * 请求数据
     */
    fun requestData(profitLossData: String) {
        service.diffDetails(
            receiptCode
            , profitLossData
        ).enqueue(
            object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>
                    , response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    // Runs the NetworkCallback base handling before building the list.
                    super.onResponse(call, response)
                    response.body()?.let { model ->
                        model.data?.let {
                            // A new adapter per response means a repeated request replaces the
                            // rows instead of appending to them.
                            val adapter = GoodsAdapter(it.auditList)
                            vb.listView.adapter = adapter
                            // With an empty auditList, placeholder_profit_loss is shown instead of
                            // rows.
                            adapter.setEmptyView(R.layout.placeholder_profit_loss)
                        }
                    }
                }
            }
        )
    }

    /**
     * 商品列表适配器
     */
    class GoodsAdapter(list: MutableList<AuditList>) : BaseQuickAdapter
    <AuditList, ViewBindingCellViewHolder<ProfitLossGoodsCellBinding>>(
        R.layout.stock_inventory_goods_cell
        , list
    ) {
        // Inflates ProfitLossGoodsCellBinding against parent without attaching it, and wraps it so
        // convert can reach its views through viewBinding.
        override fun onCreateDefViewHolder(
            parent: ViewGroup
            , viewType: Int
        ): ViewBindingCellViewHolder<ProfitLossGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                ProfitLossGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent
                    , false
                )
            )
        }


        // Copies title, staffName, createTime and remark straight into the cell's text views
        // without formatting.
        override fun convert(
            holder: ViewBindingCellViewHolder<ProfitLossGoodsCellBinding>
            , item: AuditList
        ) {
            holder.viewBinding.apply {
                title.text = item.title
                staffName.text = item.staffName
                createTime.text = item.createTime
                remark.text = item.remark
            }
        }

    }
}
