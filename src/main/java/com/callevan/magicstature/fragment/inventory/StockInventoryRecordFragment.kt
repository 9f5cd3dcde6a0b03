/*
 * Shows a vertical list of inventory audit records for one receipt, with each row's visible
 * sections and divider height picked by the record's showType. onCreateView must run first,
 * because initData, refreshData and requestData all read the lateinit binding or the fields it
 * sets up. initData fixes a vertical layout manager. refreshData stores a VerificationDetailsModel
 * and attaches a new StockRecordAdapter over its auditList. requestData sends receiptCode and a
 * caller string to the verification details service without blocking.
 */
package com.callevan.magicstature.fragment.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.inventory.AuditList
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.databinding.FragmentStockInventoryRecordBinding
import com.callevan.magicstature.databinding.FragmentStockRecordCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils

import retrofit2.Call
import retrofit2.Response

class StockInventoryRecordFragment: BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentStockInventoryRecordBinding
    var dataSource: VerificationDetailsModel = VerificationDetailsModel()
    /**
     * Sent as the first argument of the details request, so set it before calling requestData.
     */
    var receiptCode = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the framework attaches the returned root itself.
        vb = FragmentStockInventoryRecordBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // requireActivity throws if the fragment is not attached at this point.
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        vb.stockRecycleview.layoutManager = layoutManager
    }

    fun refreshData(dataSource: VerificationDetailsModel) {
        this.dataSource = dataSource
        // Each call builds a new adapter instead of updating the old one; the adapter's last-row
        // check uses the size of this same auditList.
        val adapter = StockRecordAdapter(dataSource.auditList)
        vb.stockRecycleview.adapter = adapter
    }

    /**
     * enqueue returns at once, and onResponse runs later when the call completes.
     */
    fun requestData(profitLossData: String) {
        service.verificationDetails(
            receiptCode,
            profitLossData
        )
            .enqueue(object :
                NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    // Runs the base callback's onResponse before the body is read.
                    super.onResponse(call, response)
                    // Retrofit gives a null body for non-success responses, and the let block is
                    // then skipped.
                    val model = response.body()
                    model?.let {
                        val data = it.data
                    }
                }
            })
    }

    class StockRecordAdapter(val list: MutableList<AuditList>):
        BaseQuickAdapter<AuditList, ViewBindingCellViewHolder<FragmentStockRecordCellBinding>>(com.callevan.magicstature.R.layout.fragment_stock_record_cell,list) {

        /**
         * Only showType 1, 2 and 3 are handled; with any other value a recycled holder keeps the
         * visibility and line height from its previous binding.
         */
        override fun convert(holder: ViewBindingCellViewHolder<FragmentStockRecordCellBinding>,item: AuditList) {
            holder.viewBinding.title.text = item.title
            // The cast needs viewLine's parent to be a LinearLayout, or it throws
            // ClassCastException.
            val params = holder.viewBinding.viewLine.layoutParams as LinearLayout.LayoutParams
            when (item.showType) {
                1 -> {
                    holder.viewBinding.layoutStaff.visibility = View.VISIBLE
                    holder.viewBinding.layoutCreate.visibility = View.VISIBLE
                    holder.viewBinding.layoutAudit.visibility = View.GONE
                    holder.viewBinding.layoutRemark.visibility = View.GONE
                    holder.viewBinding.reviewed.text = "盘点人"
                    holder.viewBinding.staffName.text = item.staffName
                    holder.viewBinding.createText.text = "提交盘点时间"
                    holder.viewBinding.createTime.text = item.createTime
                    // Reassigning layoutParams is what applies the new height to the view.
                    params.height = UIUtils.dip2px(45)
                    holder.viewBinding.viewLine.layoutParams = params
                }
                // Shows all four rows and raises the line height to 95dp from the 45dp of the
                // other types.
                2 -> {
                    holder.viewBinding.layoutStaff.visibility = View.VISIBLE
                    holder.viewBinding.layoutCreate.visibility = View.VISIBLE
                    holder.viewBinding.layoutAudit.visibility = View.VISIBLE
                    holder.viewBinding.layoutRemark.visibility = View.VISIBLE
                    holder.viewBinding.reviewed.text = "盘点人"
                    holder.viewBinding.staffName.text = item.staffName
                    holder.viewBinding.createText.text = "审核时间"
                    holder.viewBinding.createTime.text = item.createTime
                    holder.viewBinding.textAudit.text = "审核结果"
                    holder.viewBinding.auditResult.text = item.auditResultStr
                    holder.viewBinding.textRemark.text = "审核备注"
                    holder.viewBinding.remark.text = item.remark
                    params.height = UIUtils.dip2px(95)
                    holder.viewBinding.viewLine.layoutParams = params
                }
                // Same layout as type 1, but with different labels for the person and time rows.
                3 -> {
                    holder.viewBinding.layoutStaff.visibility = View.VISIBLE
                    holder.viewBinding.layoutCreate.visibility = View.VISIBLE
                    holder.viewBinding.layoutAudit.visibility = View.GONE
                    holder.viewBinding.layoutRemark.visibility = View.GONE
                    holder.viewBinding.reviewed.text = "操作人"
                    holder.viewBinding.staffName.text = item.staffName
                    holder.viewBinding.createText.text = "操作时间"
                    holder.viewBinding.createTime.text = item.createTime
                    params.height = UIUtils.dip2px(45)
                    holder.viewBinding.viewLine.layoutParams = params
                }
            }

            // Hides the connecting line under the final row: with 3 records, position 2 equals 3 -
            // 1.
            if (holder.layoutPosition == list.size -1) {
                holder.viewBinding.viewLine.visibility = View.GONE
            } else {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }

        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FragmentStockRecordCellBinding> {
            // Inflated against the parent with attach false, so the cell gets the parent's layout
            // params and RecyclerView attaches it.
            val binding = FragmentStockRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

    }
}
