/*
 * Shows a paged list of follow-up records for one contract, fetched through
 * service.followRecordContract and drawn by the nested adapter. initData connects the adapter to
 * dataSource and hooks the refresh layout's refresh and load-more gestures to requestData, then
 * makes the first load with a loading indicator. requestData asks for page 1 or the page after
 * pageNum. When a response carries data, it commits that page number, clears the list on a refresh
 * and appends the new rows. The adapter fills each cell according to the record's type, showing
 * only the views that type uses.
 */
package com.callevan.magicstature.fragment.contractmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.databinding.ContractFollowCellBinding
import com.callevan.magicstature.databinding.FragmentContractFollowBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class ContractFollowFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; initData and requestData both read it, so they must run only after
     * the view exists.
     */
    lateinit var vb: FragmentContractFollowBinding
    /**
     * Last page that was actually received; it advances only inside onResponse and is reset to 1
     * as soon as a refresh starts.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Sent as the filter on every request, so it has to be assigned before requestData runs.
     */
    var contractId: String = ""

    /**
     * The same list instance is handed to the adapter, so rows added or cleared here show up after
     * notifyDataSetChanged; replacing the list would detach it from the adapter.
     */
    var dataSource = mutableListOf<ContractFollowModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContractFollowBinding.inflate(inflater).also { this.vb = it }.root

    override fun initData() {
        val adapter = ContractFollowAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder layout is shown whenever dataSource holds no rows, for example before
        // the first reply or after a refresh returns nothing.
        adapter.setEmptyView(R.layout.placeholder_view)

        // Gesture-driven loads skip the loading dialog, since the refresh layout shows its own
        // indicator.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }

        // The first load starts at page 1 and shows the loading indicator.
        requestData(false, true)

    }

    /**
     * more chooses between appending the next page and reloading from page 1; showLoading only has
     * an effect when the host activity is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.apply {
                this.showLoading()
            }
        }

        // For example, with pageNum 3 a load-more requests page 4, and pageNum becomes 4 only once
        // that reply arrives, so a failed request can be retried for the same page.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // Re-enables loading more, so a list that earlier reached its last page can page again
            // after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.followRecordContract(page, pageSize, contractId).enqueue(
            object :
                NetworkCallback<MSModel<MSPageModel<ContractFollowModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ContractFollowModel>>>,
                    response: Response<MSModel<MSPageModel<ContractFollowModel>>>
                ) {
                    super.onResponse(call, response)

                    // A missing body or missing data leaves dataSource and pageNum untouched, so a
                    // refresh with no data keeps the old rows.
                    response.body()?.data?.apply {
                        pageNum = page
                        // When the server reports no further page, the refresh layout is flagged
                        // as having no more data, which ends the load-more paging.
                        if (!hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // Clearing here rather than before the request keeps the old rows visible
                        // until the new first page has arrived.
                        if (!more) {
                            dataSource.clear()
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                        // A null list counts as size 0, so an empty or missing list adds nothing,
                        // and list!! is only reached once the list is known to be non-empty.
                        if (list?.size ?: 0 > 0) {
                            dataSource.addAll(list!!)
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )

    }

    class ContractFollowAdapter(data: MutableList<ContractFollowModel>) :
        BaseQuickAdapter<ContractFollowModel, ViewBindingCellViewHolder<ContractFollowCellBinding>>(
            R.layout.contract_follow_cell,
            data
        ) {
        /**
         * Each cell holder wraps a binding that is inflated against its parent but not attached to
         * it.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractFollowCellBinding> =
            ViewBindingCellViewHolder(
                ContractFollowCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractFollowCellBinding>,
            item: ContractFollowModel
        ) {
            holder.viewBinding.apply {
                day.text = item.date
                hour.text = item.time
                storename.text = item.employeeName

                // Holders are reused, so every optional block is hidden first and each type branch
                // shows only its own views again.
                followContent.visibility = View.GONE
                cancelOrder.visibility = View.GONE
                followExtend.visibility = View.GONE
                pauseLayout.visibility = View.GONE

                when (item.type) {
                    11 -> {
                        followType.text = item.followupWayName

                        followContent.visibility = View.VISIBLE
                        followContent.text = item.followupContent

                        followExtend.visibility = View.VISIBLE
                        // In this branch the remark label is shown even when the remark is empty,
                        // unlike the type 5 branch below.
                        followExtend.text = "备注：${item.remark}"

                    }
                    12 -> {
                        followType.text = item.followupWayName

                        followContent.visibility = View.VISIBLE
                        followContent.text = item.followupContent

                        cancelOrder.visibility = View.VISIBLE
                        followOrder.text = item.orderCode
                        textOrder.text = "来自订单："

                        // The OrderItemModel only carries the order code and a fixed status of 2
                        // into the route extras for the order detail screen.
                        followOrder.setOnClickListener {
                            var orderItemModel = OrderItemModel()

                            orderItemModel.orderCode=item.orderCode
                            orderItemModel.databaseOrderStatus=2
                            ARouter.getInstance()
                                .build("/activity/StoreOrderDetails")
                                .withString("orderCode",orderItemModel.orderCode)
                                .withInt("orderStatus", orderItemModel.databaseOrderStatus)
                                .navigation(context)

                        }
                    }
                    13 -> {
                        followType.text = item.followupWayName

                        followContent.visibility = View.VISIBLE
                        followContent.text = item.followupContent
                    }
                    14 -> {
                        followType.text = item.followupWayName

                        followContent.visibility = View.VISIBLE
                        followContent.text = item.followupContent
                    }
                    7 -> {
                        followType.text = item.followupWayName

                        followContent.visibility = View.VISIBLE
                        followContent.text = item.followupContent

                        followOrder.text = item.afterOrderCode
                        textOrder.text = "售后订单："

                        // The whole model object is passed as the "model" extra, with only its
                        // after-sale order code filled in.
                        followOrder.setOnClickListener {
                            var model= OrderSaleAfterModel()
                            model.afterSaleOrderCode=item.afterOrderCode
                            ARouter.getInstance()
                                .build("/activity/orderSaleAfterDetail")
                                .withObject("model",model)
                                .navigation(context)
                        }
                    }
                    6 -> {
                        followType.text = item.followupWayName

                        followContent.visibility = View.VISIBLE
                        followContent.text = item.followupContent
                    }
                    // This branch shows the pause layout in place of the follow-up content.
                    5 -> {
                        followType.text = item.followupWayName

                        pauseLayout.visibility = View.VISIBLE

                        // Each pause line is shown only when its field is non-empty and is hidden
                        // otherwise, so a reused cell never keeps text from an earlier record.
                        if (!item.pauseTime.isNullOrEmpty()) {
                            pauseTime.visibility = View.VISIBLE
                            pauseTime.text = item.pauseTime
                        } else {
                            pauseTime.visibility = View.GONE
                        }

                        if (!item.pauseReason.isNullOrEmpty()) {
                            pauseQuestion.visibility = View.VISIBLE
                            pauseQuestion.text = item.pauseReason
                        } else {
                            pauseQuestion.visibility = View.GONE
                        }

                        if (!item.remark.isNullOrEmpty()) {
                            pauseRemark.visibility = View.VISIBLE
                            pauseRemark.text = "备注：" + item.remark
                        } else {
                            pauseRemark.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }
}
