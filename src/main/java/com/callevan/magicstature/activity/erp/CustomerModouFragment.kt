/*
 * Shows the records of the customer held by the hosting CustomerDetailActivity, loaded page by
 * page from service.requestModous. initData wires the adapter and the refresh layout, then loads
 * the first page. Refresh and load-more both go through requestData. In its callback, pageNum
 * becomes the last page that really arrived, and dataSource is rebuilt or extended. The nested
 * adapter turns each record into one cell.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.CustomerModouRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerModouBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.ModouModel

class CustomerModouFragment : BaseFragment() {
    // The customer shown is always the one held by the hosting detail activity
    var model = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    lateinit var vb: FragmentCustomerModouBinding

    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<ModouModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerModouBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = CustomerCommentsAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder layout is shown whenever the list holds no rows.
        adapter.setEmptyView(R.layout.placeholder_view)

        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false, showLoading = false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true, showLoading = false)
        }
        // Only the first load shows the blocking indicator; pull-to-refresh and load-more pass
        // false.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        var requestPage = 1
        if (more) {
            // The request asks for the page after the last one loaded; the page number moves on
            // once that page arrives.
            requestPage = pageNum + 1
        } else {
            // A refresh starts over, so an earlier end-of-list flag is cleared to let load-more
            // fire again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service
            .requestModous(requestPage, pageSize, model.id)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<ModouModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ModouModel>>>,
                    response: Response<MSModel<MSPageModel<ModouModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // pageNum moves only when a page arrives, so a failed load-more asks for
                        // the same page next time. Example: with pageNum 2, load-more requests 3,
                        // and only a reply carrying data sets pageNum to 3.
                        pageNum = requestPage
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // On a refresh the old rows are dropped only now, so the list stays on
                        // screen while the request runs.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let {
                            dataSource.addAll(it)
                        }
                        // dataSource was handed to the adapter in initData, so the adapter is told
                        // to redraw after it changes.
                        vb.listView.adapter?.notifyDataSetChanged()

                    }
                }
            })
    }


    class CustomerCommentsAdapter(list: MutableList<ModouModel>) :
        BaseQuickAdapter<ModouModel, ViewBindingCellViewHolder<CustomerModouRecordCellBinding>>(R.layout.customer_modou_record_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<CustomerModouRecordCellBinding> {
            val vb =
                CustomerModouRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerModouRecordCellBinding>,
            item: ModouModel
        ) {
            holder.viewBinding.changeTypeName.text = item.changeTypeName
            holder.viewBinding.timeLabel.text = item.changeTime
            // Cells are reused, so the neutral colour is set first; without it, a cell that once
            // showed an addition would keep that colour for a deduction.
            holder.viewBinding.changeLabel.setTextColor(887576.color)
            // changeWay 0 counts as an addition and any other value as a deduction. For example,
            // changeNum 5 shows "+5" for changeWay 0 and "-5" for changeWay 1.
            val s = if (item.changeWay == 0) {
                holder.viewBinding.changeLabel.setTextColor(14688288.color)
                "+"
            } else {
                "-"
            }
            holder.viewBinding.changeLabel.text = "$s${item.changeNum}"
            holder.viewBinding.leftLabel.text = "${item.surBean}"

            holder.viewBinding.orderCode.text = "关联订单编号：${item.orderCode}"
            // Records without an order code hide the order line instead of showing an empty
            // number.
            holder.viewBinding.orderCode.visibility =
                if (item.orderCode.isEmpty()) View.GONE else View.VISIBLE
        }
    }

}
