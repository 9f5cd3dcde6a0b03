/*
 * Shows the posts of one topic in a two-column staggered grid and loads them from the
 * topic-message service one page at a time. The routed `item` must be set before `initData` runs,
 * because the title and every request read it. `requestData` fills the shared `dataSource` list
 * that `VideoListAdapter` renders: it replaces the list on refresh, appends to it on load-more,
 * and records the last page received in `pageNum`. The adapter binds each post's image, badges,
 * author and like count. A tap on a cell opens a video or post detail screen, and a tap on the
 * like count sends a toggle request, then on success flips the local like state and posts it on
 * EventBus.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.ColleagueCircleModel
import com.callevan.magicstature.databinding.ActivityTopciddetailBinding
import com.callevan.magicstature.databinding.CommunicationVideoCellBinding
import com.callevan.magicstature.fragment.TopicScrollModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan
import com.callevan.magicstature.view.SaleItemDeCoration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * ARouter path for this activity; callers build navigation with this constant.
 */
const val routeActivityTopDetail = "/activity/topciddetail"

@Route(path = routeActivityTopDetail)
class TopcidDetailActivity : BaseActivity() {

    // Filled in by the ARouter injector from the "item" extra
    @JvmField
    var item: TopicScrollModel? = null

    lateinit var vb: ActivityTopciddetailBinding

    /**
     * Last page that actually arrived; requestData moves it forward only inside the response
     * handler, so a failed load-more asks for the same page again.
     */
    var pageNum = 1

    /**
     * Sent as pageSize on every request; load-more stops when the response reports hasNextPage
     * false, whatever the list size.
     */
    var pageSize = 5

    /**
     * Passed to VideoListAdapter at construction; requestData changes it in place and the click
     * handler indexes it by adapter position, so it must stay in step with the adapter's rows.
     */
    var dataSource: ArrayList<ColleagueCircleModel> = ArrayList()

    /**
     * vb is assigned here and is used by initData and requestData, so this must run before either
     * of them.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityTopciddetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vb.topcidTitle.text = "# ${item?.name}"

        // Two vertical columns with gap handling off, so the scroll listener below recomputes span
        // placement itself.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        vb.topciddetailRecycleview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recomputing spans and decorations on each scroll-state change stops cells of
                // different heights from jumping between columns.
                layoutManager.invalidateSpanAssignments()
                //解决滑动Item错乱
                recyclerView.invalidateItemDecorations()
            }
        })
        vb.topciddetailRecycleview.layoutManager = layoutManager
        val adapter = VideoListAdapter(dataSource)
        vb.topciddetailRecycleview.adapter = adapter
        vb.topciddetailRecycleview.addItemDecoration(SaleItemDeCoration(10))
        adapter.setOnItemClickListener { adapter, view, i ->
            val model = dataSource[i]
            // mediaType 2 opens the video player only when the post has media URLs, and mediaType
            // 1 opens the post detail screen; both pass the post id, and any other type does
            // nothing.
            if (model.mediaType == 2) {
                if (model.mediaUrlList != null && model.mediaUrlList.size > 0) {
                    ARouter.getInstance().build("/activity/VideoPlay2")
                        .withInt("id", model.id).navigation(this)
                }
            } else if (model.mediaType == 1) {
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                    .withInt("id", model.id).navigation(this)
            }
        }
        // Pull-to-refresh reloads from page 1, and load-more asks for the page after pageNum.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        // Only this first load shows the loading indicator; the listeners above call requestData
        // without it.
        requestData(showLoading = true)
    }

    /**
     * Loads one page of the topic's posts: more=false requests page 1 and replaces the list,
     * more=true requests pageNum+1 and appends. Example: with pageNum 3, a load-more requests page
     * 4 and sets pageNum to 4 only when the response has data.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // Load-more moves to the next page. A refresh restarts at page 1 and turns load-more back
        // on, since an earlier last page may have switched it off. pageNum moves once the next
        // page arrives.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        // topicId comes from the routed item and is asserted non-null.
        map["topicId"] = item?.topicId!!
        service.requesttopicMessage(map).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>(vb.refreshLayout) {

            override fun onResponse(
                call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>,
                response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.run {
                    // The page number is committed only once a body with data arrives, so an empty
                    // or failed response leaves it unchanged.
                    pageNum = page
                    this.list?.let {
                        if(it.size > 0){
                            // The view count shown is the first returned post's readNumTotal, so
                            // any page with posts overwrites it, load-more pages included.
                            vb.topcidPageview.setText(it[0]?.readNumTotal.toString() + "次浏览")
                        }
                    }
                    Log.e(TAG, "onResponse: $hasNextPage")
                    // On the last page, load-more stays off until a refresh calls
                    // setNoMoreData(false) again.
                    if (!this.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Clearing happens only for a refresh and only after its response arrives, so
                    // old rows stay visible while the request is in flight.
                    if (!more) {
                        dataSource.clear()
                    }
                    this.list?.let { dataSource.addAll(it) }
                    vb.topciddetailRecycleview.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    inner class VideoListAdapter(list: MutableList<ColleagueCircleModel>) :
        BaseQuickAdapter<ColleagueCircleModel, ViewBindingCellViewHolder<CommunicationVideoCellBinding>>(
            R.layout.mall_goods_cell, list
        ) {



        /**
         * Each cell is inflated from CommunicationVideoCellBinding and wrapped so that convert
         * reaches its views through viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CommunicationVideoCellBinding> {
            val binding = CommunicationVideoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CommunicationVideoCellBinding>,
            item: ColleagueCircleModel
        ) {
            // videoShapeType 0 gets a fixed 225dp image, and any other value gets half the screen
            // width less 30. Example: on a 1080 px screen, (1080 − 30) / 2 = 525 px.
            val imgHeight: Int = when (item.videoShapeType) {
                0 -> {
                    UIUtils.dip2px(225)
                }
                else -> {
                    (UIUtils.getScreenWidth() - 30) / 2
                }
            }
            // The height is set on every bind because recycled holders move between posts with
            // different shapes.
            holder.viewBinding.image.layoutParams.height = imgHeight

            // Photo posts hide the play button and show the first media URL, and video posts show
            // it and use the cover URL; either falls back to the placeholder drawable when its
            // source is empty.
            if(item.mediaType == 1) {
                holder.viewBinding.btnPlay.visibility = View.GONE
                if(item.mediaUrlList!=null && item.mediaUrlList.size>0){
                    holder.viewBinding.image.loadCorner(item.mediaUrlList[0], 6f)
                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }
            } else if(item.mediaType == 2) {
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
                if (item.videoCoverUrl.orEmpty().isNotEmpty()) {
                    holder.viewBinding.image.loadCorner(item.videoCoverUrl, 6f)
                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }
            }
            if (item.avatar.orEmpty().isNotEmpty()) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }

            // span1 is the "new" badge (isNew == 1) and span is the recommended badge
            // (recommendStatus == 1); each is bounded to its drawable's intrinsic size.
            var span: ImageSpan? = null
            var span1: ImageSpan? = null
            if (item.isNew == 1) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.trend_new)
                drawable!!.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    span1 = CenterImageSpan(it)
                }
            }
            if (item.recommendStatus == 1) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.trend_jing)
                drawable!!.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    span = CenterImageSpan(it)
                }
            }
            //图片对2个字符长度，特殊标记
            val string: SpannableString
            // Each badge takes the place of one leading space character and is followed by a gap.
            // With both badges and text "Hi", the string is "    Hi", with span1 on index 0 and
            // span on index 2. With one badge, "  Hi" carries it on index 0.
            if (!item.text.isNullOrEmpty() && item.text.length > 0) {
                if (span1 != null && span != null) {
                    string = SpannableString("    " + item.text)
                    string.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    string.setSpan(span, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (span1 != null) {
                    string = SpannableString("  " + item.text)
                    string.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (span != null) {
                    string = SpannableString("  " + item.text)
                    string.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    string = SpannableString(item.text)
                }
            } else {
                // With no text, the title is two spaces and only the "new" badge can be placed.
                string = SpannableString("  ")
                if (span1 != null) {
                    string.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            holder.viewBinding.title.text = string
            holder.viewBinding.employeeName.text = item.employeeName

            // The icon shows the model's current flag: 1 draws the liked icon, and any other value
            // draws the plain one.
            if(item.clickLikeFlag == 1){//已点赞
                holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_sel_zan,0,0,0)
            } else {
                holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_zan,0,0,0)
            }
            // The like toggle sends the current flag as operateType, with clickType 0 and the post
            // id as both messageId and commentOrReplyId, as a JSON body.
            holder.viewBinding.praiseText.setOnClickListener {
                val map: MutableMap<String?, Any?> = LinkedHashMap()
                // The flag is captured at tap time so the response handler can tell whether
                // another response has already flipped it.
                val operateType = item.clickLikeFlag
                map["operateType"] = operateType
                map["messageId"] = item.id
                map["clickType"] = 0
                map["commentOrReplyId"] = item.id

                val json: String = Gson().toJson(map)
                val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // The change is applied only when a body came back and the flag still
                        // equals the captured value. Example: with the flag at 0, a tap sends 0,
                        // and on response the icon becomes liked, the count rises by one and the
                        // flag becomes 1.
                        if(response.body() != null && item.clickLikeFlag == operateType){
                            if(item.clickLikeFlag == 0){//未点赞
                                holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_sel_zan,0,0,0)
                            } else {
                                holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_zan,0,0,0)
                            }
                            var num = item.clickLikeNum
                            if(item.clickLikeFlag==0){//点赞
                                num++
                                item.clickLikeFlag = 1
                            } else {
                                num--
                                item.clickLikeFlag = 0
                            }
                            // Posts the new count and flag for this post id on EventBus under
                            // message code 1101, tagged with this activity.
                            val event = Event()
                            event.message = 1101
                            event.activity = this@TopcidDetailActivity
                            event.messageid = item.id
                            event.clicknum = num
                            event.clickLikeFlag =
                                item.clickLikeFlag
                            EventBus.getDefault().post(event)

                            item.clickLikeNum = num
                            holder.viewBinding.praiseText.text = num.toString()
                        }
                    }
                })
            }
            holder.viewBinding.praiseText.text = item.clickLikeNum.toString()
        }
    }
}
