/*
 * Shows a row of topic tabs over a pager of TrendChildFragment pages, fetched from
 * getTopOrClassify(2), plus a button that opens a publish sheet. The fetch runs from initData,
 * from onShow and on EventBus codes 990 and 997. Each fetch refills the shared lists tabtextlist
 * and list in place, then calls settab. settab builds the adapter and restyles the tabs only on
 * the first call; it is guarded by isinit. The shared num field drives a badge on the second tab.
 * Child pages report back through onInteraction, which swaps the header background.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.selectFaces
import com.callevan.magicstature.activity.trends.selectedIds
import com.callevan.magicstature.databinding.FragmentTrendsBinding
import com.callevan.magicstature.fragment.TrendChildFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.view.CornerView
import com.callevan.magicstature.view.mention.bean.MentionTopic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.util.Objects

var trendType: Int = 0

class TrendFragment : TabBarFrament(), TrendChildFragment.OnFragmentInteractionListener {
    /**
     * Set in onAttach and used as the context for inflating tab views and for navigation; it stays
     * null until the fragment is attached.
     */
    var attachedActivity: Activity? = null
    lateinit var vb: FragmentTrendsBinding
    var pagerAdapter: PagerAdapter? = null
    var tagName: String = ""
    /**
     * Tab titles and pages are kept in parallel, so index i of each list is the same topic; both
     * are passed to the adapter and later cleared and refilled rather than replaced.
     */
    var tabtextlist: MutableList<String>? = ArrayList()
    var list: MutableList<Fragment>? = ArrayList()
    /**
     * Makes settab build the adapter, custom tab views and the selection listener once only; later
     * reloads rely on notifyDataSetChanged instead.
     */
    var isinit = true
    /**
     * Holds the last positive count seen in a response, not a sum: counts 0, 3, 5 leave 5. Any
     * value above zero shows the badge on tab index 1, and selecting that tab sets it back to 0.
     */
    var num: Int = 0

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.attachedActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vb is lateinit, so any use of it before this line runs throws.
        vb = FragmentTrendsBinding.inflate(inflater);
        return vb.root
    }

    /**
     * EventBus delivers on the main thread; the subscription starts in initData and ends in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // These event codes make the tab list reload
        when (event.message) {
            990, 997 -> getClassfy(2)
        }
    }

    override fun onShow() {
        super.onShow()
        // Refetches on every show, so the tab titles and badge follow the server each time.
        getClassfy(2)
    }

    override fun getClipStatusBar(): Boolean = false

    override fun initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        ImmersionBar.setTitleBar(
            this, vb.toolbar
        )
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false).init()
        vb.textRight.setOnClickListener {
            ARouter.getInstance().build("/activity/MaterialTrendSearch")
                .navigation(attachedActivity)
        }
        vb.addTrend.setOnClickListener {
            showDialog()
        }
        // First fetch; its response calls settab, which creates the adapter.
        getClassfy(2)
    }

    fun settab() {
        if (isinit) {
            isinit = false
            // The two casts hold because both fields are initialised with ArrayList and are never
            // reassigned in this class.
            pagerAdapter = TabFragmentPagerAdapter(
                childFragmentManager,
                list as ArrayList<Fragment>,
                tabtextlist as ArrayList<String>
            )
            vb.viewPager.adapter = pagerAdapter
            vb.tabView.setupWithViewPager(vb.viewPager)
            if (tabtextlist != null) {
                // Five or more titles make the strip scrollable; four or fewer share the width
                // equally in fixed mode.
                if (tabtextlist!!.size > 4) {
                    vb.tabView.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    vb.tabView.tabMode = TabLayout.MODE_FIXED
                }
            } else {
                vb.tabView.tabMode = TabLayout.MODE_FIXED
            }
            // Tab 0 is selected before the custom views are set, and the loop styles it dark to
            // match.
            var tab = vb.tabView.getTabAt(0)
            tab?.select()
            for (i in 0 until vb.tabView.tabCount) {
                val tab = vb.tabView.getTabAt(i)
                if (tab != null) {
                    val view = LayoutInflater.from(attachedActivity)
                        .inflate(R.layout.trend_circle_layout, null, false)
                    val tv = view.findViewById<TextView>(R.id.tv_top_item)
                    val corner_layout = view.findViewById<CornerView>(R.id.corner_layout)
                    tv.text = tab.text
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // Only index 1 can carry the badge, and only when num is above zero when this
                    // runs.
                    when (i) {
                        0 -> {
                            corner_layout.visibility = View.GONE
                            tv.setTextColor(Color.parseColor("#333333"))
                        }
                        1 -> {
                            if (num > 0) {
                                corner_layout.visibility = View.VISIBLE
                            } else {
                                corner_layout.visibility = View.GONE
                            }
                            tv.setTextColor(Color.parseColor("#666666"))
                        }
                        else -> {
                            tv.setTextColor(Color.parseColor("#666666"))
                            corner_layout.visibility = View.GONE

                        }
                    }
                    tab.customView = view
                }
            }
            // Keeps the pager on the tapped tab and moves the dark and grey text styling between
            // tabs, since the custom views replace the default tab text.
            vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    vb.viewPager.currentItem = tab!!.position
                    // requireNonNull throws if a tab has no text.
                    val text = Objects.requireNonNull(tab.text).toString()
                    // A tab rebuilt after notifyDataSetChanged has no custom view, so the layout
                    // is inflated before it is restyled.
                    if (tab.customView == null) {
                        tab.setCustomView(R.layout.trend_circle_layout)
                    }
                    val view = tab.customView!!
                    val tv = view.findViewById<TextView>(R.id.tv_top_item)
                    tv.text = text
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv.setTextColor(Color.parseColor("#333333"))
                    tv.setTextAppearance(attachedActivity, R.style.TabTextAppearance2)
                    // Opening the second tab clears the count and hides the badge; the next fetch
                    // with a positive count shows it again.
                    if (tab.position == 1) {
                        num = 0
                        if (tab.customView == null) {
                            tab.setCustomView(R.layout.trend_circle_layout)
                        }
                        val view = tab.customView!!
                        val corner_layout = view.findViewById<CornerView>(R.id.corner_layout)
                        corner_layout.visibility = View.GONE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val text = Objects.requireNonNull(tab?.text).toString()
                    if (tab!!.customView == null) {
                        tab.setCustomView(R.layout.trend_circle_layout)
                    }
                    val view = tab.customView!!
                    val tv = view.findViewById<TextView>(R.id.tv_top_item)
                    tv.text = text
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv.setTextColor(Color.parseColor("#666666"))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    fun getClassfy(type: Int) {
        // Every call site passes 2. A null body, null data or an empty list leaves the current
        // tabs and pages as they are.
        getService().getTopOrClassify(type).enqueue(object : NetworkCallback<MSModel<List<MentionTopic>>>() {
            override fun onResponse(call: Call<MSModel<List<MentionTopic>>>, response: Response<MSModel<List<MentionTopic>>>) {
                super.onResponse(call, response)

                val model = response.body() as MSModel<MutableList<MentionTopic>>?
                var responseData = model?.data

                if (responseData != null && responseData!!.size > 0) {
                    // Both lists are cleared together and filled in the same loop so their indexes
                    // stay aligned.
                    tabtextlist?.clear()
                    list?.clear()
                    for (datum in responseData!!) {
                        list?.let {
                            it.add(TrendChildFragment().apply {
                                // Each page gets its topic's classifyId as orderStatus, and this
                                // fragment as the listener that receives onInteraction.
                                orderStatus = datum.classifyId.toInt()
                                mListener = this@TrendFragment
                            })
                        }
                        if (datum.num > 0) {
                            num = datum.num
                        }
                        tabtextlist?.add(datum.name)
                    }
                    // On a reload the adapter exists and is told its lists changed, which rebuilds
                    // the tabs. After the first load settab returns at once, so the badge is
                    // reapplied below on every reload.
                    pagerAdapter?.notifyDataSetChanged()
                    settab()
                    val tabAt = vb.tabView.getTabAt(1)
                    if (tabAt != null) {
                        if (num > 0) {
                            if (tabAt.customView == null) {
                                // notifyDataSetChanged rebuilt the tabs without custom views, so
                                // the new one needs the tab's name in settab's unselected look.
                                tabAt.setCustomView(R.layout.trend_circle_layout)
                                val tv = tabAt.customView!!.findViewById<TextView>(R.id.tv_top_item)
                                tv.text = tabAt.text
                                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                tv.setTextColor(Color.parseColor("#666666"))
                            }
                            var corner_layout = tabAt.customView!!.findViewById<CornerView>(R.id.corner_layout)
                            corner_layout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    fun showDialog() {
        // context!! throws if the fragment is detached; this only runs from the add button's click
        // handler.
        val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_publish_trend, null)
        val publishVideo = view.findViewById<ImageView>(R.id.publishVideo)
        val publishTrend = view.findViewById<ImageView>(R.id.publishTrend)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val dialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // Full width and content height, with gravity set to BOTTOM above, make the dialog sit as
        // a sheet along the bottom edge.
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.show()
        // Each button navigates first and then dismisses; the close icon only dismisses.
        publishVideo.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/AddVideo")
                .navigation(context)
            dialog.dismiss()
        }
        publishTrend.setOnClickListener {
            // The two shared selection strings are reset to empty before AddTrend opens, so that
            // screen starts with no earlier selections.
            selectedIds = ""
            selectFaces = ""
            ARouter.getInstance()
                .build("/activity/AddTrend")
                .navigation(context)
            dialog.dismiss()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * A value of 0 from a child page picks one header drawable; any other value picks the
     * alternate one.
     */
    override fun onInteraction(data: Int) {
        if (data == 0) {
            vb.mineBg.setBackgroundResource(R.drawable.trend_navator)
        } else {
            vb.mineBg.setBackgroundResource(R.drawable.trend_navator_)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus delivery, matching the registration made in initData.
        EventBus.getDefault().unregister(this)
    }
}
