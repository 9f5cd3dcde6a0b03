/*
 * Shows a paged, filterable grid of goods for sale, with a horizontal row of filter chips above a
 * two-column staggered list. Chip taps, pull-to-refresh and load-more all go through requestData,
 * which builds the query from the filter fields, classify id and search text, then replaces or
 * extends dataSource. SaleGoodsAdapter holds that same list, so it is changed in place and
 * followed by a notify call. EventBus links the fragment to other screens: it posts scroll-state
 * messages and handles scroll-to-top and sales-count updates, registering in initData and
 * unregistering in onDestroy.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.FragmentSaleGoodsBinding
import com.callevan.magicstature.databinding.ItemSaleGoodsCellBinding
import com.callevan.magicstature.databinding.SaleGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan
import com.callevan.magicstature.view.DeviceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class SaleGoodsFragment : BaseFragment() {

    /**
     * Last page that loaded successfully; only the response handler moves it forward, so a failed
     * load-more asks for the same next page again.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    /**
     * Shared with SaleGoodsAdapter, which keeps this reference, so requestData clears and appends
     * to this instance instead of assigning a new list.
     */
    var dataSource: ArrayList<MagicSelectModel> = ArrayList()
    lateinit var vb: FragmentSaleGoodsBinding
    /**
     * Set in onAttach and force-unwrapped in initData and in cell binding, so both need the
     * fragment to be attached.
     */
    private var activity: Activity? = null
    /**
     * When non-null, requestData sends it as classifyId.
     */
    var orderStatus: Int? = null
    /**
     * An empty string leaves the matching parameter out of the request; the chip listener sets
     * these three fields together.
     */
    var exchangePriceMax: String = ""
    var exchangePriceMin: String = ""
    var myExchange: String = ""
    /**
     * Running total of vertical scroll deltas in pixels; only event 1008 sets it back to zero.
     */
    var totalScrollDistance: Int = 0
    lateinit var typeface: Typeface
    /**
     * Inflated once in initData and reused each time the last page arrives.
     */
    var footerview: View? = null
    /**
     * Index of the highlighted chip, read by SaleGoodsTypeAdapter.convert when it binds each chip.
     */
    var selectposition: Int = 0
    var saleGoodsAdapter: SaleGoodsAdapter? = null
    /**
     * Set through setSearchContent; it only reaches the server on the next requestData call.
     */
    var searchContents: String = ""

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in vb because initData, requestData and the event handler all reach the views
        // through it.
        vb = FragmentSaleGoodsBinding.inflate(inflater)
        return vb!!.root
    }

    override fun initData() {

        // Font loaded from assets and applied to the price text of every grid cell.
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        footerview = LayoutInflater.from(activity!!).inflate(R.layout.footer_saleview, null, false)
        EventBus.getDefault().register(this)

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        vb.typeRecycleview.layoutManager = manager

        // Chip labels match by position both the when in the click listener below and the width
        // table in SaleGoodsTypeAdapter, so adding or reordering a label means updating both.
        val list = mutableListOf<String>()
        list.add("全部")
        list.add("我能兑换")
        list.add("10000银币")
        list.add("20000银币")
        list.add("50000银币")
        list.add("50000+银币")
        val typeAdapter = SaleGoodsTypeAdapter(list)
        vb.typeRecycleview.adapter = typeAdapter

        // Each chip sets a price range or the myExchange flag. For example, position 3 sends
        // exchangePriceMin 10000 and exchangePriceMax 20000, position 5 sends only a minimum of
        // 50000, and position 0 clears all three fields.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    exchangePriceMax = ""
                    exchangePriceMin = ""
                    myExchange = ""
                }
                1 -> {
                    exchangePriceMax = ""
                    exchangePriceMin = ""
                    myExchange = "1"
                }
                2 -> {
                    exchangePriceMax = "10000"
                    exchangePriceMin = "0"
                    myExchange = ""
                }
                3 -> {
                    exchangePriceMax = "20000"
                    exchangePriceMin = "10000"
                    myExchange = ""

                }
                4 -> {
                    exchangePriceMax = "50000"
                    exchangePriceMin = "20000"
                    myExchange = ""

                }
                5 -> {
                    exchangePriceMax = ""
                    exchangePriceMin = "50000"
                    myExchange = ""
                }
            }
            // notifyDataSetChanged rebinds every chip, so the old selection loses its highlight
            // and the new one gains it.
            selectposition = position
            typeAdapter.notifyDataSetChanged()
            requestData(more = false,showLoading = true)
        }

        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items on its own;
        // the listener below invalidates span assignments whenever the scroll state changes.
        val manager1 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager1.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        vb.rvSaleGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recompute span assignments so no gaps remain in the staggered grid
                manager1.invalidateSpanAssignments()
            }
        })
        vb.rvSaleGoods.layoutManager = manager1
        vb.rvSaleGoods.itemAnimator = null
        saleGoodsAdapter = SaleGoodsAdapter(dataSource)
        vb.rvSaleGoods.adapter = saleGoodsAdapter
        // The 7dp spacing matches the three 7dp gaps that SaleGoodsAdapter subtracts when it sizes
        // cell images.
        vb.rvSaleGoods.addItemDecoration(DeviceItemDecoration(UIUtils.dip2px(7)))
        // Opens the detail route with the tapped item's commodityId and commodityType, read from
        // dataSource at the clicked position.
        saleGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/MoDouGoodsDetail")
                .withInt("magicId", dataSource[position].commodityId)
                .withInt("commodityType", dataSource[position].commodityType)
                .navigation(context)
        }
        saleGoodsAdapter?.setEmptyView(R.layout.layout_empty_salegoods)
        // Pull-to-refresh reloads page 1 without the loading dialog.
        vb.refreshlayout.setOnRefreshListener {
            requestData(false,false)
        }
        //加载更多
        vb.refreshlayout.setOnLoadMoreListener {
            requestData(true,false)
        }

        // Posts on every scroll callback: 1006 once the total distance is above 20, otherwise
        // 1007. For example, scrolling down 30 and then up 15 leaves 15, so 1007 is posted.
        vb.rvSaleGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollDistance += dy
                if (totalScrollDistance > 20) {
                    val event = Event()
                    event.message = 1006
                    EventBus.getDefault().post(event)
                } else {
                    val event = Event()
                    event.message = 1007
                    EventBus.getDefault().post(event)
                }
            }
        })

        // First load on setup, shown with the loading dialog.
        requestData(more = false, showLoading = true)
    }

    /**
     * Only stores the text; the caller must trigger requestData for the search to take effect.
     */
    fun setSearchContent(searchContent: String) {
        this.searchContents = searchContent
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both flags default to false, which gives a quiet refresh of page 1.
     */
    fun requestData(more: Boolean = false,showLoading :Boolean = false) {
        if(showLoading) (activity as? AppCompatActivity)?.showLoading()
        // Load-more asks for the next page and moves to it once it arrives. A refresh goes back to
        // page 1 and clears the no-more-data state, so loading more works again after a filter
        // change.
        var page = 1
        if (more) {
            page = this.pageNum + 1
        }else {
            vb.refreshlayout.setNoMoreData(false)
            this.pageNum = 1
        }

        // Page and size are always sent; every other key is added only when its filter is set.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        if (exchangePriceMax.isNotEmpty() && exchangePriceMax.isNotEmpty()) {
            map["exchangePriceMax"] = exchangePriceMax
        }
        if (exchangePriceMin.isNotEmpty() && exchangePriceMin.isNotEmpty()) {
            map["exchangePriceMin"] = exchangePriceMin
        }
        if (myExchange.isNotEmpty()) {
            map["myExchange"] = myExchange
        }
        if (orderStatus != null) {
            map["classifyId"] = orderStatus!!
        }
        if (searchContents.isNotEmpty()) {
            map["searchContent"] = searchContents
        }
        // The callback gets vb.refreshlayout, which the response handler uses as refresh when it
        // sets the no-more-data state.
        service.SaleConfidtion(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MagicSelectModel>>>(vb.refreshlayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MagicSelectModel>>>,
                    response: Response<MSModel<MSPageModel<MagicSelectModel>>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data leaves dataSource and pageNum unchanged; otherwise
                    // pageNum moves to the requested page.
                    response.body()?.data?.let {model->
                        pageNum = page
                        Log.e(TAG, "onResponse: ${model.hasNextPage}", )
                        // The footer is removed before it is added, so repeated last-page loads
                        // never show it twice; setNoMoreData then stops load-more until the next
                        // refresh clears it.
                        if(!model.hasNextPage){
                            saleGoodsAdapter?.removeFooterView(footerview!!)
                            saleGoodsAdapter?.addFooterView(footerview!!)
                            refresh?.setNoMoreData(true)
                        }

                        // A refresh clears the list before appending, while load-more appends
                        // only. For example, page 2 with 10 items on top of 10 gives 20.
                        if(!more){
                            dataSource.clear()
                        }
                        model.list?.let { list->
                            dataSource.addAll(list)
                        }
                        vb.rvSaleGoods.adapter?.notifyDataSetChanged()
                    }

                }
            })
    }

    /**
     * Delivered on the main thread, so the handler can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // 1008 scrolls to the top and zeroes the scroll total, so later scroll events are measured
        // from the top again.
        if (event.message == 1008) {
            vb.rvSaleGoods.scrollToPosition(0)
            totalScrollDistance = 0
        }else if(event.message == 1012){
           // 1012 copies event.num into salesNum for each item whose commodityId equals
           // event.messageid, then redraws the list so the sold count updates.
           dataSource.forEach{
               if(it.commodityId == event.messageid){
                   it.salesNum = event.num
                   vb.rvSaleGoods.adapter?.notifyDataSetChanged()
               }
           }
        }
    }

    /**
     * Pairs with the register call in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inner class so it can read selectposition and the fragment's resources.
     */
    inner class SaleGoodsTypeAdapter(val list: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<SaleGoodsCellBinding>>(
        R.layout.sale_goods_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SaleGoodsCellBinding> {
            return ViewBindingCellViewHolder(SaleGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SaleGoodsCellBinding>,
            item: String
        ) {
            // Highlight depends on adapterPosition matching selectposition, not on the item text.
            if (holder.adapterPosition == selectposition) {
                holder.viewBinding.selecttypeLayout.setBackgroundResource(R.drawable.ferris_type_goods_sale)
                holder.viewBinding.selecttypeText.setTextColor(resources.getColor(R.color.textColor333333))
            } else {
                holder.viewBinding.selecttypeLayout.setBackgroundResource(0)
                holder.viewBinding.selecttypeText.setTextColor(resources.getColor(R.color.textColor666666))
            }
            holder.viewBinding.selecttypeText.text = item
            // Fixed widths by position; any position past 5 keeps the width from the layout.
            var layoutParams = holder.viewBinding.selecttypeLayout.layoutParams as LinearLayout.LayoutParams
            when (holder.adapterPosition) {
                0 -> {
                    layoutParams.width = UIUtils.dip2px(60)
                }
                1 -> {
                    layoutParams.width = UIUtils.dip2px(70)
                }
                2 -> {
                    layoutParams.width = UIUtils.dip2px(90)
                }
                3 -> {
                    layoutParams.width = UIUtils.dip2px(90)
                }
                4 -> {
                    layoutParams.width = UIUtils.dip2px(90)
                }
                5 -> {
                    layoutParams.width = UIUtils.dip2px(95)
                }
            }
            holder.viewBinding.selecttypeLayout.layoutParams = layoutParams
        }
    }

    /**
     * Inner class so it can use the fragment's activity and typeface.
     */
    inner class SaleGoodsAdapter(val list: MutableList<MagicSelectModel>) : BaseQuickAdapter<MagicSelectModel, ViewBindingCellViewHolder<ItemSaleGoodsCellBinding>>(
        R.layout.item_sale_goods_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemSaleGoodsCellBinding> {
            return ViewBindingCellViewHolder(ItemSaleGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemSaleGoodsCellBinding>,
            item: MagicSelectModel
        ) {
            var params: RelativeLayout.LayoutParams = holder.viewBinding.image.layoutParams as (RelativeLayout.LayoutParams)
            // Square image side = (screen width − three 7dp gaps) / 2. For example, on a 1080 px
            // screen where 7dp is 21 px: (1080 − 63) / 2 = 508 with integer division.
            params.width = (ScreenUtils.getScreenWidth() - UIUtils.dip2px(7) * 3) / 2
            params.height = (ScreenUtils.getScreenWidth() - UIUtils.dip2px(7) * 3) / 2
            holder.viewBinding.image.layoutParams = params
            Glide.with(activity!!).load(item.commodityCoverUrl).into(holder.viewBinding.image)
            var imageSpan: ImageSpan? = null
            // Items with isActive equal to 1 get an icon drawn in front of the title.
            if (item.isActive==1) {
                val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ferris_low_salegoods)!!.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                imageSpan = CenterImageSpan(drawable)
            }
            var span = if(imageSpan != null){
                    // The image span covers index 0 to 1, so it replaces the first of the two
                    // leading spaces and the second space stays as a gap before the name.
                    val span = SpannableString("  ${item.commodityName}")
                    span.setSpan(imageSpan, 0, "&".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    span
              }else{
                    SpannableString(item.commodityName)
            }

            holder.viewBinding.textTitle.text = span

            // The active price is shown when present and non-empty; otherwise the sale price is
            // used.
            if(item.activePriceStr != null && item.activePriceStr!!.isNotEmpty()){
                holder.viewBinding.textMagicNum.text = item.activePriceStr
            }else{
                holder.viewBinding.textMagicNum.text = item.salePriceStr
            }

            holder.viewBinding.textMagicNum.typeface = typeface
            // The sold count is shown only when it is above zero; otherwise the view is hidden
            // with GONE.
            if (item.salesNum>0) {
                holder.viewBinding.textMagicSalenum.visibility = View.VISIBLE
                holder.viewBinding.textMagicSalenum.text = "已售${item.salesNum}"
            }else{
                holder.viewBinding.textMagicSalenum.visibility = View.GONE
            }

            // Labels are built in order: the new label when isNew is 1, the hot label when isHot
            // is 1, then all tagName entries.
            var list =mutableListOf<String>()
            if (item.isNew==1){
                list.add( "新品")
            }
            if (item.isHot ==1){
                list.add( "爆款")
            }
            list.addAll(item.tagName!!)
            if (list.size>0){
                holder.viewBinding.label1.visibility = View.VISIBLE
                holder.viewBinding.label1.setLabels(list, object :LabelsView.LabelTextProvider<String>{
                    override fun getLabelText(
                        label: TextView?,
                        position: Int,
                        text: String?
                    ): CharSequence? {
                        // Only position 0 of a new item gets the white style, because the new
                        // label is always added first; every other label, including a hot label at
                        // position 0, gets the normal style.
                        if (item.isNew==1 && position ==0){
                            label!!.setTextColor(Color.parseColor("#FFFFFF"))
                            label!!.setBackgroundResource(R.drawable.ferris_weight_back)
                        }else{
                            label!!.setTextColor(Color.parseColor("#FF9A00"))
                            label!!.setBackgroundResource(R.drawable.ferris_normalweight_back)
                        }
                        return  text
                    }

                })
            }else{
                holder.viewBinding.label1.visibility = View.GONE
            }
        }
    }
}
