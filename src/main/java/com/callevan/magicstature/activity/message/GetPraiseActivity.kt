/*
 * Shows a paged list of "赞" messages (type 17) from the message service, with pull-to-refresh and
 * load-more. initData gives the adapter the same dataSource list that requestData later clears or
 * appends to, then starts the first load with a loading dialog. requestData works out the page,
 * calls messageListNew, and on a response with data updates pageNum, changes dataSource and
 * notifies the adapter. Tapping a row opens a video or circle detail screen, chosen by mediaType.
 * Events 997 and 990 trigger a reload from page 1; the EventBus registration made in initData is
 * removed in onDestroy.
 */
package com.callevan.magicstature.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.callevan.magicstature.databinding.ActivityGetpraiseBinding
import com.callevan.magicstature.databinding.ItemGetPraiseBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityGetPraiseActivity)
class GetPraiseActivity: BaseActivity() {
    /**
     * Set in initContentView; initData and requestData read it, so initContentView must have run
     * before them.
     */
    lateinit var vb: ActivityGetpraiseBinding
    /**
     * Last page loaded successfully; changed only when a response carries data, so a failed
     * load-more asks for the same next page again.
     */
    var pageNum:Int = 1
    var pageSize:Int = 10

    /**
     * 消息列表
     */
    var dataSource: MutableList<MessageItemModel> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityGetpraiseBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The adapter keeps the same list instance as dataSource, so changes made in requestData
        // show once notifyDataSetChanged is called.
        val getPraiseAdapter = GetPraiseAdapter(dataSource)
        vb.getpraiseRecycleview.adapter = getPraiseAdapter
        getPraiseAdapter.setEmptyView(R.layout.placeholder_view_message)
        // position indexes dataSource directly; mediaType 2 opens the video screen, 1 opens the
        // circle detail, and any other value does nothing.
        getPraiseAdapter.setOnItemClickListener { _, _, position ->
            val item = dataSource[position]
            if (item.mediaType == 2) {
                ARouter.getInstance().build("/activity/VideoPlay2")
                    .withInt("id", item.messageId).withString("details", "details")
                    .withString("replyid", item.commentOrReplyId).withInt("clickType", item.clickType)
                    .navigation(this)
            } else if (item.mediaType == 1) {
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                    .withInt("id", item.messageId).withString("detail", "detail")
                    .withString("replyid", item.commentOrReplyId).withInt("clickType", item.clickType)
                    .navigation(this)
            }
        }

        // Pull-to-refresh reloads page 1 without the loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        requestData(more = false, showLoading = true)
    }

    /**
     * Only message codes 997 and 990 act: reload page 1 with the loading dialog and jump to the
     * top; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.message) {
            997, 990 -> {
                requestData(more = false, showLoading = true)
                vb.getpraiseRecycleview.scrollToPosition(0)
            }
        }
    }

    /**
     * Example: with pageNum 3, more=true requests page 4, and on success pageNum becomes 4 and its
     * items are appended; more=false requests page 1, resets pageNum at once and replaces the list
     * on success.
     */
    fun requestData(
        more: Boolean = false,
        showLoading: Boolean = false,
    ) {
        if (showLoading) {
            showLoading()
        }
        // Load-more asks for the next page, kept once it arrives. Refresh resets to page 1 and
        // turns load-more back on, since an earlier last page turned it off.
        var requestPage = 1
        if (more) {
            // 加载更多
            requestPage = pageNum + 1
        } else {
            // 刷新
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // type 17: 赞
        service.messageListNew(requestPage,pageSize,17
        ).enqueue(object :NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel>>>, response: Response<MSModel<MSPageModel<MessageItemModel>>>) {
                super.onResponse(call, response)
                // A null body or null data leaves both pageNum and the list unchanged.
                response.body()?.data?.let { pageModel ->
                    pageNum = requestPage
                    // Once the server reports no next page, load-more stays off until a refresh
                    // calls setNoMoreData(false).
                    if (!pageModel.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // The old rows are cleared only when the refresh response arrives, so they
                    // stay visible while it loads.
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null list appends nothing, but pageNum has still moved on to requestPage.
                    pageModel.list?.let { dataSource.addAll(it) }
                    vb.getpraiseRecycleview.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    class GetPraiseAdapter(list:MutableList<MessageItemModel>) : BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<ItemGetPraiseBinding>>(
        R.layout.item_get_praise,list) {
            /**
             * Inflates the row through view binding so that convert can reach its views through
             * helper.viewBinding.
             */
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemGetPraiseBinding> {
                val viewBinding = ItemGetPraiseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewBindingCellViewHolder(viewBinding)
            }

            override fun convert(helper: ViewBindingCellViewHolder<ItemGetPraiseBinding>, item: MessageItemModel) {
                // A null or empty avatar falls back to the default store image instead of loading
                // a URL.
                if (item.avatar.isNullOrEmpty()) {
                    helper.viewBinding.imageAvater.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
                } else {
                    helper.viewBinding.imageAvater.loadCorner(item.avatar)
                }
                helper.viewBinding.textName.text = item.employeeName
                helper.viewBinding.textSubtitle.text = item.content
                helper.viewBinding.textTime.text = TimeUtil.getTranslateTime(item.createTime)
                helper.viewBinding.imageDes.loadCorner(item.coverUrl, 4f)

                // The play button is hidden only for mediaType 1 and shown for every other value,
                // including 2.
                if (item.mediaType == 1) {
                    helper.viewBinding.btnPlay.visibility = View.GONE
                } else {
                    helper.viewBinding.btnPlay.visibility = View.VISIBLE
                }
                // The avatar and the name open the same route, and only when employeeId is
                // positive; the id is passed as a string.
                helper.viewBinding.imageAvater.setOnClickListener {
                    if (item.employeeId > 0) {
                        ARouter.getInstance().build("/activity/collegecircle")
                            .withString("empid", item.employeeId.toString()).navigation(context)
                    }
                }
                helper.viewBinding.textName.setOnClickListener {
                    if (item.employeeId > 0) {
                        ARouter.getInstance().build("/activity/collegecircle")
                            .withString("empid", item.employeeId.toString()).navigation(context)
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }
}
