/*
 * Shows the follow-up records of one contract as a paged, pull-to-refresh timeline grouped by
 * calendar day. initData binds an adapter to the shared dataSource list and makes the first
 * request. requestData fetches a page for contractId and gives each record a day label. It then
 * groups consecutive records of the same day, flagging each group's first and last record, and
 * replaces or extends dataSource with them. The adapter reads those flags to draw the timeline
 * connectors and day label, so contractId must be set before initData runs.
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
import com.callevan.magicstature.databinding.CustomerFollowRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerFollowBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import java.util.Date
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.contractmanage.ContractFollowModel

class ContractFollowFragment : BaseFragment() {

    lateinit var vb: FragmentCustomerFollowBinding
    /**
     * Last page actually loaded; it only advances when a response carries data, so a failed
     * load-more asks for the same page again.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    var contractId: String = ""

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    var dataSource: MutableList<CustomerFollowItemModel> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentCustomerFollowBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = ContractFollowAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Pull-to-refresh reloads from page 1, load-more fetches the next page; only the first
        // load shows the loading dialog.
        vb.refreshLayout.setOnRefreshListener { requestData(false, showLoading = false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true, showLoading = false) }
        requestData(false, true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // For example, with pageNum 3 a load-more requests page 4 and a refresh requests page 1.
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            // A refresh clears any earlier no-more-data state so load-more works again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.followRecordContract(page, pageSize, contractId).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerFollowItemModel>>>(vb.refreshLayout) {

            override fun onResponse(call: Call<MSModel<MSPageModel<CustomerFollowItemModel>>>, response: Response<MSModel<MSPageModel<CustomerFollowItemModel>>>) {
                super.onResponse(call, response)
                // A missing body or data leaves the list and pageNum unchanged.
                response.body()?.data?.let { data ->
                    pageNum = page
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // today is the start of the current day and yesterday is exactly 24 hours
                    // before it; the comparisons below are strictly greater-than.
                    val today = Date().start().time
                    val yesterday = today - 1000 * 60 * 60 * 24
                    data.list?.let { list ->
                        val tmpData = mutableListOf<CustomerFollowItemModel>()
                        var group = mutableListOf<CustomerFollowItemModel>()
                        var last: CustomerFollowItemModel? = null
                        list.map {
                            // A createTime that cannot be parsed gives 0 here and in startOfDay,
                            // so such records share one group.
                            it.timeInterval = it.createTime.toDate()?.time ?: 0
                            it.startOfDay = it.createTime.toDate()?.start()?.time ?: 0
                            if (it.timeInterval > today) {
                                it.timeBig = "今天"
                            } else if (it.timeInterval > yesterday) {
                                it.timeBig = "昨天"
                            } else {
                                it.timeBig = it.createTime.toDate()?.format("MM/dd") ?: ""
                            }
                            it
                        }.forEach {
                            // group records of the same day, marking the first and last of each group
                            if (last != null && it.startOfDay == last?.startOfDay) {
                                group.add(it)
                            } else {
                                if (group.size > 0) {
                                    group.first().isFirst = true
                                    group.last().isLast = true
                                    tmpData.addAll(group)
                                }
                                group = mutableListOf()
                                group.add(it)
                            }
                            last = it
                        }
                        // Flushes the final group, which the loop never reaches because it only
                        // flushes when a new day starts.
                        if (group.size > 0) {
                            group.first().isFirst = true
                            group.last().isLast = true
                            tmpData.addAll(group)
                        }
                        // The old items are cleared only once the refresh response arrives, so
                        // they stay visible while it loads.
                        if (!more) {
                            dataSource.clear()
                        }
                        // Joins days across a page boundary. For example, if page 1 ends with a
                        // 05/03 record marked last and page 2 starts with 05/03, both flags are
                        // cleared so the connector continues and no second day label appears.
                        if (tmpData.size > 0 && dataSource.size > 0) {
                            if (tmpData.first().startOfDay == dataSource.last().startOfDay) {
                                dataSource.last().isLast = false
                                tmpData.first().isFirst = false
                            }
                        }
                        dataSource.addAll(tmpData)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    /**
     * Renders one timeline row per record, using the isFirst, isLast and timeBig fields that
     * requestData set.
     */
    class ContractFollowAdapter(list: MutableList<CustomerFollowItemModel>) : BaseQuickAdapter<CustomerFollowItemModel, ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>>(
            R.layout.customer_follow_record_cell,
            list
    ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerFollowRecordCellBinding> = ViewBindingCellViewHolder(CustomerFollowRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun convert(holder: ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>, item: CustomerFollowItemModel) {
            holder.viewBinding.timeBig.text = item.timeBig
            holder.viewBinding.timeSmall.text = item.createTime.toDate()?.format("HH:mm")
            holder.viewBinding.nameLabel.text = item.followupWayName
            holder.viewBinding.contentLabel.text = item.followupContent
            holder.viewBinding.peopleLabel.text = "操作人：${item.storeName} ${item.employeeName}"
            // A record alone in its day is both first and last, so both connector lines are hidden
            // and its day label is shown.
            holder.viewBinding.lineTop.visibility = if (item.isFirst) View.INVISIBLE else View.VISIBLE
            holder.viewBinding.lineBottom.visibility = if (item.isLast) View.INVISIBLE else View.VISIBLE
            // INVISIBLE rather than GONE keeps the label's space, so rows stay aligned whether or
            // not they show a day.
            holder.viewBinding.timeBig.visibility = if (item.isFirst) View.VISIBLE else View.INVISIBLE
        }
    }

}
