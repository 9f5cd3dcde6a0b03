/*
 * Shows a paged list of contract notifications from service.messageList with type 4, and opens the
 * contract detail page for the tapped row's contractId. initData wires the adapter and the refresh
 * and load-more listeners, then makes the first request with a loading indicator. requestData
 * serves both gestures: it works out the page to ask for, and on a response with data it commits
 * pageNum and either replaces or extends dataSource. The adapter renders rows straight from
 * dataSource.
 */
package com.callevan.magicstature.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractNotificationBinding
import com.callevan.magicstature.databinding.ContractNotificationCellBinding
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import retrofit2.Call
import retrofit2.Response

const val routeActivityContractNotification = "/activity/contractNotification"

@Route(path = routeActivityContractNotification)
class ContractNotificationActivity: BaseActivity() {
    lateinit var vb: ActivityContractNotificationBinding
    /**
     * Last page applied to the list; load-more only commits the new value after a response with
     * data, so a failed load-more leaves it unchanged.
     */
    var pageNum = 1;
    var pageSize = 10;
    var dataSource = mutableListOf<MessageItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = ContractNotificationAdapter(dataSource)
        vb.listView.adapter = adapter
        // Reads the row from dataSource by position, the same list the adapter displays.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/contractDetail").withString("contractId", dataSource[position].contractId).navigation(this)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // First load is treated as a refresh but also shows the loading indicator.
        requestData(false, true)
    }

    fun requestData(more: Boolean = false, showLoading:Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }

        // Refresh always asks for page 1; load-more asks for pageNum + 1, e.g. page 4 when pageNum
        // is 3.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        }
        else {
            // Refresh resets the no-more flag and pageNum before the request is sent, so both stay
            // reset even if it fails.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val call = service.messageList(requestPage, pageSize, 4)
        call.enqueue(object: NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves pageNum, dataSource and the no-more flag
                // untouched.
                response.body()?.data?.let { data ->
                    pageNum = requestPage
                    // Compared with false so a null hasNextPage keeps load-more enabled.
                    if (data.hasNextPage == false) {
                        refresh?.setNoMoreData(true)
                    }
                    // Old rows are cleared only once refresh data has arrived, so a failed refresh
                    // keeps the current list on screen.
                    if (!more) {
                        dataSource.clear()
                    }
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Given the activity's dataSource list itself, so changes made in requestData appear after
     * notifyDataSetChanged.
     */
    class ContractNotificationAdapter(list: MutableList<MessageItemModel>) :
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<ContractNotificationCellBinding>>(R.layout.contract_notification_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractNotificationCellBinding> {
            return ViewBindingCellViewHolder(ContractNotificationCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        override fun convert(holder: ViewBindingCellViewHolder<ContractNotificationCellBinding>, item: MessageItemModel) {
            // If toDate returns null, the safe call sets the time label to null instead of
            // throwing.
            holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
            holder.viewBinding.nameLabel.text = item.title
            holder.viewBinding.contentLabel.text = item.content
        }
    }
}
