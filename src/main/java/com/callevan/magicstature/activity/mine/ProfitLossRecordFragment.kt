/*
 * Shows the audit history of one receipt. initData calls diffDetails with receiptCode and the
 * fixed flag "1". The response's auditList goes into a new GoodsAdapter, and
 * placeholder_profit_loss is set as the empty view. GoodsAdapter copies each AuditList entry's
 * title, staff name, creation time and remark into a row. receiptCode must be set before initData,
 * since the request reads it then.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentProfitLossGoodsBinding
import com.callevan.magicstature.databinding.ProfitLossGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.getService
import retrofit2.Call
import retrofit2.Response

/**
 * 审核记录碎片类
 */
class ProfitLossRecordFragment : BaseFragment() {
    lateinit var vb: FragmentProfitLossGoodsBinding

    var dataSource: List<MallGoodsModel> = arrayListOf()

    var receiptCode = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        vb = FragmentProfitLossGoodsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        requestData("1")
    }

    /**
     * profitLossData becomes the second diffDetails argument; within this class it is only ever
     * "1".
     */
    fun requestData(profitLossData: String) {
        getService().diffDetails(receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data returns early, keeping whatever adapter was set
                    // before.
                    val model = response.body()?.data ?: return
                    val adapter =
                        GoodsAdapter(model.auditList)
                    vb.listView.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_profit_loss)
                }
            })
    }

    /**
     * Rows are inflated from ProfitLossGoodsCellBinding in onCreateDefViewHolder, not from the
     * layout id handed to the base constructor.
     */
    class GoodsAdapter(list: List<AuditList>) : BaseQuickAdapter<AuditList,
            ViewBindingCellViewHolder<ProfitLossGoodsCellBinding>>
        (R.layout.stock_inventory_goods_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ProfitLossGoodsCellBinding> {
            // Inflating against parent without attaching gives the row proper layout params, while
            // the list itself attaches the view.
            return ViewBindingCellViewHolder(
                ProfitLossGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Called for each bound row; every field is copied as text with no formatting or null
         * handling here.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ProfitLossGoodsCellBinding>, item: AuditList) {
            holder.viewBinding.title.text = item.title
            holder.viewBinding.staffName.text = item.staffName
            holder.viewBinding.createTime.text = item.createTime
            holder.viewBinding.remark.text = item.remark
        }
    }
}
