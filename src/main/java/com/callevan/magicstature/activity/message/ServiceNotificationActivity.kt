/*
 * Shows a paged, pull-to-refresh list of service notifications fetched with `messageList(page,
 * pageSize, 3)`. `initData` creates the adapter over the shared `dataSource` list, hooks refresh
 * and load-more to `requestData`, and starts the first load with a loading indicator.
 * `requestData` picks the page to ask for, and only on a successful body does it update `pageNum`.
 * It then clears the list on refresh, appends the new rows and notifies the adapter.
 */
package com.callevan.magicstature.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityServiceNotificationBinding
import com.callevan.magicstature.databinding.ServiceNotificationCellBinding
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import retrofit2.Call
import retrofit2.Response

class ServiceNotificationActivity : BaseActivity() {

    lateinit var vb: ActivityServiceNotificationBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is given this same instance, so it is changed in place and never reassigned; a
     * new list would leave the adapter drawing the old one.
     */
    var dataSource: MutableList<MessageItemModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityServiceNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = ServiceNotificationAdapter(dataSource)
        vb.listView.adapter = adapter
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        var requestPage = 1
        // Example: with `pageNum` at 2, load-more asks for page 3, while refresh asks for page 1
        // and resets `pageNum` and the no-more-data flag right away.
        if (more) requestPage = pageNum + 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.messageList(requestPage, pageSize, 3).enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel>>>, response: Response<MSModel<MSPageModel<MessageItemModel>>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // `pageNum` moves forward only after a non-null body, so a failed load-more
                    // asks for the same page next time.
                    pageNum = requestPage
                    // Once the server reports no next page, load-more stays off until a refresh
                    // clears the flag.
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // Clearing here, not before the request, keeps the old rows on screen until a
                    // refresh succeeds.
                    if (!more) dataSource.clear()
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    class ServiceNotificationAdapter(list: MutableList<MessageItemModel>) :
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<ServiceNotificationCellBinding>>(R.layout.service_notification_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ServiceNotificationCellBinding> {
            return ViewBindingCellViewHolder(ServiceNotificationCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ServiceNotificationCellBinding>, item: MessageItemModel) {
            // When `toDate` yields null the label gets null text and shows empty.
            holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
            holder.viewBinding.nameLabel.text = item.title
            holder.viewBinding.contentLabel.text = item.content
            // Content that is an empty string hides the row, so no blank gap is left.
            holder.viewBinding.contentLabel.visibility = if (item.content.isNotEmpty()) View.VISIBLE else View.GONE
            holder.viewBinding.serviceInfoLabel.text = "${item.clientName}（${item.phone}）"
            holder.viewBinding.serviceTimeLabel.text = item.startTime
            holder.viewBinding.serviceProject.text = "${item.setMealName}第${item.serviceNum}次服务"
        }
    }
}
