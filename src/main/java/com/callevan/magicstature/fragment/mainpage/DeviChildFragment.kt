/*
 * Shows a page with a count at the top, a flipper of goods from getMagicSeckill three per page,
 * and a ViewPager with one SaleGoodsFragment per category. initData wires the click routes,
 * registers with EventBus and starts a chain: getMagicNum sets the count and then calls
 * getClassify. getClassify starts getData for the flipper, builds the category fragments and
 * titles, and hands them to settab, which attaches them to the tabs once. onShow and onResume only
 * refresh the count through the same service call, and EventBus messages show or hide the
 * saleGoodsTop button. vb is set in onCreateView and typeface in initData, so both must exist
 * before any callback touches them.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.FragmentChildCompetgoodsBinding
import com.callevan.magicstature.databinding.ItemWeekSaleCellBinding
import com.callevan.magicstature.service
import java.util.ArrayList
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class DeviChildFragment : TabBarFrament() {
    var pagerAdapter: PagerAdapter? = null
    /**
     * Tab titles, kept in the same order as list so that title n labels fragment n. Both lists are
     * cast to ArrayList when passed to the pager adapter, so they must stay ArrayList instances.
     */
    var tabtextlist: MutableList<String?>? = ArrayList()
    var list: MutableList<Fragment?>? = ArrayList()
    lateinit var typeface: Typeface
    lateinit var vb: FragmentChildCompetgoodsBinding
    @JvmField
    var activity: Activity? = null
    /**
     * Position of the last selected tab, written only by the tab listener in settab.
     */
    var selectfragment = 0;
    /**
     * True until settab first runs; every later settab call leaves the tabs untouched.
     */
    var isinit = true;
    /**
     * Passed under the key "sun" to the beanTips and MyBean routes.
     */
    var sun = "银币";
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Stored for inflation, routing and Glide loads inside the network callbacks and the
        // adapter.
        this.activity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. vb must be set here before initData or any network callback
        // reads it.
        vb = FragmentChildCompetgoodsBinding.inflate(inflater)
        return vb.root
    }

    override fun onShow() {
        super.onShow()
        // Refreshes only the count text; unlike getMagicNum it does not go on to load categories.
        service.getEmployeeNum(1)
            .enqueue(object : NetworkCallback<MSModel<MagicNumModel>>() {
                override fun onResponse(
                    call: Call<MSModel<MagicNumModel>>,
                    response: Response<MSModel<MagicNumModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        vb.textMagicnum.text = data.num.toString()
                    }
                }
            })
    }

    override fun initData() {
        // Paired with the unregister in onDestroy; onMessageEvent receives posted Event objects on
        // the main thread.
        EventBus.getDefault().register(this)
        // Font loaded from assets and used by WeekSaleAdapter for price text. typeface is
        // lateinit, so convert fails if it runs before this line.
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        ImmersionBar.setTitleBar(this, vb.navigationBar)
        ImmersionBar.with(this).navigationBarColor(R.color.transparent)
            .keyboardEnable(false).init()
        vb.appbarlayout.targetElevation = 0.0f
        vb.ferrisDialogRule.setOnClickListener {
            ARouter.getInstance().build("/activity/beanTips").withString("sun", sun)
                .navigation(context)
        }
        vb.comentgoodsChange.setOnClickListener {
            ARouter.getInstance().build("/activity/ferrissalegoods").navigation(activity)
        }
        vb.saleGoodsTop.setOnClickListener {
            // Posts message 1008 for other subscribers; this fragment does not handle 1008 itself,
            // so it hides the button and expands the app bar directly.
            EventBus.getDefault().post(Event().apply {
                message = 1008;
            })
            hidetop()
            vb.appbarlayout.setExpanded(true)
        }
        vb.layoutMymagicnum.setOnClickListener {
            ARouter.getInstance().build("/activity/MyBean").withString("sun", sun)
                .navigation(context)
        }
        vb.layoutMagicorder.setOnClickListener {
            ARouter.getInstance().build("/activity/modouorderlist").navigation(activity)
        }
        vb.ferrisSaleGoodsSearch.setOnClickListener {
            ARouter.getInstance().build("/activity/searchmodougoods").navigation(context)
        }
        // Categories and flipper goods load only after this count request reaches onResponse.
        getMagicNum()
    }

    override fun onResume() {
        super.onResume()
        // Same count refresh as onShow, run on every resume.
        service.getEmployeeNum(1)
            .enqueue(object : NetworkCallback<MSModel<MagicNumModel>>() {
                override fun onResponse(
                    call: Call<MSModel<MagicNumModel>>,
                    response: Response<MSModel<MagicNumModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        vb.textMagicnum.text = data.num.toString()
                    }
                }
            })
    }

    fun showtop() {
        vb.saleGoodsTop.visibility = View.VISIBLE
    }

    fun hidetop() {
        vb.saleGoodsTop.visibility = View.GONE
    }

    fun getMagicNum() {
        service.getEmployeeNum(1)
            .enqueue(object : NetworkCallback<MSModel<MagicNumModel>>() {
                override fun onResponse(
                    call: Call<MSModel<MagicNumModel>>,
                    response: Response<MSModel<MagicNumModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        vb.textMagicnum.text = data.num.toString()
                    }
                    // Called even when data is null, so categories load on any response that
                    // reaches onResponse.
                    getClassify()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // 1006 shows the saleGoodsTop button and 1007 hides it; any other message is ignored.
        if (event.message == 1006) {
            showtop()
        } else if (event.message == 1007) {
            hidetop()
        }
    }

    fun getClassify() {
        service.getMagicClassify()
            .enqueue(object : NetworkCallback<MSModel<List<MagicClassifyModel>>>() {
                override fun onResponse(call: Call<MSModel<List<MagicClassifyModel>>>, response: Response<MSModel<List<MagicClassifyModel>>>) {
                    super.onResponse(call, response)
                    val data = response.body()
                    if (data != null) {
                        // The flipper request starts here as soon as the body is non-null, before
                        // the tabs are built.
                        getData()
                        val classifyList = mutableListOf<MagicClassifyModel>()
                        // A fixed first category with classifyId 0 always precedes the server
                        // categories, so a body with no categories still yields one tab.
                        val magicClassifyModel = MagicClassifyModel()
                        magicClassifyModel.classifyId = 0
                        magicClassifyModel.classifyName = "精选"
                        classifyList.add(magicClassifyModel)
                        // A body with null data adds no server category.
                        classifyList.addAll(data.data ?: listOf())

                        // Because of the fixed entry, size is at least 1, so this branch runs for
                        // every non-null body.
                        if (classifyList is MutableList && classifyList.size > 0) {
                            // Both lists are cleared before refilling so each title keeps the same
                            // index as its fragment.
                            tabtextlist?.clear()
                            list?.clear()
                            for (bean in classifyList){
                                list?.let { it ->
                                    SaleGoodsFragment().let {
                                        // orderStatus carries the category id into the page. A
                                        // server category with a null classifyId throws here.
                                        it.orderStatus = bean.classifyId!!
                                        list!!.add(it)
                                    }
                                }
                                // Titles get one space on each side, and that padding counts
                                // toward the title length test in onTabSelected.
                                tabtextlist?.add(" "+bean.classifyName+" ")
                            }

                            settab()
                        }
                    }
                }
            })
    }
    fun settab() {
        // The adapter, custom tab views and listener are set up on the first call only.
        if (isinit) {
            isinit = false;
            pagerAdapter = TabFragmentPagerAdapter(
                childFragmentManager,
                list as ArrayList<Fragment>,
                tabtextlist as ArrayList<String>
            )
            vb.viewPager.adapter = pagerAdapter
            vb.tabView.setupWithViewPager(vb.viewPager)
            if (tabtextlist != null) {
                // More than four titles makes the tabs scroll. For example, the fixed entry plus
                // four server categories gives five scrolling tabs, while three server categories
                // give four fixed-width tabs.
                if ((tabtextlist?.size ?: 0) > 4) {
                    vb.tabView.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    vb.tabView.tabMode = TabLayout.MODE_FIXED
                }
            } else {
                vb.tabView.tabMode = TabLayout.MODE_FIXED
            }
            // Tab 0 is selected before the listener below is added, so its selected look is set by
            // hand in the loop that follows.
            vb.tabView.getTabAt(0)?.select()
            // i is the last tab index. The loop walks j from 0 to i inclusive and is skipped
            // entirely when there are no tabs.
            var i = vb.tabView.tabCount - 1
            if (i >= 0) {
                var j = 0
                while (true) {
                    vb.tabView.getTabAt(j)?.apply {
                        val view = LayoutInflater.from(activity).inflate(R.layout.ferris_tab_layout, null, false)
                        val title = view.findViewById<TextView>(R.id.tv_top_item)
                        title.text = text
                        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        // The first tab starts with the selected colour and left background; every
                        // other tab starts in grey with no background.
                        if (j == 0) {
                            title.setTextColor(Color.parseColor("#FF1F3D"))
                            view.setBackgroundResource(R.drawable.device_tab_left)
                        } else {
                            title.setTextColor(Color.parseColor("#333333"))
                            view.setBackgroundResource(0)
                        }
                        setCustomView(view)
                    }
                    if (j == i) {
                        break
                    } else {
                        j++
                    }
                }
            }
            vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(item: TabLayout.Tab) {
                    // Keeps the pager page and selectfragment in step with the chosen tab.
                    vb.viewPager.currentItem = item.position
                    selectfragment = item.position
                    val title = Objects.requireNonNull(item.text).toString()
                    val view = item.customView;
                    // A tab without a custom view gets one inflated from the same layout, so the
                    // title view lookup below finds it.
                    if (view == null) {
                        item.setCustomView(R.layout.ferris_tab_layout)
                    }
                    val titleView: TextView = item.customView!!.findViewById(R.id.tv_top_item);
                    titleView.text = title
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    titleView.setTextColor(Color.parseColor("#FF1F3D"))
                    // The background depends on position: first, last or middle. For the last tab,
                    // the padded title length decides. A two-character name becomes four
                    // characters and uses device_tab_right, while a three-character name becomes
                    // five and uses ferris_tab_right.
                    if (item.position == 0) {
                        view?.setBackgroundResource(R.drawable.device_tab_left)
                    } else if (item.position == list!!.size - 1) {
                        if (title.length <= 4) {
                            view?.setBackgroundResource(R.drawable.device_tab_right)
                        } else {
                            view?.setBackgroundResource(R.drawable.ferris_tab_right)
                        }
                    } else {
                        view?.setBackgroundResource(R.drawable.ferris_goods_tab_back)
                    }
                }

                // Reverts the tab to grey text with no background, mirroring the unselected look
                // set in the loop.
                override fun onTabUnselected(item: TabLayout.Tab) {
                    val title = Objects.requireNonNull(item.text)
                        .toString()
                    val view = item.customView;
                    if (view == null) {
                        item.setCustomView(R.layout.ferris_tab_layout)
                    }
                    val titleView: TextView = item.customView!!.findViewById(R.id.tv_top_item);
                    titleView.text = title
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    titleView.setTextColor(Color.parseColor("#333333"))
                    view?.setBackgroundResource(0)
                }

                override fun onTabReselected(item: TabLayout.Tab) {}
            })
        }
    }
    fun getData(){
        service.getMagicSeckill().enqueue(object : NetworkCallback<MSModel<List<MagicSeckillModel>>>(){
            override fun onResponse(call: Call<MSModel<List<MagicSeckillModel>>>, response: Response<MSModel<List<MagicSeckillModel>>>) {
                super.onResponse(call, response)
                val list = response.body()?.data;
                if (list != null && list.size > 0) {
                    // The source list is copied i + 1 times because the range is inclusive: four
                    // copies when its size is a multiple of three, otherwise three. For example, 5
                    // goods become 15 items, and 6 goods become 24.
                    val i = if (list.size % 3 == 0) 3 else 2

                    var newlist = ArrayList<MagicSeckillModel?>();
                    for (bean in 0..i) {
                        newlist.addAll(list);
                    }
                    // one flipper page per three goods; out-of-range pages are skipped by the catch
                    for (bean in 0..newlist.size) {
                        // With 15 items, pages 0 to 4 take indices 0 to 14. Page 5 needs index 17
                        // and throws, ending the pages. A null entry also throws at !! and drops
                        // its page.
                        try {
                            // Each page inflates its own three-column grid and is appended to the
                            // flipper, so pages accumulate in the order built.
                            val view = LayoutInflater.from(activity)
                                .inflate(R.layout.item_ferris_goods_recycle, null);
                            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview_week_sale);
                            var templist = ArrayList<MagicSeckillModel>();
                            templist.add(newlist[bean * 3]!!);
                            templist.add(newlist[bean * 3 + 1]!!)
                            templist.add(newlist[bean * 3 + 2]!!);
                            // Three columns put the page's three goods in one row.
                            recyclerView.layoutManager = GridLayoutManager(activity, 3)
                            val weekSaleAdapter = WeekSaleAdapter(templist);
                            // Opens the goods detail route with the tapped item's commodityId and
                            // commodityType. templist belongs to this page, so position indexes
                            // only its three goods.
                            weekSaleAdapter.setOnItemClickListener { adapter, view, position ->
                                ARouter.getInstance()
                                    .build("/activity/MoDouGoodsDetail")
                                    .withInt("magicId", templist[position]?.commodityId!!)
                                    .withInt("commodityType", templist[position]?.commodityType!!)
                                    .navigation(activity)
                            }
                            recyclerView.adapter = weekSaleAdapter

                            vb.ferrisViewfliper.addView(view);
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        })
    }
    /**
     * Binds one goods cell with a cover image and price text. As an inner class it reads the
     * fragment's activity and typeface.
     */
    inner class WeekSaleAdapter(val list: MutableList<MagicSeckillModel>) :
        BaseQuickAdapter<MagicSeckillModel, ViewBindingCellViewHolder<ItemWeekSaleCellBinding>>(
            R.layout.item_week_sale_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemWeekSaleCellBinding> {
            // Inflates the binding against the parent without attaching it, then wraps it so
            // convert can reach the views.
            val binding = ItemWeekSaleCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemWeekSaleCellBinding>,
            item: MagicSeckillModel
        ) {
            // Glide loads are tied to the stored activity, which must be non-null when a cell
            // binds.
            Glide.with(activity!!).load(item.commodityCoverUrl).into(holder.viewBinding.imageGoods);
            holder.viewBinding.textGoodsSale.text = item.activePriceStr;
            holder.viewBinding.textGoodsSale.typeface = typeface
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData, so EventBus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
