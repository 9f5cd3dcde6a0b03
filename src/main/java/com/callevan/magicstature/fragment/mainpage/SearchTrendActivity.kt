/*
 * Searches trend posts by keyword, keeps recent search terms as comma-separated text in SpUtils
 * under materialTrendList, and shows them as tappable tags until a search runs. A search from the
 * keyboard or a tag sets searchContent and calls requestData, which fills dataSource; the adapter
 * is built on that same list, and load-more appends the next page to it. Likes are sent from each
 * row, and on success the row posts an Event with message 1101 that onMessageEvent applies to the
 * matching item in dataSource. initData registers with EventBus and onDestroy unregisters, so
 * events only arrive while the screen exists.
 */
package com.callevan.magicstature.fragment.mainpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.ColleagueCircleModel
import com.callevan.magicstature.databinding.ActivityMaterialTrendSearchBinding
import com.callevan.magicstature.databinding.CommunicationVideoCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan
import com.callevan.magicstature.view.SaleItemDeCoration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class SearchTrendActivity : BaseActivity() {
    lateinit var vb: ActivityMaterialTrendSearchBinding
    /**
     * Last page that loaded successfully; requestData asks for pageNum + 1 on load-more and only
     * moves this value once a response with data arrives.
     */
    var pageNum = 1
    var pageSize = 15
    /**
     * Keyword sent as searchMessage; when it is empty, requestData sends only the paging fields.
     */
    var searchContent = ""
    /**
     * Shared by reference with VideoListAdapter, so clearing or appending here and then calling a
     * notify method is how the grid changes.
     */
    var dataSource = mutableListOf<ColleagueCircleModel>()

    /**
     * Inflates the view binding once; every vb access in initData and later relies on this having
     * run first.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMaterialTrendSearchBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Wires the whole screen: history tags, the results grid and its click handling, search input,
     * load-more, and clearing history.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        showHistory()
        vb.listView.layoutManager =GridLayoutManager(this,2)
        // Two columns with gap handling off, so items keep whichever column they were first placed
        // in until span assignments are invalidated.
        var layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Rebuilds column assignments whenever the scroll state changes, so the columns
                // can be rebalanced with gap handling off.
                layoutManager.invalidateSpanAssignments()

            }
        })
        vb.listView.layoutManager = layoutManager
        val adapter = VideoListAdapter(dataSource)
        vb.listView.adapter = adapter
        vb.listView.addItemDecoration(SaleItemDeCoration(10))
        // Shown while dataSource is empty, before the first results arrive or after a search
        // returns nothing.
        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = dataSource[position]
            // Videos (mediaType 2) open only when they have at least one media URL; images
            // (mediaType 1) always open the detail page; any other type does nothing on click.
            if (item.mediaType == 2) {
                if (item.mediaUrlList != null && item.mediaUrlList.size > 0) {
                    ARouter.getInstance().build("/activity/VideoPlay2")
                        .withInt("id", item.id)
                        .navigation(this)
                }
            } else if (item.mediaType == 1) {
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                    .withInt("id", item.id)
                    .navigation(this)
            }
        }


        // Runs on any editor action and returns true to consume it; it switches from the history
        // tags to the results list before searching.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            vb.tags.visibility = View.GONE
            vb.refreshLayout.visibility = View.VISIBLE
            searchContent = vb.searchContent.text.toString()
            val historyInfo = SpUtils.getInstance().getString("materialTrendList")
            // Saves the term to history. A new term goes to the front, and once the list holds
            // more than ten entries the last one is dropped first, so it stays at eleven: with 11
            // entries, one is removed and one added. A term already in the list keeps its place.
            if (historyInfo.length > 0) {
                val mutableList = historyInfo.split(",").toMutableList()
                if (!mutableList.contains(searchContent)) {
                    if (mutableList.size > 10) {
                        mutableList.removeAt(mutableList.size - 1)
                    }
                    mutableList.add(0, searchContent)
                }
                SpUtils.getInstance()
                    .put("materialTrendList", mutableList.joinToString(separator = ","))
            } else {
                // With no saved history, the term is saved on its own, with no comma.
                SpUtils.getInstance().put("materialTrendList", searchContent)
            }
            // A new search loads from page 1, replaces the list, and shows the loading indicator.
            requestData(false, true)
            true
        }

        vb.cancel.setOnClickListener {
            finish()
        }

        // Appends the next page without the loading indicator; the refresh layout is passed to the
        // request callback, which sets its no-more-data state.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }

        // The clear button is visible only while the box holds text; textChanges also emits the
        // current text when subscribed, so the first state is set straight away.
        vb.searchContent.textChanges().subscribe() {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        // 清除输入框的文字
        vb.clearSearchContent.setOnClickListener {
            // Returns to the history view: tags shown, results and divider hidden, and tags
            // rebuilt from storage.
            vb.searchContent.setText("")
            vb.tags.visibility = View.VISIBLE
            vb.line.visibility = View.GONE
            vb.refreshLayout.visibility = View.GONE
            showHistory()
        }

        vb.deleteHistory.setOnClickListener {
            MessageDialog.build()
                .setTitle("确定清空历史记录？").setMessage("").setCancelButton("取消")
                .setOkButton("确定", { dialog, v ->
                    SpUtils.getInstance().put("materialTrendList", "")
                    showHistory()
                    false
                })
                .setStyle(IOSStyle())
                .show()
        }

        // The tag position indexes the same comma split that showHistory used to build the labels,
        // so the tapped term is read back from storage.
        vb.searchTagView.setOnLabelClickListener { label, data, position ->
            val historyInfo = SpUtils.getInstance().getString("materialTrendList")
            val mutableList = historyInfo.split(",").toMutableList()
            searchContent = mutableList[position]
            vb.searchContent.setText(searchContent)
            vb.tags.visibility = View.GONE
            vb.refreshLayout.visibility = View.VISIBLE
            vb.line.visibility = View.VISIBLE
            requestData(false, true)
        }
    }


    /**
     * Row adapter for search results; rows are inflated from CommunicationVideoCellBinding in
     * onCreateDefViewHolder, not from the layout id passed to the base class.
     */
    class VideoListAdapter(list: MutableList<ColleagueCircleModel>) :
        BaseQuickAdapter<ColleagueCircleModel, ViewBindingCellViewHolder<CommunicationVideoCellBinding>>(
            R.layout.mall_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CommunicationVideoCellBinding> {
            return ViewBindingCellViewHolder(
                CommunicationVideoCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        /**
         * Binds one post: image height by orientation, cover or first image, avatar, title with
         * badge icons, like state and count, and the like click handler.
         */
        @SuppressLint("CheckResult")
        override fun convert(
            holder: ViewBindingCellViewHolder<CommunicationVideoCellBinding>,
            item: ColleagueCircleModel
        ) {
            // Portrait posts (videoShapeType 0) get a fixed 225 dp image; others get half the
            // screen width minus 30 px, for example (1080 - 30) / 2 = 525 px.
            if (item.videoShapeType == 0) {
                //竖屏
                holder.viewBinding.image.layoutParams.height = UIUtils.dip2px(225)
            } else {
                //横屏
                holder.viewBinding.image.layoutParams.height = (UIUtils.getScreenWidth() - 30) / 2
            }
            if (item.mediaType == 1) {
                holder.viewBinding.btnPlay.visibility = View.GONE
                if (item.mediaUrlList != null && item.mediaUrlList.size > 0) {
                    holder.viewBinding.image.loadCorner(item.mediaUrlList[0], 6f)
                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }
            } else if (item.mediaType == 2) {
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
                if (item.videoCoverUrl.length > 0) {
                    // Video covers go through GlideUrl so a Referer header is sent with the image
                    // request.
                    val glideUrl = GlideUrl(
                        item.videoCoverUrl,
                        LazyHeaders.Builder()
                            .addHeader("Referer", "https://referer.example")
                            .build()
                    )
                    Glide.with(context).load(glideUrl).into(holder.viewBinding.image)


                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }


            }
            if (item.avatar.length > 0) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }
            var newSpan: ImageSpan? = null
            var jingSpan: ImageSpan? = null
            // isNew 1 adds the new badge and recommendStatus 1 adds the jing badge; each drawable
            // gets bounds set to its intrinsic size so the span can draw it.
            if (item.isNew == 1) {
                // newIcon
                val drawable = ContextCompat.getDrawable(context, R.drawable.trend_new)!!
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                newSpan = CenterImageSpan(drawable)
            }
            if (item.recommendStatus == 1) {
                // jingIcon
                val drawable = ContextCompat.getDrawable(context, R.drawable.trend_jing)!!
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                jingSpan = CenterImageSpan(drawable)
            }
            var spannableString: SpannableString
            var text = item.text
            // Null or empty text counts as no text, since the elvis turns null into 0 before the
            // comparison.
            if (text?.length ?: 0 > 0) {
                if (newSpan != null && jingSpan != null) {
                    // Badges replace single spaces in front of the text: with both, new goes on
                    // index 0 and jing on index 2, and indexes 1 and 3 stay as gaps before the
                    // text.
                    spannableString = SpannableString("    $text")
                    spannableString.setSpan(newSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(jingSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (newSpan != null) {
                    spannableString = SpannableString("  $text")
                    spannableString.setSpan(newSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (jingSpan != null) {
                    spannableString = SpannableString("  $text")
                    spannableString.setSpan(jingSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    spannableString = SpannableString(text)
                }
            } else {
                // With no text, only the new badge is placed on the two spaces; the jing badge is
                // not shown in this case.
                text = "  "
                spannableString = SpannableString(text)
                if (newSpan != null) {
                    spannableString.setSpan(newSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            holder.viewBinding.title.setText(spannableString)
            holder.viewBinding.employeeName.setText(item.employeeName)

            // The like icon follows clickLikeFlag: 1 shows the selected icon and anything else the
            // plain one.
            if (item.clickLikeFlag == 1) {
                holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.trend_sel_zan,
                    0,
                    0,
                    0
                )
            } else {
                holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.trend_zan,
                    0,
                    0,
                    0
                )
            }

            holder.viewBinding.praiseText.setOnClickListener {
                val params = mutableMapOf<String, Any>()
                // operateType sends the flag as it was before the toggle, and the same id is sent
                // as both messageId and commentOrReplyId.
                params["operateType"] = item.clickLikeFlag
                params["messageId"] = item.id
                params["clickType"] = 0
                params["commentOrReplyId"] = item.id
                val body = Gson().toJson(params)
                    .toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        // Any non-null body counts as success; the icon is flipped first, then the
                        // count and flag are toggled from the old flag.
                        response.body()?.let {
                            if (item.clickLikeFlag == 0) {
                                holder.viewBinding.praiseText
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.trend_sel_zan,
                                        0,
                                        0,
                                        0
                                    )
                            } else {
                                holder.viewBinding.praiseText
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.trend_zan,
                                        0,
                                        0,
                                        0
                                    )
                            }
                            var num = item.clickLikeNum
                            if (item.clickLikeFlag == 0) {
                                num += 1
                                item.clickLikeFlag = 1
                            } else {
                                num -= 1
                                item.clickLikeFlag = 0
                            }
                            // With a main-thread post, the activity's own subscriber sets the same
                            // count and flag on this item and redraws the row.
                            var event = Event();
                            event.message = 1101
                            event.messageid = item.id
                            event.clicknum = num
                            event.clickLikeFlag = item.clickLikeFlag
                            EventBus.getDefault().post(event)
                            item.clickLikeNum = num

                            // A count of zero or below shows the 点赞 label instead of a number.
                            if (item.clickLikeNum <= 0) {
                                holder.viewBinding.praiseText.text = "点赞"
                            } else {
                                holder.viewBinding.praiseText.text = "${item.clickLikeNum}"
                            }
                        }
                    }
                })
            }

            // On bind the count is always shown as a number, even when it is 0.
            holder.viewBinding.praiseText.text = "${item.clickLikeNum}"
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) { // 点赞事件
        // Messages 0 and 997 reload the list from page 1 with the loading indicator; 1101 carries
        // one post's new like count and flag.
        if (event.message == 0 || event.message == 997) {
            requestData(false, true)
        } else if (event.message == 1101) {
            try {
                if (dataSource.size > 0) {
                    // Updates only the first post whose id matches and redraws that row alone; the
                    // return ends the search there.
                    for (i in 0 until dataSource.size) {
                        if (dataSource[i].id == event.messageid) {
                            dataSource[i].clickLikeNum = event.clicknum
                            dataSource[i].clickLikeFlag = event.clickLikeFlag
                            vb.listView.adapter?.notifyItemChanged(i)
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * more = true asks for pageNum + 1 and appends; false asks for page 1 and replaces the list.
     * Either way the list changes only after a response with data.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        var page = 1
        if (more) {
            // A load-more request asks for the next page; pageNum moves once it arrives. A refresh
            // goes back to page 1 and clears the no-more-data state from an earlier last page.
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // 获取同事圈动态列表
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        if (searchContent.length > 0) {
            params["searchMessage"] = searchContent
        }
        service.requestTrendColleagueCircle(params)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>,
                    response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>
                ) {
                    super.onResponse(call, response)
                    // A response without body or data leaves dataSource and pageNum as they were.
                    response.body()?.data?.let {
                        pageNum = page
                        if (!it.hasNextPage) {
                            // A last page turns off further load-more until the next refresh
                            // clears the state.
                            refresh?.setNoMoreData(true)
                        }
                        if (!more) {
                            // The clear happens only when new data has arrived, so a failed
                            // refresh keeps the old results on screen.
                            dataSource.clear()
                        }
                        it?.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Rebuilds the tags from the comma-separated history, one label per term in saved order, and
     * hides the tag view when nothing is saved; a saved term that contains a comma shows as two
     * tags.
     */
    private fun showHistory() {
        val historyInfo = SpUtils.getInstance().getString("materialTrendList")
        if (historyInfo.length > 0) {
            val mutableList = historyInfo.split(",").toMutableList()
            vb.searchTagView.visibility = View.VISIBLE
            vb.searchTagView.setLabels(mutableList) { label, position, data ->
                data
            }
        } else {
            vb.searchTagView.visibility = View.GONE
        }
    }
}
