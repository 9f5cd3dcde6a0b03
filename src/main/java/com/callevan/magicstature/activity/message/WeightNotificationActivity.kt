/*
 * Lists weighing notifications in a paged, pull-to-refresh list and opens a health record for the
 * tapped row. initData builds the adapter over dataSource, hooks refresh and load-more to
 * requestData and makes the first request with a loading indicator. requestData picks the page
 * from pageNum, and its callback replaces rows on refresh or appends them on load-more, then
 * redraws the list. Each cell shows the record time both as a relative string and as the raw
 * createTime.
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
import com.callevan.magicstature.databinding.ActivityWeightNotificationBinding
import com.callevan.magicstature.databinding.WeightNotificationCellBinding
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import retrofit2.Call
import retrofit2.Response

const val routeActivityWeightNotification = "/activity/weightNotification"

@Route(path = routeActivityWeightNotification)
class WeightNotificationActivity : BaseActivity() {
    lateinit var vb: ActivityWeightNotificationBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWeightNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<MessageItemModel> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        val adapter = WeightNotificationAdapter(dataSource)
        vb.listView.adapter = adapter
        // The tapped row's bodyFatScaleId is passed as the Int extra recordId. The position
        // indexes dataSource, the list the adapter was built from.
        adapter.setOnItemClickListener() { adapter, view, position ->
            ARouter.getInstance().build("/activity/healthRecord")
                .withInt("recordId", dataSource.get(position).bodyFatScaleId)
                .navigation(this)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // pageNum is 1-based. Load-more advances it once the next page arrives.
        var requestPage = 1
        // Refresh resets pageNum and re-enables load-more before the request goes out, so a
        // refresh always starts from page 1.
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.messageList(requestPage, pageSize, 7).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                super.onResponse(call, response)
                // Nothing changes when the body or its data is null, so pageNum keeps its old
                // value. For example, with pageNum 2 a load-more asks for page 3, and pageNum
                // becomes 3 only if data comes back.
                response.body()?.data?.let { data ->
                    pageNum = requestPage
                    // Without a next page, load-more stays off until a refresh calls
                    // setNoMoreData(false).
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // On refresh the old rows are cleared only now, so they stay on screen until
                    // page 1 arrives.
                    if (!more) dataSource.clear()
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }
        })

    }

    class WeightNotificationAdapter(list: MutableList<MessageItemModel>) :
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<WeightNotificationCellBinding>>(
            R.layout.weight_notification_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WeightNotificationCellBinding> {
            val vb = WeightNotificationCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WeightNotificationCellBinding>,
            item: MessageItemModel
        ) {
            // timeLabel shows createTime as a relative string. If toDate yields null, the label
            // gets null text and shows empty.
            holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
            // weightTimeLabel shows the createTime string unchanged.
            holder.viewBinding.weightTimeLabel.text = item.createTime
            // Name and phone are joined with a comma and no space.
            holder.viewBinding.customerNameLabel.text = "${item.clientName},${item.phone}"
            // the weight text follows the first three characters of the content
            holder.viewBinding.customerWeightLabel.text = item.content.substring(3)
        }
    }
}
