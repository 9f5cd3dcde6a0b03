/*
 * Shows a list of orders split into five tabs. Each tab is a ModouOrderFragment: the first keeps
 * its default orderStatus and the others get 2 to 5. initData fills two parallel lists of
 * fragments and titles, hands them to a pager adapter, and links the TabLayout to the ViewPager.
 * settab then gives every tab a custom view, styled bold red when selected and grey otherwise, and
 * adds a listener that keeps that styling in step. The order matters: authortab must fill the
 * lists before the adapter is built, and settab needs the tabs that setupWithViewPager creates.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityModouorderlistBinding
import java.util.Objects

/**
 * Route path string for this screen; nothing in this file reads it.
 */
const val routeActivityModouOrderList = "/activity/modouorderlist"

/**
 * @Description 魔斗美购订单列表页
 */
class ModouOrderListActivity:BaseActivity(){

    /**
     * Assigned in initContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb:ActivityModouorderlistBinding

    // 设置当前选中项
    var index = 0
    /**
     * list and tabtextlist are parallel: entry i of list is the page for the tab titled by entry i
     * of tabtextlist. Both are declared nullable, but init always sets them, which the ArrayList
     * casts in initData rely on.
     */
    var list: MutableList<Fragment>?
    var tabtextlist: MutableList<String>?

    init {
        list = ArrayList()
        tabtextlist = ArrayList()
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouorderlistBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Must run before the adapter is built, because the adapter receives these lists.
        authortab()
        vb.viewPager.adapter = TabFragmentPagerAdapter(
                supportFragmentManager,
                this.list as ArrayList<Fragment>,
                this.tabtextlist as ArrayList<String>)
        // This call creates the tabs that settab restyles, one per adapter page.
        vb.tabView.setupWithViewPager(vb.viewPager)

        vb.tabView.getTabAt(index)?.select()
        settab()
    }

    /**
     * Clearing both lists first means a second call replaces the five pages rather than
     * duplicating them. Titles are added right after their fragments, so positions stay aligned.
     */
    fun authortab() {
        list?.clear()
        tabtextlist?.clear()
        list?.add(ModouOrderFragment())
        tabtextlist?.add("全部")
        list?.add(ModouOrderFragment().apply {
            orderStatus = 2
        })
        tabtextlist?.add("待发货")
        list?.add(ModouOrderFragment().apply {
            orderStatus = 3
        })
        tabtextlist?.add("待收货")
        list?.add(ModouOrderFragment().apply {
            orderStatus = 4
        })
        tabtextlist?.add("已完成")
        list?.add(ModouOrderFragment().apply {
            orderStatus = 5
        })
        tabtextlist?.add("已取消")
    }

    /**
     * Styles tab 0 as selected to match the select(0) call above. That call runs before the
     * listener is added, so it triggers no callback here.
     */
    fun settab() {

        // 设置当前选中项
        vb.tabView.getTabAt(0)?.select()
        // 通过设置tab的监听来更换tab样式
        for (i in 0..vb.tabView.tabCount - 1) {
            // A null tab is skipped, so it keeps its default view.
            val tab = vb.tabView.getTabAt(i)
            if (tab != null) {
                var view =
                        LayoutInflater.from(this).inflate(R.layout.choose_top_item, null, false)
                var tab_text: TextView = view.findViewById(R.id.tv_top_item)
                tab_text.text = tab.getText()
                if (i == 0) {
                    tab_text.setTextSize(16f)
                    tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tab_text.setTextColor(Color.parseColor("#FB0324"))
                } else {
                    tab_text.setTextSize(16f)
                    tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tab_text.setTextColor(Color.parseColor("#999999"))
                }
                // The custom view replaces the default label, which is why the tab text is copied
                // into it just above.
                tab.customView = view
            }
        }
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // If a tab has no custom view yet, choose_top_item is inflated here before the grey,
            // normal style is applied.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Throws NullPointerException if the tab or its text is null.
                var tab_text = Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val tabView: View = tab.customView!!
                val tabTextView = tabView.findViewById<View>(R.id.tv_top_item) as TextView
                tabTextView.text = tab_text
                tabTextView.setTextSize(16f)
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tabTextView.setTextColor(Color.parseColor("#999999"))
            }

            // Moves the pager to the tapped tab's page first, then applies the selected style
            // (16sp, bold, red).
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vb.viewPager.setCurrentItem(tab!!.getPosition())
                var tab_text = Objects.requireNonNull(tab.text).toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val tabView: View = tab.customView!!
                val tabTextView = tabView.findViewById<View>(R.id.tv_top_item) as TextView
                tabTextView.text = tab_text
                tabTextView.setTextSize(16f)
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tabTextView.setTextColor(Color.parseColor("#FB0324"))
            }
        })
    }
}
