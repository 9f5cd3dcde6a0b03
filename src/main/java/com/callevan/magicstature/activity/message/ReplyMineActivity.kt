/*
 * Lists message items from service.messageListNew with type argument 18 in a paged RecyclerView
 * with pull-to-refresh and load-more, ten items per request. initData binds the adapter to the
 * shared dataSource list, sets the listeners and starts the first load. requestData then fills
 * dataSource in place from each response and calls notifyDataSetChanged. pageNum records the last
 * page received, and the next load-more reads it. The default EventBus is registered in initData
 * and released in onDestroy, and events 997 and 990 trigger a reload from page 1.
 */
package com.callevan.magicstature.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityReplyMineBinding
import com.callevan.magicstature.databinding.ItemReplyMineBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityReplyMineActivity = "/activity/routeActivityReplyMineActivity"

class ReplyMineActivity : BaseActivity() {
    lateinit var vb: ActivityReplyMineBinding

    /**
     * Changes only when a response brings data, and the next load-more requests this value plus
     * one.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Shared with the adapter and indexed by position in the click listener, so it is only cleared
     * and appended to, never replaced.
     */
    var dataSource: MutableList<MessageItemModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReplyMineBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        val activity = this
        val adapter = ReplyMineAdapter(dataSource)

        vb.replyMineRecycleview.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view_message)
        // Both routes get the message id and a "detail" extra; mediaType values other than 1 and 2
        // fall through with no navigation.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = dataSource[position]
            if (item.mediaType == 2) { //视频
                ARouter.getInstance().build("/activity/VideoPlay2")
                    .withInt("id", item.messageId)
                    .withString("detail", "detail")
                    .navigation(activity)
            } else if (item.mediaType == 1) { //动态
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                    .withInt("id", item.messageId)
                    .withString("detail", "detail")
                    .navigation(activity)
            }
        }
        // A refresh requests page 1 and shows no loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            activity.requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            activity.requestData(true)
        }

        requestData(showLoading = true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Other event codes are ignored. scrollToPosition runs before the new data arrives, so it
        // scrolls the rows currently shown.
        if (event.message == 997 || event.message == 990) {
            requestData(showLoading = true)
            vb.replyMineRecycleview.scrollToPosition(0)
        }
    }

    /**
     * more=true increments pageNum once the next page arrives; more=false restarts at page 1. Two
     * load-mores give page 3, and a refresh returns to 1.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        val activity = this

        if (showLoading) {
            activity.showLoading()
        }
        // From pageNum 3, load-more requests 4. A refresh requests 1 and resets pageNum and the
        // no-more-data flag right away, before any reply.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.messageListNew(requestPage, pageSize, 18).enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data skips everything here. After a failed load-more, pageNum
                // keeps its old value and the same page is requested again next time.
                response.body()?.let { body ->
                    body.data?.let { data ->
                        pageNum = requestPage
                        if (!data.hasNextPage) {
                            // The last page sets no-more-data on the refresh layout passed to the
                            // callback, which stops load-more until the next refresh.
                            refresh?.setNoMoreData(true)
                        }
                        // Because the clear waits for page 1 to arrive, the previous rows remain
                        // visible while a refresh is in flight.
                        if (!more) {
                            dataSource.clear()
                        }
                        data.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.replyMineRecycleview.adapter?.let {
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    class ReplyMineAdapter(list: MutableList<MessageItemModel>) : BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<ItemReplyMineBinding>>(
        R.layout.item_get_praise, list) {

        override fun convert(holder: ViewBindingCellViewHolder<ItemReplyMineBinding>, item: MessageItemModel) {
            // A null or empty avatar shows the default store drawable instead.
            if (item.avatar != null && item.avatar.isNotEmpty()) {
                holder.viewBinding.imageAvater.loadCorner(item.avatar)
            } else {
                holder.viewBinding.imageAvater.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
            }
            holder.viewBinding.textName.text = item.employeeName
            // Here subTitle fills textSubtitle and content goes to textDes.
            holder.viewBinding.textSubtitle.text = item.subTitle
            holder.viewBinding.textTime.text = TimeUtil.getTranslateTime(item.createTime)
            holder.viewBinding.textDes.text = item.content
            holder.viewBinding.imageDes.loadCorner(item.coverUrl, 4f)
            //视频播放按钮
            if (item.mediaType == 1) {
                // The button is hidden only for mediaType 1 and shown for every other value.
                holder.viewBinding.btnPlay.visibility = View.GONE
            } else {
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
            }

            // The listener is reset on each bind so a reused row acts on its current item. Only an
            // employeeId above 0 navigates, and it is passed as the "empid" string extra.
            holder.viewBinding.imageAvater.setOnClickListener { view -> //个人主页
                item.employeeId
                if (item.employeeId > 0) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.employeeId.toString())
                        .navigation(this@ReplyMineAdapter.context)
                }
            }
            // The name goes to the same route as the avatar, so both taps open the same target.
            holder.viewBinding.textName.setOnClickListener { view -> //个人主页
                item.employeeId
                if (item.employeeId > 0) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.employeeId.toString())
                        .navigation(this@ReplyMineAdapter.context)
                }
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemReplyMineBinding> {
            // The row comes from the view binding, inflated without attaching, because the
            // RecyclerView adds it itself.
            return ViewBindingCellViewHolder(
                ItemReplyMineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initData, so the bus stops delivering events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
