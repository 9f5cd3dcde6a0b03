/*
 * Shows a two-column staggered grid of picture and video posts, loaded ten at a time from
 * service.mycollectgueMessage, for the user's own list or for another employee's. initData
 * registers for EventBus, wires the adapter, the load-more listener and item-click routing, then
 * issues the first request. requestData fills the shared dataSource list that the inner
 * VideoListAdapter renders. Like taps in a cell call giveALike, update the item and post a 1101
 * Event, which onMessageEvent applies in other activities' instances; messages 0 and 997 reload
 * page one. pagenum is shared by requestData and onMessageEvent and advances only after a
 * successful load-more response.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.ColleagueCircleModel
import com.callevan.magicstature.activity.trends.selectFaces
import com.callevan.magicstature.activity.trends.selectedIds
import com.callevan.magicstature.databinding.CommunicationVideoCellBinding
import com.callevan.magicstature.databinding.FragmentMinepicvideoBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan
import com.callevan.magicstature.view.SaleItemDeCoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class MinePicVideoFragment : BaseFragment() {

    /**
     * Set in onCreateView, so every other member that touches the views needs onCreateView to have
     * run first.
     */
    lateinit var vb: FragmentMinepicvideoBinding
    var videoAdapter: VideoListAdapter? = null
    /**
     * Sent as the "type" query value when non-null and passed as the "mySelf" extra to the video
     * screen. A value above 0 selects the writer empty view, and 0 together with employeeId -1
     * enables the no-data panel toggling in requestData.
     */
    var orderStatus: Int? = 0
    /**
     * -1 means no employee filter: only values above -1 are sent. initData and requestData unwrap
     * it with !!, so it is expected to be non-null.
     */
    var employeeId: Int? = -1
    var isloading = true
    /**
     * The adapter renders this list, and requestData clears or extends it in place. The click
     * listener and onMessageEvent index it by adapter position, so it must stay the same list
     * object.
     */
    var dataSource = arrayListOf<ColleagueCircleModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentMinepicvideoBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Runs on the main thread. Delivery starts when initData registers the fragment and stops when
     * onDestroy unregisters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Messages 0 and 997 reload from the first page with the loading indicator, replacing
        // the list.
        if (event.message == 0 || event.message == 997) {
            pagenum = 1
            // Clears any earlier no-more-data state so load-more works again after the reload.
            vb.refreshLayout.setNoMoreData(false)
            // Requests pageNum = pagenum, which is 1, with the loading indicator; the list is
            // cleared only when that response arrives.
            requestData(false, true)
        } else if (event.message == 1101) {
            // The like handler posts with its own activity, so events from this fragment's own
            // activity are skipped; that item was already updated locally.
            if (event.activity != null && event.activity != requireActivity()) {
                try {
                    if (dataSource.size > 0) {
                        for (i in 0 until dataSource.size) {
                            // Only the first item with a matching id is updated, and only that row
                            // is redrawn.
                            if (dataSource[i].id == event.messageid) {
                                dataSource[i].clickLikeNum = event.clicknum;
                                dataSource[i].clickLikeFlag = event.clickLikeFlag
                                videoAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        videoAdapter = VideoListAdapter(dataSource)
        // Pull-to-refresh is off, so reloads come only from the 0/997 events, and paging only from
        // load-more.
        vb.refreshLayout.setEnableRefresh(false)
        val layoutManager:StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//设置为双列，垂直方向滑动
        // Zero is GAP_HANDLING_NONE, so the manager does not move items on its own to fill column
        // gaps. The scroll listener below re-runs span assignment instead.
        layoutManager.gapStrategy = 0
        // The last four characters of the no-data text are coloured. The text must be at least
        // four characters long, or setSpan gets a negative start and throws.
        val length = vb.textNodata.text.toString().length
        val builder = SpannableStringBuilder(vb.textNodata.text.toString())
        val span = ForegroundColorSpan(resources.getColor(R.color.colorFF9A00))
        builder.setSpan(span, length-4,length , Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        vb.textNodata.text = builder
        // Tapping the no-data text opens the same publish sheet that showDialog builds.
        vb.textNodata.setOnClickListener{ showDialog()}
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Re-running span assignment whenever scrolling changes state lets the grid
                // re-balance its columns after items with different heights load.
                layoutManager.invalidateSpanAssignments()
            }
        })
        vb.listView.setLayoutManager(layoutManager)
        vb.listView.adapter = videoAdapter
        vb.listView.addItemDecoration(SaleItemDeCoration(10))
        vb.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // requestData asks for the page after pagenum, and advances the field once that
                // page arrives.
                requestData(more = true)
            }
        })
        // Drafts (publishType 2) always open the draft list, whatever their media type. Otherwise
        // mediaType 2 opens the video player and 1 opens the detail screen; any other value does
        // nothing.
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            val dataModel = dataSource[position]
            //1.非草稿 2草稿 跳转草稿模块
            if (dataModel.publishType == 2) {
                ARouter.getInstance().build("/activity/mydraft").navigation(context)
            } else {
                //mediatype 1. 图片 2视频
                if (dataModel.mediaType == 2) {
                    ARouter.getInstance().build("/activity/VideoPlay2")
                        .withInt("mySelf", orderStatus!!).withInt("id", dataModel.id)
                        .withInt("employeeId", employeeId!!).navigation(context)
                } else if (dataModel.mediaType == 1) {
                    ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                        .withInt("id", dataModel.id).navigation(context)
                }
            }
        }
        //如果没有数据就显示空布局
        if (employeeId!! > 0) videoAdapter?.setEmptyView(R.layout.layout_empty_writer)//查询别人的时候不显示点击布局
        else  if(orderStatus!! > 0) videoAdapter?.setEmptyView(R.layout.layout_empty_writer)
        // The first load asks for pageNum 1 without the loading indicator.
        requestData()
    }

    /**
     * Builds a bottom sheet with publish-video, publish-trend and close buttons; each button
     * dismisses the sheet after acting.
     */
    fun showDialog(){
        val view: View =
            LayoutInflater.from(this@MinePicVideoFragment.context).inflate(R.layout.dialog_publish_trend, null)
        val publishVideo: ImageView = view.findViewById<ImageView>(R.id.publishVideo)
        val publishTrend: ImageView = view.findViewById<ImageView>(R.id.publishTrend)
        val iv_close: ImageView = view.findViewById<ImageView>(R.id.iv_close)
        val dialog: Dialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        // These window settings make the sheet bottom-aligned, full width with no padding, and
        // only as tall as its content.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.show()
        publishVideo.setOnClickListener {
            ARouter.getInstance().build("/activity/AddVideo")
                .navigation(this@MinePicVideoFragment.context)
            dialog.dismiss()
        }
        publishTrend.setOnClickListener {
            // The shared top-level selectedIds and selectFaces are reset to empty strings before
            // the trend screen opens.
            selectedIds = ""
            selectFaces = ""
            ARouter.getInstance().build("/activity/AddTrend")
                .navigation(this@MinePicVideoFragment.context)
            dialog.dismiss()
        }
        iv_close.setOnClickListener {   dialog.dismiss()}
    }

    /**
     * The last page merged into dataSource. For example, after the first load it is 1; load-more
     * asks for 2 and sets it to 2 only once page 2 arrives, so a failed request can be retried for
     * the same page.
     */
    var pagenum = 1

    /**
     * With more false, the response replaces the list from pagenum; with more true, it appends
     * pagenum + 1. showLoading only controls whether the activity's loading indicator is shown.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>()
        // "type" is omitted when orderStatus is null, and "employeeId" is omitted when employeeId
        // is -1 or below.
        if (orderStatus != null) map["type"] = orderStatus!!
        if (employeeId!! > -1) map["employeeId"] = employeeId!!
        map["pageSize"] = 10
        map["pageNum"] = if (more) pagenum + 1 else pagenum
        service.mycollectgueMessage(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>,
                    response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // A null body or null data leaves dataSource, pagenum and isloading unchanged.
                    if (data != null) {
                        if (more) pagenum++
                        this@MinePicVideoFragment.isloading = false;
                        if (!data.hasNextPage) refresh?.setNoMoreData(true)
                        // A first-page load replaces the list. A load-more appends to it and ends
                        // the load-more animation, which is why finishLoadMore is called only on
                        // that path.
                        if (!more) dataSource.clear()
                         else  vb.refreshLayout.finishLoadMore() //加载完成


                        data.list?.let {
                            dataSource.addAll(it)
                            // A page shorter than the page size of 10 also ends paging, even if
                            // hasNextPage was true. For example, 7 items on page 3 stop further
                            // load-more.
                            if(it.size<10){
                                vb.refreshLayout.setNoMoreData(true)
                            }
                        }
                        //如果没有数据就显示空布局
                        if (orderStatus == 0 && employeeId == -1){
                            if(dataSource.size>0) {
                                vb.refreshLayout.visibility = View.VISIBLE
                                vb.relaNodata.visibility = View.GONE
                            }else{
                                vb.refreshLayout.visibility = View.GONE
                                vb.relaNodata.visibility = View.VISIBLE
                            }

                        }
                        // A full refresh is used because the list may have been cleared and
                        // refilled.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }

                }
            })
    }

    /**
     * Inner, so it can reach the fragment's context and activity. Cells are inflated from
     * CommunicationVideoCellBinding in onCreateDefViewHolder, not from the layout id passed to the
     * base class.
     */
    inner class VideoListAdapter constructor(data: MutableList<ColleagueCircleModel>) :
        BaseQuickAdapter<ColleagueCircleModel, ViewBindingCellViewHolder<CommunicationVideoCellBinding>>(
            R.layout.mall_goods_cell,
            data
        ) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CommunicationVideoCellBinding> {
                val viewBinding =
                    CommunicationVideoCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    );
                return ViewBindingCellViewHolder(viewBinding);
            }

            override fun convert(
                holder: ViewBindingCellViewHolder<CommunicationVideoCellBinding>,
                item: ColleagueCircleModel
            ) {
                // Holders are recycled, so every visibility and height changed by the draft branch
                // is reset here before each bind.
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
                holder.viewBinding.title.visibility = View.VISIBLE
                holder.viewBinding.layoutBottom.visibility = View.VISIBLE
                //  默认的草稿为不显示状态
                holder.viewBinding.textDraft.visibility = View.GONE
                holder.viewBinding.imageHalf.visibility = View.GONE
                holder.viewBinding.layoutFrame.visibility = View.GONE
                // 为草稿
                if (item.publishType == 2) {
                    holder.viewBinding.layoutFrame.visibility = View.VISIBLE
                    holder.viewBinding.image.layoutParams.height = UIUtils.dip2px(107)
                    holder.viewBinding.btnPlay.visibility = View.GONE
                    holder.viewBinding.title.visibility = View.GONE
                    holder.viewBinding.layoutBottom.visibility = View.GONE
                    holder.viewBinding.textDraft.visibility = View.VISIBLE
                    holder.viewBinding.textDraft.text = "草稿" + item.draftNum
                    holder.viewBinding.imageHalf.visibility = View.VISIBLE
                    holder.viewBinding.imageHalf.layoutParams.height = UIUtils.dip2px(107)
                    holder.viewBinding.image.loadCorner(item.videoCoverUrl, 6.0f)
                   return
                }
                // Shape type 0 gets a fixed 225dp height; any other shape gets (screen width - 30)
                // / 2. For example, a screen width of 1080 gives 525.
                if (item.videoShapeType == 0 ) {
                    holder.viewBinding.image.layoutParams.height = UIUtils.dip2px(225)
                }else {
                    holder.viewBinding.image.layoutParams.height = (UIUtils.getScreenWidth()-30)/2
                }
                // Pictures use the first entry of mediaUrlList and videos use videoCoverUrl.
                // Either falls back to store_default_boder when the source is missing, and only
                // videos show the play button.
                if(item.mediaType==1) {
                    holder.viewBinding.btnPlay.visibility = View.GONE
                    if(item.mediaUrlList!=null && item.mediaUrlList!!.size>0) {
                        holder.viewBinding.image.loadCorner(item.mediaUrlList!![0], 6.0f)
                    } else {
                        holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                    }
                }else if(item.mediaType==2) {
                    holder.viewBinding.btnPlay.visibility = View.VISIBLE
                    if(item.videoCoverUrl.isNotEmpty()) {
                        holder.viewBinding.image.loadCorner(item.videoCoverUrl, 6.0f)
                    } else {
                        holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                    }
                }
                if(item.avatar.isNotEmpty()) {
                    holder.viewBinding.avatar.loadCorner(item.avatar)
                }else {
                    holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
                }
                // span holds the trend_jing badge (recommendStatus 1) and sp the trend_new badge
                // (isNew 1). Both are centred image spans sized to the drawable's intrinsic
                // bounds.
                var span:ImageSpan? = null
                var sp:ImageSpan? = null
                if(item.isNew==1) {
                    val drawable = ContextCompat.getDrawable(context!!, R.drawable.trend_new)
                    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    sp = CenterImageSpan(drawable)
                }
                if(item.recommendStatus==1) {
                    val drawable = ContextCompat.getDrawable(context!!, R.drawable.trend_jing)
                    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    span = CenterImageSpan(drawable)
                }

                // Badges replace leading spaces. With both badges the text gets four spaces:
                // trend_new on char 0, trend_jing on char 2, and chars 1 and 3 stay as gaps. One
                // badge uses two spaces with the badge on char 0. Empty or null text shows only
                // the trend_new badge.
                val s: SpannableString = if(item.text!=null && item.text!!.isNotEmpty()) {
                    if(sp!=null && span!=null) {
                        SpannableString("    " + item.text).also {
                            it.setSpan(sp, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            it.setSpan(span, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    } else if(sp!=null) {
                        SpannableString("  " + item.text).also {
                            it.setSpan(sp, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }else if(span!=null){
                        SpannableString("  " + item.text).also {
                            it.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        SpannableString(item.text!!)
                    }
                }else {
                    SpannableString("  ").apply {
                        if(sp!=null) {
                            this.setSpan(sp, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                holder.viewBinding.title.text = s
                holder.viewBinding.employeeName.text = item.employeeName
                if(item.clickLikeFlag==1) {
                    holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_sel_zan, 0, 0, 0)
                } else {
                    holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_zan, 0, 0, 0)
                }
                // operateType is the flag the item has at tap time. The server receives it
                // together with the item id as both messageId and commentOrReplyId.
                holder.viewBinding.praiseText.setOnClickListener {
                    val operateType = item.clickLikeFlag
                    val map = mapOf(
                        "operateType" to operateType,
                        "messageId" to item.id,
                        "clickType" to 0,
                        "commentOrReplyId" to item.id
                    )
                    val json = Gson().toJson(map)
                    val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.giveALike(body).enqueue(object :NetworkCallback<MSBaseModel>(){
                        override fun onResponse(
                            call: Call<MSBaseModel>, response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            val model = response.body()
                            // The result is applied only if the body is non-null and the flag
                            // still equals the value that was sent, so a reply that arrives after
                            // the flag has already changed does nothing.
                            if(model!=null && item.clickLikeFlag == operateType) {
                                if(item.clickLikeFlag==0) {
                                    holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_sel_zan, 0, 0, 0)
                                } else {
                                    holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.trend_zan, 0, 0, 0)
                                }
                                // Toggles the like: for example, flag 0 with a count of 5 becomes
                                // flag 1 with 6, and flag 1 with 5 becomes flag 0 with 4.
                                // clickLikeNum must be non-null here.
                                var temp = item.clickLikeNum!!
                                if(item.clickLikeFlag==0){
                                    temp += 1
                                    item.clickLikeFlag=1
                                }
                                else {
                                    temp -= 1
                                    item.clickLikeFlag = 0
                                }
                                // Posts the new count and flag tagged with this activity, so this
                                // fragment ignores the event and instances in other activities
                                // update their matching item.
                                val event = Event()
                                event.message = 1101
                                event.activity = requireActivity()
                                event.messageid = item.id
                                event.clicknum = temp
                                event.clickLikeFlag = item.clickLikeFlag!!
                                EventBus.getDefault().post(event)
                                item.clickLikeNum = temp
                                holder.viewBinding.praiseText.text = temp.toString()
                            }
                        }
                    })
                }
                // The count text is bound from the item on every bind; the like handler above
                // updates it directly only after a successful call.
                holder.viewBinding.praiseText.text = item.clickLikeNum.toString()
            }
        }
    /**
     * Balances the register call in initData, so the bus stops delivering events to a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
