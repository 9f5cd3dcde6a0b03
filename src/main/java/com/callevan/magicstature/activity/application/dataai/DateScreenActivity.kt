/*
 * Screen of tabs for choosing how a time range is picked. It shows four tabs (day, month, year,
 * custom) when showTab is 0, and two tabs (month, year) for any other value. Both showTab and the
 * starting tab index are fields filled by ARouter. A tab listener keeps the pager on the chosen
 * page and restyles the tab's custom text view: bold orange when selected, normal grey when not.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityDateScreenBinding
import com.callevan.magicstature.fragment.employee.SkillerCommentsFragment

import java.util.Objects

@Route(path = routeActivityDateScreen)
class DateScreenActivity : BaseActivity()
{
    lateinit var vb: ActivityDateScreenBinding

    // 页签索引
    @JvmField
    @Autowired
    var index = 0

    // 0 显示日月年自定义 1 显示月年
    @JvmField
    @Autowired
    var showTab = 0


    override fun initContentView(savedInstanceState: Bundle?)
    {
        vb = ActivityDateScreenBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?)
    {
        initPager()
    }

    fun initPager()
    {
        // The custom tab view is created the first time a tab is selected or unselected, and the
        // tab's text is copied into it each time.
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                val currentItem = vb.viewPager
                currentItem.currentItem = tab!!.position
                val str = Objects.requireNonNull(tab.text).toString()
                if (tab.customView == null)
                {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val view: TextView = tab.customView!!.findViewById(R.id.tv_top_item)
                view.text = str
                view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view.setTextColor(Color.parseColor("#FF9A00"))
                view.setTextAppearance(this@DateScreenActivity, R.style.TabTextAppearanceBold)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
                val str = Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null)
                {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val view: TextView = tab.customView!!.findViewById(R.id.tv_top_item)
                view.text = str
                view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view.setTextColor(Color.parseColor("#999999"))
                view.setTextAppearance(this@DateScreenActivity, R.style.TabTextAppearance3)
            }

            override fun onTabReselected(tab: TabLayout.Tab?)
            {
            }
        })
        // The meaning of index depends on this branch. Index 1 is the month tab in four-tab mode
        // but the year tab in two-tab mode.
        if (showTab == 0)
        {
            vb.viewPager.adapter = TabFragmentPagerAdapter(
                supportFragmentManager, arrayListOf<Fragment>(
                    SkillerCommentsFragment(),
                    SkillerCommentsFragment(),
                    SkillerCommentsFragment(),
                    SkillerCommentsFragment()
                ), arrayListOf("日期", "月份", "年份", "自定义")
            )
            vb.tabView.setupWithViewPager(vb.viewPager)
        }
        else
        {
            vb.viewPager.adapter = TabFragmentPagerAdapter(
                supportFragmentManager, arrayListOf<Fragment>(
                    SkillerCommentsFragment(),
                    SkillerCommentsFragment()
                ), arrayListOf("月份", "年份")
            )
            vb.tabView.setupWithViewPager(vb.viewPager)
        }
        // getTabAt returns null for an index outside the current tab count, such as 3 in two-tab
        // mode, and then no tab is selected here.
        vb.tabView.getTabAt(index)?.select()
    }
}
