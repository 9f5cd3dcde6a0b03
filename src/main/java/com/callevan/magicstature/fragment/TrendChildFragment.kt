/*
 * Shows a two-column staggered feed of colleague-circle posts under a header that holds an ad
 * banner, a flipping topic carousel and a matching column of topic indicator rows. initData wires
 * the views once, and onResume reloads the first page with requestData and the topics with
 * loadTopicData, which chains into loadAd only after topics arrive. requestData pages results into
 * dataSource, which the inner adapter renders in place, while loadAd rebuilds the header through
 * chagetoplist and configures the banner. Like taps post an EventBus Event with message 1101, and
 * onMessageEvent in fragments of other activities copies the new count. orderStatus decides
 * whether the header shows, which decoration is used and the classifyId sent.
 */
package com.callevan.magicstature.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.activity.trends.ColleagueCircleModel
import com.callevan.magicstature.databinding.CommunicationVideoCellBinding
import com.callevan.magicstature.databinding.FragmentCommunicationVideoBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.fragment.mainpage.setTrendType
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan
import com.callevan.magicstature.view.ItemDecoration
import com.callevan.magicstature.view.NotifiableViewFlipper
import com.callevan.magicstature.view.SaleItemDeCoration
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * Tab page built on TabBarFrament; the host calls initData after the view exists, since it reads
 * vb.
 */
class TrendChildFragment() : TabBarFrament() {


    var headerview: View? = null
    var banner: Banner? = null
    var viewfliper: NotifiableViewFlipper? = null
    var viewlayout: LinearLayout? = null
    var layout_header: LinearLayout? = null
    var topcid_layout: LinearLayout? = null

    /**
     * Used as the classify id; the value 0 selects the visible banner and header with the
     * trend_header background, while null or any other value hides them and uses
     * SaleItemDeCoration.
     */
    var orderStatus: Int? = null
    var videoAdapter: VideoListAdapter? = null
    var type = 0

    /**
     * Last page number that loaded successfully; requestData moves it only when a response carries
     * data.
     */
    var pageNum = 1
    /**
     * Page size sent to the server and also the threshold for ending load-more when a page comes
     * back short.
     */
    var pageSize = 15
    /**
     * The adapter wraps this very list, so requestData and onMessageEvent mutate it and then
     * notify the adapter instead of replacing it; item clicks index into it by position.
     */
    var dataSource: ArrayList<ColleagueCircleModel> = ArrayList()
    /**
     * Kept from onAttach and used as the inflater context, the navigation context and the sender
     * identity in like events.
     */
    var activity: Activity? = null
    /**
     * Filled by loadTopicData and read by loadAd and chagetoplist; only its first three entries
     * become header views.
     */
    var topiclist: MutableList<TopicScrollModel>? = ArrayList()
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    /**
     * Told 0 when ads are shown and 1 when no ads come back while orderStatus is 0.
     */
    var mListener: OnFragmentInteractionListener? = null


    interface OnFragmentInteractionListener {
        fun onInteraction(data: Int)
    }


    /**
     * Assigned in onCreateView; every other method touches it, so none may run before the view is
     * created.
     */
    lateinit var vb: FragmentCommunicationVideoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?


    ): View {
        // Inflated without a parent, so the root uses the binding's default layout params.
        vb = FragmentCommunicationVideoBinding.inflate(inflater)

        return vb.root


    }

    /**
     * Registers for events, wires the sort buttons, list, header and refresh callbacks; data is
     * loaded later by onResume, not here.
     */
    override fun initData() {

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        setTrendType(0)
        // Newest starts selected to match the initial type of 0.
        vb.newest.isSelected = true
        vb.newest.setOnClickListener {
            vb.newest.isSelected = true
            vb.hotest.isSelected = false
            type = 0
            // Resets to page 1 and shows the loading dialog; the same call is used by the hottest
            // button.
            requestData(false, true)
        }

        vb.hotest.setOnClickListener {
            vb.newest.isSelected = false
            vb.hotest.isSelected = true
            type = 1
            requestData(false, true)
        }

        // Two vertical columns of varying height.
        var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        /**
         * gapStrategy参数有两个值，用来配置交错布局的重新布局策略的，并且只对滑动的方向和排列方向不同才起作用。这两个常量定义如下：
         *
         * GAP_HANDLING_NONE——不处理空缺，这样子会导致有的item虽然是紧贴顶部但是显示的会比另一列高，这样很难看。
         * GAP_HANDLING_MOVE_ITEMS——是在当出现空缺时就会去重码列表里面找到下一个合适的item调换到这个位置
         */
        layoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        // 给RecyclerView添加滚动事件监听
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Whenever scrolling changes state, spans are reassigned and item offsets recomputed,
            // so items that moved between columns get decorations for their new side.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                layoutManager.invalidateSpanAssignments()
                recyclerView.invalidateItemDecorations()
            }
        })
        vb.listView.setLayoutManager(layoutManager)
        // Header is added below before the adapter is attached to the list.
        videoAdapter = VideoListAdapter(dataSource)
        // Inflated with a null root; the banner's params come from its LinearLayout parent in the
        // header layout, which is why the cast to LinearLayout.LayoutParams holds.
        headerview = LayoutInflater.from(activity)
            .inflate(R.layout.trend_header_layout, null, false)
        banner = headerview?.findViewById<Banner?>(R.id.banner)

        var params: LinearLayout.LayoutParams? =
            banner?.getLayoutParams() as LinearLayout.LayoutParams
        params!!.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Keeps a 345:110 aspect over the screen width minus 20dp; for example a 1080px screen
        // where dip2px(20) gives 60 yields (1020 × 110) / 345 = 325 after integer division.
        params.height = ((ScreenUtils.getScreenWidth() - UIUtils.dip2px(20)) * 110  / 345)
        viewfliper =
            headerview?.findViewById<NotifiableViewFlipper?>(R.id.header_viewflipper)
        viewlayout = headerview?.findViewById<LinearLayout?>(R.id.header_view)
        layout_header = headerview?.findViewById<LinearLayout?>(R.id.layout_header)
        topcid_layout = headerview?.findViewById<LinearLayout?>(R.id.topcid_layout)
        // Initial state before any ads load; loadAd later overrides visibility and background from
        // the server data.
        if(orderStatus!= null && orderStatus == 0) {
            banner?.visibility = View.VISIBLE
            layout_header?.visibility = View.VISIBLE
            layout_header?.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_header))
        }else{
            banner?.visibility = View.GONE
            layout_header?.visibility = View.GONE
            layout_header?.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_header_))
        }
        topcid_layout?.setOnClickListener {
            ARouter.getInstance().build("/activity/topcidlist").navigation( activity)
        }

        // Both directions do the same thing: the indicator row whose index equals the flipper's
        // displayed child turns colorFF9A00 and every other row turns white. This relies on
        // chagetoplist adding carousel cells and indicator rows in the same order.
        viewfliper?.setOnFlipListener(object : NotifiableViewFlipper.OnFlipListener {
                override fun onShowPrevious(flipper: NotifiableViewFlipper?) {
                    val pos = flipper?.displayedChild
                    // Runs over every child of viewlayout, from 0 to childCount − 1; the !!
                    // requires the header to contain header_view.
                    for (i in 0 until (viewlayout?.childCount!!) - 1 + 1) {
                        var view_topic = viewlayout?.getChildAt(i)?.findViewById<View?>(R.id.view_topic)
                        if (pos != null &&  i == pos) {
                            view_topic?.setBackgroundColor(resources.getColor(R.color.colorFF9A00))
                        } else {
                            view_topic?.setBackgroundColor(resources.getColor(R.color.white))
                        }
                    }
                }

                override fun onShowNext(flipper: NotifiableViewFlipper?) {
                    val pos = flipper?.displayedChild
                    for (i in 0 until (viewlayout?.childCount!!) - 1 + 1) {
                        var view_topic = viewlayout?.getChildAt(i)?.findViewById<View?>(R.id.view_topic)
                        if (pos != null &&  i == pos) {
                            view_topic?.setBackgroundColor(resources.getColor(R.color.colorFF9A00))
                        } else {
                            view_topic?.setBackgroundColor(resources.getColor(R.color.white))
                        }
                    }
                }
            })
       if (videoAdapter != null) {
            // The header becomes the adapter's first row, ahead of the posts.
            videoAdapter?.addHeaderView(headerview!!)
        }
        vb.listView.adapter = videoAdapter

        // Exact inverse of the header condition above: only orderStatus 0 gets ItemDecoration.
        if(orderStatus== null || orderStatus != 0) {
            vb.listView.addItemDecoration(SaleItemDeCoration(10))
        }else{
            vb.listView.addItemDecoration(ItemDecoration(10))
        }

        // mediaType 2 opens the video player with the post id plus classifyId when orderStatus is
        // set, mediaType 1 opens the post detail, and any other type does nothing.
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            if (model.mediaType == 2) {
                val postcard = ARouter.getInstance().build("/activity/VideoPlay2").withInt("id",model.id)
                orderStatus?.let { postcard.withInt("classifyId", it) }
                postcard.navigation(context)
            } else if (model.mediaType == 1) {
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2").withInt("id",model.id).navigation(context)
            }
        }

        // Pull-to-refresh reloads page 1 without the loading dialog and also refreshes topics,
        // which in turn reload ads.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
            loadTopicData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Requests pageNum + 1 and appends it.
            requestData(true)
        }

    }

    /**
     * Fetches the topic list; only non-null data replaces topiclist and triggers loadAd, so a
     * failed or empty-bodied response leaves both the old topics and the header untouched.
     */
    fun loadTopicData() {
        service.getTopicScroll()
            .enqueue(object : NetworkCallback<MSModel<MutableList<TopicScrollModel>?>>() {
                override fun onResponse(
                    call: Call<MSModel<MutableList<TopicScrollModel>?>>,
                    response: Response<MSModel<MutableList<TopicScrollModel>?>>
                ) {
                    super.onResponse(call, response)
                    val model: MutableList<TopicScrollModel>? =
                        response.body()?.data
                    if (model != null) {
                        topiclist?.clear()
                        topiclist?.addAll(model)
                        // Ads are loaded after topics so loadAd can build the topic views and pick
                        // the header background from the fresh list.
                        loadAd()
                    }
                }
            })
    }

    /**
     * Rebuilds the header from topiclist and the ad list fetched with getList(16).
     */
    fun loadAd() {
        service.getList(16)
            .enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<ShopAdvertisingModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<java.util.ArrayList<ShopAdvertisingModel>>>,
                    response: Response<MSModel<java.util.ArrayList<ShopAdvertisingModel>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // Both containers are cleared first because chagetoplist appends to them;
                    // without this every reload would duplicate the topic views.
                    viewlayout?.removeAllViews()
                    viewfliper?.removeAllViews()
                        // At most three topics are shown: a list of 5 builds indices 0, 1 and 2,
                        // and a list of 2 builds 0 and 1. With no topics the topic area is hidden
                        // and the plain trend_header_ background used.
                        if (topiclist != null && topiclist?.size!! > 0) {
                            topcid_layout?.visibility = View.VISIBLE
                            if (topiclist?.size!! <= 3) {
                                for (i in 0 until (topiclist?.size!! - 1) + 1) {
                                    chagetoplist(i)
                                }
                            } else {
                                for (i in 0 until 3) {
                                    chagetoplist(i)
                                }
                            }
                        }else{
                            topcid_layout?.visibility = View.GONE
                            layout_header?.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_header_))
                        }
                    // A null ad list leaves the banner exactly as it was; only a non-empty list
                    // shows it and an empty one hides it.
                    if (data != null) {
                    if (!data.isEmpty() && data.size > 0) {
                        banner?.visibility = View.VISIBLE
                        // With orderStatus 0, the full header background is used only when topics
                        // are also present.
                        if(orderStatus!= null && orderStatus == 0) {
                            if (topiclist != null && topiclist?.size!! > 0) {
                                layout_header?.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_header))
                            }else{
                                layout_header?.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_header_))
                            }
                        }
                        mListener?.onInteraction(0)
                        val list = ArrayList<String>()
                        // Ads without an image are skipped, so banner positions count only image
                        // ads, which the tap listener repeats with the same filter.
                        for (ad in data) {
                            if(ad.synopsisImg.length>0) {
                                list.add(ad.synopsisImg)
                            }
                        }
                        banner?.setBannerStyle(1)
                        //设置小圆点指示器位置
                        banner?.setIndicatorGravity(6)
                        //设置图片加载器
                        banner?.setImages(list)
                        // Each image is stretched to fill the banner and drawn with 10f rounded
                        // corners.
                        banner?.setImageLoader(object : ImageLoader() {
                            override fun displayImage(
                                context: Context?,
                                path: Any?,
                                imageView: ImageView
                            ) {
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                if (context != null) {
                                    imageView.loadCorner(path.toString(), 10f)
                                }
                            }
                        })
                        // skipType 3 routes by jumpModule to one of four fixed screens, and
                        // skipType 2 routes by jumpSkipType. Any other value does nothing on tap.
                        // Positions count only the ads that have an image, like the banner images.
                        banner?.setOnBannerListener { position ->
                            val data = data.filter { it.synopsisImg.length > 0 }
                            if (data[position].skipType == 3) {
                                if (data[position].jumpModule == 1) {
                                    ARouter.getInstance().build("/activity/orderSelectCustomer")
                                        .navigation(context)
                                } else if (data[position].jumpModule == 2) {
                                    ARouter.getInstance().build("/activity/applyChangeShop")
                                        .navigation(context)
                                } else if (data[position].jumpModule == 3) {
                                    ARouter.getInstance().build("/activity/WelfareMall").navigation(
                                        context
                                    )
                                } else if (data[position].jumpModule == 4) {
                                    ARouter.getInstance().build("/activity/moDouMall").navigation(
                                        context
                                    )
                                }
                            } else if (data[position].skipType == 2) {
                                if (data[position].jumpSkipType == 1) {
                                    ARouter.getInstance().build("/activity/orderSelectCustomer")
                                        .navigation(context)
                                } else if (data[position].jumpSkipType == 2) {
                                    ARouter.getInstance().build("/activity/ArticleDetail")
                                        .withString("id", data[position].jumpId.toString()).navigation(
                                        context
                                    )
                                } else if (data[position].jumpSkipType == 3) {
                                    ARouter.getInstance().build("/activity/ColleagueCircleDetail2").withInt("id",data[position].jumpId).navigation(context)

                                } else if (data[position].jumpSkipType == 4) {
                                    ARouter.getInstance().build("/activity/CourseDetail").withInt("courseId",data[position].jumpId).navigation(context)

                                } else if (data[position].jumpSkipType == 0) {
                                    // Builds a goods model from the ad's product type and id and
                                    // passes it as an object to the goods detail screen.
                                    val model = MallGoodsModel()
                                    model.type = data[position].jumpProductType
                                    model.productOrPackageId = data[position].jumpId
                                    ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                                        .withObject("goodsModel", model).navigation(context)
                                }
                            }
                        }
                        //banner设置方法全部调用完毕时最后调用
                        banner?.start()

                    }else{
                        // With no ads and orderStatus 0, the listener gets 1; the whole header is
                        // hidden if the topic area is also hidden, otherwise only the background
                        // switches.
                        banner?.visibility = View.GONE
                        if(orderStatus!= null && orderStatus == 0) {
                            mListener?.onInteraction(1)
                            if (topcid_layout != null && topcid_layout?.visibility == View.GONE) {
                                layout_header?.visibility = View.GONE
                            }else{
                                layout_header?.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_header_))
                            }
                        }
                    }
                    }
                }
            })
    }

    /**
     * Builds two views for topic index i: a carousel cell added to the flipper and an indicator
     * row added to viewlayout, so both containers grow in step. Row 0 starts highlighted to match
     * the flipper's first child.
     */
    fun chagetoplist(i: Int) {
        val item = topiclist?.get(i)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.trend_item_topic_cell, null)
        val tv_topic = view.findViewById<TextView>(R.id.tv_topic)
        val avatar = view.findViewById<ImageView?>(R.id.avatar)
        val tv_topic_name = view.findViewById<TextView>(R.id.tv_topic_name)
        tv_topic.setText(item?.name)
        // Requires both the avatar view and the topic's avatar to be present.
        avatar!!.loadCorner(item?.avatar!!)
        tv_topic_name.setText(item?.text)
        viewfliper?.addView(view)

        val view2 = LayoutInflater.from(activity).inflate(R.layout.trend_item_topic_cell2, null, false)
        val view_topic = view2.findViewById<View>(R.id.view_topic)
        val view_ = view2.findViewById<View>(R.id.view_)
        // The separator is hidden only for the last index of the whole topiclist; with five
        // topics, indices 0 to 2 are built and all three keep their separator.
        if (i == (topiclist?.size!! - 1)) {
            view_.visibility = View.GONE
        } else {
            view_.visibility = View.VISIBLE
        }
        if (i == 0) {
            view_topic.setBackgroundColor(resources.getColor(R.color.colorFF9A00))
        } else {
            view_topic.setBackgroundColor(resources.getColor(R.color.white))
        }

        // Tapping a carousel cell opens the topic detail with the topic passed as an object.
        view.setOnClickListener {
            ARouter.getInstance().build("/activity/topciddetail").withObject("item",item).navigation(activity)
        }
        viewlayout?.addView(view2)
    }

    /**
     * Loads either page 1 (refresh) or pageNum + 1 (load more). pageNum changes only on a response
     * with data, so a failed load-more retries the same page: with pageNum 2 it asks for 3, and if
     * that fails it asks for 3 again.
     */
    fun requestData(more: Boolean = false,showLoading: Boolean = false) {
        if(showLoading) {
            (activity as? AppCompatActivity)?.let {
                it.showLoading()
            }
        }
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // A refresh clears any earlier no-more-data state so load-more works again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        if(orderStatus != null) {
            // classifyId is sent only when orderStatus is set; otherwise the server receives just
            // paging fields.
            map["classifyId"] = orderStatus!!
        }
        val call =
            service.requestTrendColleagueCircle(map)
        // The refresh layout is handed to the callback, which exposes it as refresh below.
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>,
                response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()?.data
                if (model != null) {
                    pageNum = page
                    Log.e(TAG, "onResponse: " + model.hasNextPage)
                    // Load-more ends on either signal: hasNextPage false, or a page shorter than
                    // pageSize, for example 9 items when 15 were requested.
                    if (!model.hasNextPage) {
                        //如果没有下一页了
                        this.refresh?.setNoMoreData(true)
                    }
                    // A refresh replaces the list, while load-more appends to it.
                    if (!more) {
                        dataSource.clear()
                    }
                    model.list?.let {
                        dataSource.addAll(it)
                        if (it.size < pageSize) {
                            vb.refreshLayout.setNoMoreData(true)
                        }
                    }
                    // A full notify, since the header row and appended or replaced items change
                    // positions.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Every resume reloads page 1 with the loading dialog and rebuilds topics and ads.
     */
    override fun onResume() {
        super.onResume()
        requestData(false,true)
        loadTopicData()
    }

    /**
     * Delivered on the main thread, so the list and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Messages 990 and 997 reload the first page and jump back to the top.
        if (event?.message == 990 || event?.message == 997) {
            requestData(false,true)
            vb.listView.scrollToPosition(0)
        } else if(event?.message == 1101){
            // Like updates posted with this fragment's own activity are skipped, because the
            // adapter's like handler already changed the item here; other instances copy the count
            // and flag.
            if(event != null && event?.activity != null && event?.activity != activity) {
                try {
                    if (dataSource != null && dataSource.size > 0) {
                        val max = dataSource.size - 1
                        for (i in 0..max) {
                            // Only the first post with the matching id is updated; the method then
                            // returns.
                            if (dataSource[i].id == event?.messageid) {
                                dataSource!![i].clickLikeNum = event.clicknum
                                dataSource!![i].clickLikeFlag = event.clickLikeFlag
                                if(orderStatus== null || orderStatus != 0) {
                                    vb.listView.adapter?.notifyDataSetChanged()
                                }else{
                                    vb.listView.adapter?.notifyDataSetChanged()
                                }
                                return@onMessageEvent
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * BaseQuickAdapter is given a layout id, but onCreateDefViewHolder builds each row from
     * CommunicationVideoCellBinding instead. The header added in initData sits above these rows.
     */
    inner class VideoListAdapter(list: MutableList<ColleagueCircleModel>) :
        BaseQuickAdapter<ColleagueCircleModel, ViewBindingCellViewHolder<CommunicationVideoCellBinding>>(
            R.layout.mall_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CommunicationVideoCellBinding> {
            var bind =
                CommunicationVideoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(bind)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CommunicationVideoCellBinding>, item: ColleagueCircleModel) {
            // Shape type 0 gets a fixed 225dp height; any other shape gets (screen width − 30) /
            // 2, for example 525 on a 1080-wide screen.
            if (item.videoShapeType == 0) {
                holder.viewBinding.image.layoutParams.height = UIUtils.dip2px(225)
            } else {
                holder.viewBinding.image.layoutParams.height = (UIUtils.getScreenWidth()-30)/2
            }
            // Image posts show their first media URL without a play button, and video posts show
            // the cover with a play button. A missing image or cover falls back to the default
            // picture.
            if (item.mediaType == 1) {
                holder.viewBinding.btnPlay.visibility = View.GONE
                if (item.mediaUrlList != null && item.mediaUrlList.size > 0) {
                    holder.viewBinding.image.loadCorner(
                        item.mediaUrlList.get(0),
                        6.0f
                    )
                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }
            } else if (item.mediaType == 2) {
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
                if (item.videoCoverUrl.length > 0) {
                    // The cover request carries a Referer header set through Glide's LazyHeaders.
                    val glideUrl = GlideUrl(
                        item.videoCoverUrl, LazyHeaders.Builder()
                            .addHeader("Referer", "https://media.example")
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

            // Badges are drawn by replacing placeholder spaces with icon spans.
            var text = item.text
            var spanNew: ImageSpan?=null
            if(item.isNew == 1){
                val drawable = ContextCompat.getDrawable(context,R.drawable.trend_new)!!
                drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                spanNew = CenterImageSpan(drawable)
            }

            var span: ImageSpan? = null
            if (item.recommendStatus == 1) {
                val drawable = ContextCompat.getDrawable(context,R.drawable.trend_jing)!!
                drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                span = CenterImageSpan(drawable)
            }
            var spanString: SpannableString
            if(!text.isNullOrEmpty()) {
                // With both badges the text becomes four spaces plus the title, with the new icon
                // on character 0 and the recommended icon on character 2, leaving a space after
                // each. With one badge, two spaces are added and the icon goes on character 0.
                if (spanNew != null && span != null) {
                    spanString = SpannableString("    " + text)
                    spanString.setSpan(spanNew, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(span, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (spanNew != null) {
                    spanString = SpannableString("  " + text)
                    spanString.setSpan(spanNew, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (span != null) {
                    spanString = SpannableString("  " + text)
                    spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spanString = SpannableString(text)
                }
            }else{
                // With an empty title only the new badge can appear; the recommended icon is not
                // drawn in this branch.
                spanString = SpannableString("  ")
                if (spanNew != null) {
                    spanString.setSpan(spanNew, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            holder.viewBinding.title.setText(spanString)

            holder.viewBinding.employeeName.setText(item.employeeName)
            // Flag 1 shows the selected thumb; any other value shows the plain one.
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
            // The request sends the current flag as operateType, before it is toggled, with the
            // post id as both messageId and commentOrReplyId.
            holder.viewBinding.praiseText.setOnClickListener {
                val clickParams = mutableMapOf<String, Any?>()
                clickParams["operateType"] = item.clickLikeFlag
                clickParams["messageId"] = item.id
                clickParams["clickType"] = 0
                clickParams["commentOrReplyId"] = item.id
                val json: String = Gson().toJson(clickParams)
                val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // Any non-null body is treated as success and toggles the item locally.
                        // For example, 4 likes with flag 0 becomes 5 likes with flag 1, and 5 with
                        // flag 1 goes back to 4 with flag 0.
                        if (response.body() != null) {
                            if (item != null && item.clickLikeFlag == 0) {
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
                            var num = item?.clickLikeNum!!
                            if (item != null && item.clickLikeFlag == 0) {
                                num += 1;
                                item.clickLikeFlag = 1
                            } else {
                                num -= 1
                                item.clickLikeFlag = 0
                            }
                            // The event carries this fragment's activity so onMessageEvent here
                            // ignores it, while instances in other activities apply the new count
                            // and flag.
                            val event = Event()
                            event.message = 1101
                            event.messageid = item?.id!!
                            event.activity = activity
                            event.clicknum = num
                            event.clickLikeFlag = item.clickLikeFlag!!
                            EventBus.getDefault().post(event)
                            // Updating the model in place keeps the new count when the row is
                            // rebound.
                            item?.clickLikeNum = num
                            holder.viewBinding.praiseText.text = num.toString()
                        }
                    }
                })

            }
            // The count shown at bind time comes from the model, which the like handler keeps
            // current.
            holder.viewBinding.praiseText.text = item.clickLikeNum.toString()
        }
    }

}
