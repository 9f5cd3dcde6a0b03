/*
 * Shows a customer's paged list of records in a pull-to-refresh list, fetched from the service for
 * the customer held by the host activity. initData connects the adapter to dataSource and starts
 * the first load. requestData runs on refresh and on load-more, and its callback updates pageNum,
 * fills dataSource and notifies the adapter. The nested adapter turns each ModouModel into one
 * row.
 */
package com.callevan.magicstature.fragment.customermanage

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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.CustomerModouRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerModouBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerModouFragment : BaseFragment() {
    lateinit var vb: FragmentCustomerModouBinding

    var pageNum = 1
    var pageSize = 10

    /**
     * The getter ignores the initial value and always reads the host activity's model. The
     * fragment must therefore be attached to a CustomerDetailActivity whenever model is read, or
     * the cast throws.
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model

    var dataSource: MutableList<ModouModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerModouBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The adapter is built on dataSource itself. Later code edits that list in place and then
        // calls notifyDataSetChanged, so dataSource must stay the same list object.
        val adapter = CustomerCommentsAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener { requestData(more = false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(more = true) }

        // The first load asks for page 1 and shows the loading indicator; later refreshes and
        // load-mores pass showLoading as false.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        // Load-more asks for the next page, kept in pageNum once it arrives. A refresh restarts at
        // page 1 and clears the no-more-data flag so that load-more works again.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.requestModous(
            page,
            pageSize,
            model.id
        ).enqueue(object : NetworkCallback<MSModel<MSPageModel<ModouModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ModouModel>>>,
                response: Response<MSModel<MSPageModel<ModouModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or missing data ends the callback here, leaving pageNum and the
                // list as they were.
                val data = response.body()?.data ?: return
                // pageNum only advances on success. With pageNum 2, a load-more requests page 3
                // and stores 3 here, while a failed load-more keeps 2, so the next attempt asks
                // for page 3 again.
                pageNum = page
                if (!data.hasNextPage) {
                    refresh?.setNoMoreData(true)
                }
                // A refresh empties the list only when its reply arrives, so the old rows stay
                // visible until then; a load-more appends to them.
                if (!more) dataSource.clear()
                data.list?.let { dataSource.addAll(it) }

                vb.listView.adapter?.notifyDataSetChanged()
            }
        })

    }

    /**
     * Binds each ModouModel to one record cell inflated through view binding.
     */
    class CustomerCommentsAdapter(list: MutableList<ModouModel>)
        : BaseQuickAdapter<ModouModel, ViewBindingCellViewHolder<CustomerModouRecordCellBinding>>
        (R.layout.customer_modou_record_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerModouRecordCellBinding> {
            return ViewBindingCellViewHolder(
                CustomerModouRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerModouRecordCellBinding>,
            item: ModouModel
        ) {
            holder.viewBinding.run {
                changeTypeName.text = item.changeTypeName
                timeLabel.text = item.changeTime
                // The color is set on every bind because rows are reused; without this, a reused
                // row would keep the color given for changeWay 0. changeWay 0 gets that other
                // color and a plus sign, and any other value gets a minus sign: a changeNum of 5
                // shows as +5 or -5.
                changeLabel.setTextColor(color(0x0D8B18))
                val str = if (item.changeWay == 0) {
                    changeLabel.setTextColor(color(0xE02020))
                    "+"
                } else {
                    "-"
                }
                changeLabel.text = "$str${item.changeNum}"
                leftLabel.text = "${item.surBean}"
                orderCode.text = "关联订单编号：${item.orderCode}"
                // Visibility is set both ways so that a reused row from an item with an order code
                // does not keep showing that line for an item whose code is empty.
                orderCode.visibility = if (item.orderCode.isEmpty()) View.GONE else View.VISIBLE

            }
        }


    }

}
