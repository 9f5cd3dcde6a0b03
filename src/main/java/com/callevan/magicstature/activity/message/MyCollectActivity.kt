/*
 * Shows a paged, pull-to-refresh list of message items fetched from service.messageListNew with
 * type argument 19, ten per page. initData attaches the adapter to the activity's dataSource list,
 * sets the click, refresh and load-more listeners, and loads page 1. Each response then changes
 * dataSource in place and tells the adapter to redraw. pageNum is the paging cursor: load-more
 * reads it, and a response that carries data writes it. The activity registers on the default
 * EventBus in initData and unregisters in onDestroy, so two event codes reload the list from the
 * top.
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
import com.callevan.magicstature.databinding.ActivityMycollectBinding
import com.callevan.magicstature.databinding.ItemMyCollectBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityMyCollectActivity = "/activity/routeMyCollectActivity"

class MyCollectActivity : BaseActivity() {
    lateinit var vb: ActivityMycollectBinding

    /**
     * Last page whose data arrived; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is built on this list and item clicks index it by adapter position, so
     * requestData only clears and appends to it and never assigns a new list.
     */
    var dataSource: MutableList<MessageItemModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMycollectBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        val activity = this
        val adapter = MyCollectAdapter(dataSource)

        vb.mycollectRecycleview.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view_message)
        // mediaType 2 opens video playback with the id and a "details" extra, 1 opens the post
        // detail with only the id, and any other value does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = dataSource[position]
            if (item.mediaType == 2) { //视频
                ARouter.getInstance().build("/activity/VideoPlay2")
                    .withInt("id", item.messageId)
                    .withString("details", "details")
                    .navigation(activity)
            } else if (item.mediaType == 1) { //动态
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                    .withInt("id", item.messageId)
                    .navigation(activity)
            }
        }
        // A pull reloads page 1 without the loading dialog.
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
        // Any other code is ignored. The scroll runs at once, before the reloaded page arrives, so
        // it moves over the rows already shown.
        if (event.message == 997 || event.message == 990) {
            requestData(showLoading = true)
            vb.mycollectRecycleview.scrollToPosition(0)
        }
    }

    /**
     * more=true advances pageNum once the next page arrives; more=false resets it. After two
     * load-mores pageNum is 3, and a refresh sets it back to 1.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        val activity = this

        if (showLoading) {
            activity.showLoading()
        }
        // With pageNum 2, more=true requests page 3. more=false requests 1, resets pageNum at once
        // and clears the no-more-data flag, so load-more works again.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.messageListNew(requestPage, pageSize, 19).enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                super.onResponse(call, response)
                // When the body or its data is null, nothing here runs and pageNum and the list
                // stay as they were. A failed load-more of page 3 leaves pageNum at 2, so the next
                // attempt asks for 3 again.
                response.body()?.let { body ->
                    body.data?.let { data ->
                        pageNum = requestPage
                        if (!data.hasNextPage) {
                            // The flag goes on the refresh layout the callback was built with and
                            // blocks further load-more until a refresh clears it.
                            refresh?.setNoMoreData(true)
                        }
                        // The old rows are cleared only after page 1 has arrived, so they stay on
                        // screen during a refresh.
                        if (!more) {
                            dataSource.clear()
                        }
                        data.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.mycollectRecycleview.adapter?.let {
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    class MyCollectAdapter(list: MutableList<MessageItemModel>) : BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<ItemMyCollectBinding>>(
        R.layout.item_my_collect, list) {

        override fun convert(holder: ViewBindingCellViewHolder<ItemMyCollectBinding>, item: MessageItemModel) {
            // A null or empty avatar falls back to the default store image.
            if (item.avatar != null && item.avatar.isNotEmpty()) {
                holder.viewBinding.imageAvater.loadCorner(item.avatar)
            } else {
                holder.viewBinding.imageAvater.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
            }
            holder.viewBinding.textName.text = item.employeeName
            holder.viewBinding.textSubtitle.text = item.content
            holder.viewBinding.textTime.text = TimeUtil.getTranslateTime(item.createTime)
            holder.viewBinding.imageDes.loadCorner(item.coverUrl, 4f)
            //视频播放按钮
            if (item.mediaType == 1) {
                // Only mediaType 1 hides the button; 2 and every other value show it.
                holder.viewBinding.btnPlay.visibility = View.GONE
            } else {
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
            }

            // The listener is set again on every bind, so a recycled row routes with the item it
            // shows now. An id of 0 or less does nothing, and the id is sent as a string "empid"
            // extra.
            holder.viewBinding.imageAvater.setOnClickListener { view -> //个人主页
                item.employeeId
                if (item.employeeId > 0) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.employeeId.toString())
                        .navigation(this@MyCollectAdapter.context)
                }
            }
            holder.viewBinding.textName.setOnClickListener { view -> //个人主页
                item.employeeId
                if (item.employeeId > 0) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.employeeId.toString())
                        .navigation(this@MyCollectAdapter.context)
                }
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemMyCollectBinding> {
            // The row is inflated with attachToParent false because the RecyclerView attaches it.
            return ViewBindingCellViewHolder(
                ItemMyCollectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initData; without it the bus would keep the destroyed
        // activity and could still call onMessageEvent on it.
        EventBus.getDefault().unregister(this)
    }
}
