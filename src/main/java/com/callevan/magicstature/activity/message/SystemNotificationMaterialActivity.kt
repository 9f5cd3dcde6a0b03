/*
 * Lists material update notifications in a paged, pull-to-refresh list and opens the material
 * poster page when any row is tapped. initData builds the adapter over dataSource, hooks refresh
 * and load-more to requestData, then makes the first request with a loading indicator. requestData
 * tracks pageNum across calls, and each response with data either replaces or appends rows before
 * redrawing. The activity registers with EventBus in initData, unregisters in onDestroy and posts
 * an Event after each load with data.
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
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivitySystemNotificationBinding
import com.callevan.magicstature.databinding.MaterialNewsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivitySystemNotificationMaterial = "/activity/systemNotificationMaterial"

@Route(path = routeActivitySystemNotificationMaterial)
class SystemNotificationMaterialActivity : BaseActivity() {
    lateinit var vb: ActivitySystemNotificationBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySystemNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Last page that arrived, 1-based. It changes only when a response carries data, so a failed
     * load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Rows shown by the list. The adapter is built from this same list, and each change here is
     * followed by notifyDataSetChanged.
     */
    var dataSource: MutableList<MessageItemModel> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        vb.navigationBar.vb.tvTitle.text = "物料更新通知"
        val adapter = SystemNotificationMaterialAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view_message)
        adapter.setOnItemClickListener() { _, _, _ ->
            ARouter.getInstance().build("/activity/MaterialPoster").navigation(this)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(showLoading = true)
    }

    /**
     * Refresh asks for page 1 and re-enables load-more at once, while load-more asks for pageNum +
     * 1. For example, with pages 1 and 2 shown, pageNum is 2, so load-more requests page 3 and
     * sets pageNum to 3 only if data comes back.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.messageListNew(requestPage, pageSize, 10).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let { data ->
                    pageNum = requestPage
                    // With no next page, load-more stays off until a refresh calls
                    // setNoMoreData(false).
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Refresh clears the old rows only here, so they stay visible until the new
                    // first page arrives.
                    if (!more) dataSource.clear()
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    val event = Event()
                    event.message = 983
                    EventBus.getDefault().post(event)
                }

            }
        })
    }

    class SystemNotificationMaterialAdapter(list: MutableList<MessageItemModel>) :
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<MaterialNewsCellBinding>>(
            R.layout.system_notification_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MaterialNewsCellBinding> {
            val vb = MaterialNewsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MaterialNewsCellBinding>,
            item: MessageItemModel
        ) {
            // An empty cover URL shows the default drawable instead of loading an image. A set URL
            // is loaded with a corner radius of 8.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.cover.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.titleLabel.text = item.title

            // If toDate yields null, the label gets null text, which a TextView shows as empty.
            holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
            holder.viewBinding.contentLabel.text = item.content
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This handler is empty. It also receives the Event that this activity posts after each load
     * and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
    }
}
