/*
 * Shows a strip of hot posters above category tabs, where each tab pages a poster list filtered by
 * the search box. initData registers with EventBus, binds the strip adapter to the posters list,
 * then starts the category and hot-poster requests; each callback fills a list held by the
 * activity and refreshes its views. requestClassify fills classes once, and initPager reuses it to
 * rebuild every tab fragment with the current search text whenever a search is submitted or
 * cleared, then reselects the tab that was showing. The EventBus registration is undone in
 * onDestroy.
 */
package com.callevan.magicstature.activity.workplatform

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel
import com.callevan.magicstature.databinding.ActivityPosterListBinding
import com.callevan.magicstature.databinding.WorkplatformBrandPosterCellBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterListFragment
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class MorePosterActivity : BaseActivity() {

    lateinit var vb: ActivityPosterListBinding

    private val statusBarBgColor = color(0xffffff)
    override fun getStatusBarBgColor() = statusBarBgColor

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPosterListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Filled only by requestClassify; initPager reads it, so a search run before the categories
     * arrive builds a pager with no tabs.
     */
    var classes = ArrayList<GoodsClassifyModel>()
    /**
     * setPoster appends to this list and then calls notifyDataSetChanged on the adapter built from
     * it.
     */
    var posters = ArrayList<PosterModel>()
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val adapter = PosterAdapter(posters)
        vb.listView.setAdapter(adapter)
        adapter.setOnItemClickListener { adapter, view, position ->
            // The last cell opens the full hot poster list instead of the image viewer
            if (position == posters.size - 1) {
                ARouter.getInstance().build("/activity/HotPoster").navigation(this)
            } else {
                // Every poster URL in adapter order, so the clicked position opens the same image
                // in the viewer.
                var list = ArrayList<String>();
                posters.forEach {
                    list.add(it.posterPhotoUrl)
                }
                ImageViewerHelper.showImages(this, list, position, false)
            }
        }
        requestClassify()
        // Any editor action hides the keyboard and rebuilds all tabs with the new text; returning
        // true consumes the action.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            initPager()
            true
        }
        // RxBinding emits the current text on subscribe, so the clear button starts hidden when
        // the box is empty.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Empties the box, then rebuilds the tabs so each fragment gets the empty search text.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            initPager()
        }
        setPoster()
        vb.morePoster.setOnClickListener {
            ARouter.getInstance().build("/activity/HotPoster").navigation(this)
        }
    }

    private fun setPoster() {
        // With 12 results, only indices 0 to 8 are appended and 3 are dropped. If the body or its
        // data is null, nothing changes and the strip stays visible; an empty result hides
        // relSelected.
        service.getHotTopNum().enqueue(object : NetworkCallback<MSModel<ArrayList<PosterModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<PosterModel>>>,
                response: Response<MSModel<ArrayList<PosterModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    // Show at most 9 posters
                    if (size > 9) {
                        forEachIndexed { index, posterModel ->
                            if (index < 9) {
                                posters.add(posterModel)
                            }
                        }
                    } else {
                        posters.addAll(this)
                    }
                    if (posters.size==0) {
                        vb.relSelected.visibility=View.GONE
                    } else {
                        vb.listView.adapter?.notifyDataSetChanged()
                    }

                }
            }


        })
    }

    /**
     * The layout id passed to the base class is not what the cells show, because
     * onCreateDefViewHolder inflates WorkplatformBrandPosterCellBinding for each holder.
     */
    class PosterAdapter(list: MutableList<PosterModel>) :
        BaseQuickAdapter<PosterModel, ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding> = ViewBindingCellViewHolder(
            WorkplatformBrandPosterCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        override fun convert(
            helper: ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>,
            item: PosterModel
        ) {
            item.apply {
                // An empty URL falls back to the default drawable; otherwise the image is loaded
                // with a corner radius of 10.
                if (posterPhotoUrl.isNotEmpty()) helper.viewBinding.poster.loadCorner(posterPhotoUrl, 10.0f)
                else helper.viewBinding.poster.setImageResource(R.drawable.store_default_boder)
                // The shade appears only on the last cell, the same position the click handler
                // routes to the hot poster list.
                helper.viewBinding.moreShade.visibility =
                    if (helper.absoluteAdapterPosition == data.size - 1) View.VISIBLE else View.GONE
                // Any nonzero titleShowFlag shows the new badge.
                helper.viewBinding.flagNew.visibility = if (titleShowFlag != 0) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Builds one PosterListFragment per category, passing the category id and the current search
     * text, with titles from classifyName in the same order, so tab i always pairs with fragment
     * i.
     */
    fun requestClassify() {
        service.getPosterClassifyVoList().enqueue(object :
            NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    // Appends rather than replaces, and initPager later rebuilds its tabs from
                    // this same list.
                    classes.addAll(this)
                    var list = ArrayList<String>()
                    var newlist = ArrayList<Fragment>()
                    val s = vb.searchContent.text.toString()
                    for (model in classes) {
                        list.add(model.classifyName)
                        var poster = PosterListFragment()
                        poster.classifyId = model.id
                        poster.searchContent = s
                        newlist.add(poster)
                    }
                    vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, newlist, list)

                    // The styling listener is added only when there is at least one category, and
                    // only here; initPager does not add it again.
                    if (classes.size != 0) {
                        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                vb.viewPager.setCurrentItem(tab!!.position)
                                val s = Objects.requireNonNull(tab.text).toString()
                                // The custom view is created on first selection and reused after
                                // that, so each tab inflates main_top_item at most once.
                                if (tab.customView == null) {
                                    tab.setCustomView(R.layout.main_top_item)
                                }
                                val checkNotNull = checkNotNull(tab.customView)
                                val tv = checkNotNull.findViewById<View>(R.id.tv_top_item) as TextView
                                tv.text = s
                                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                tv.setTextColor(Color.parseColor("#333333"))
                                // Applied last, so any color or typeface the style defines
                                // replaces the ones set just above.
                                tv.setTextAppearance(this@MorePosterActivity, R.style.TabTextAppearance2)
                            }
                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                val p = Objects.requireNonNull(tab?.text).toString()
                                if (tab!!.customView == null) {
                                    tab.setCustomView(R.layout.main_top_item)
                                }
                                val tv =
                                    checkNotNull(tab.customView)
                                        .findViewById<View>(R.id.tv_top_item) as TextView
                                tv.text = p
                                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                tv.setTextColor(Color.parseColor("#999999"))
                                // Unselected tabs get normal weight and a lighter gray, then the
                                // second style is applied over them.
                                tv.setTextAppearance(this@MorePosterActivity, R.style.TabTextAppearance7)
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {}
                        })
                    }
                    // Links the tabs to the new pager so tab titles come from the adapter's title
                    // list.
                    vb.tabView.setupWithViewPager(vb.viewPager)
                }
            }
        })
    }
    /**
     * Position of the tab that was showing before a rebuild, restored at the end of initPager.
     */
    var index = 0
    /**
     * Replaces the pager adapter with fresh fragments carrying the current search text, since each
     * fragment receives that text only when it is built.
     */
    fun initPager() {
        index = vb.viewPager.currentItem
        var list = ArrayList<String>()
        var newlist = ArrayList<Fragment>()
        val s = vb.searchContent.text.toString()
        for (model in classes) {
            list.add(model.classifyName)
            Log.e(TAG, "initPager: $s")
            var poster = PosterListFragment()
            poster.classifyId = model.id
            poster.searchContent = s
            newlist.add(poster)
        }
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, newlist, list)
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null when the saved position is out of range, for example when there
        // are no categories, and then no tab is selected.
        val at = vb.tabView.getTabAt(index)
        if (at != null) {
            at.select()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData so the bus no longer holds this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }

}
