/*
 * Shows income entries on three tabbed pages that share one search box. initData sets the month
 * fields from today's date and builds three IncomeFragmentNew pages. The pages differ only in
 * royaltyType and go, with matching titles, to a pager adapter linked to the tab bar. Typed text
 * is copied into every page's searchInfo as it changes, but a request is sent only when the
 * keyboard action is pressed, and only for the visible page. A tab listener restyles each tab's
 * custom view whenever the selection changes.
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
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityIncomeBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.IncomeFragmentNew
import java.util.Date

const val routeActivityIncome = "/activity/income"

@Route(path = routeActivityIncome)
class IncomeActivity : BaseActivity() {
    lateinit var vb: ActivityIncomeBinding
    /**
     * Filled by ARouter injection from the extras of the route that opened this screen.
     */
    @Autowired
    @JvmField
    var queryStoreId: Int = -1
    @Autowired
    @JvmField
    var endTime: String = ""  //开始时间
    @Autowired
    @JvmField
    var monthStr: String = ""  //月份
    @Autowired
    @JvmField
    var yearStr: String = ""  //年

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityIncomeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The three date fields are set from the current date in three formats: year-month, two-digit
     * month and four-digit year.
     */
    override fun initData(savedInstanceState: Bundle?) {
        endTime = format(Date(), "yyyy-MM")
        monthStr = format(Date(), "MM")
        yearStr = format(Date(), "yyyy")

        // Registered before setupWithViewPager builds the tabs, so the selection of the first tab
        // also passes through this styling.
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vb.viewPager.currentItem = tab!!.position

                val title = tab.text!!.toString()
                // The custom layout is inflated only the first time a tab is selected or
                // unselected; later calls reuse it and only restyle its text.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView!!
                val tvTop = customView.findViewById<TextView>(R.id.tv_top_item)
                tvTop.text = title
                tvTop.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTop.setTextColor(Color.parseColor("#333333"))
                tvTop.setTextAppearance(this@IncomeActivity, R.style.TabTextAppearance2)
            }

            // Mirrors onTabSelected with normal weight, grey text and the other text style, so the
            // tab that lost the selection goes back to the plain look.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = tab?.text!!.toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView!!
                val tvTop = customView.findViewById<TextView>(R.id.tv_top_item)
                tvTop.text = title
                tvTop.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvTop.setTextColor(Color.parseColor("#999999"))
                tvTop.setTextAppearance(this@IncomeActivity, R.style.TabTextAppearance3)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The three pages share the same start month and differ only in royaltyType (-1, 0, 1). The
        // month is named through this@IncomeActivity: inside apply a bare monthStr is the page's own,
        // still empty field.
        val fragment1 = IncomeFragmentNew().apply {
            this.royaltyType = -1
            this.startTime = endTime
            this.month = this@IncomeActivity.monthStr
        }
        val fragment2 = IncomeFragmentNew().apply {
            this.royaltyType = 0
            this.startTime = endTime
            this.month = this@IncomeActivity.monthStr
        }
        val fragment3 = IncomeFragmentNew().apply {
            this.royaltyType = 1
            this.startTime = endTime
            this.month = this@IncomeActivity.monthStr
        }
        // The order of adds sets the page order: index 0 has royaltyType -1, index 1 has 0 and
        // index 2 has 1, matching the titles list below.
        val fragments = ArrayList<Fragment>()
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        val titles = arrayListOf("全部", "销售提成", "操作提成")
        // The adapter keeps the pages in the activity's fragment manager, and its
        // mCurrentPrimaryItem is read later to find the visible page.
        val viewPagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        vb.viewPager.adapter = viewPagerAdapter
        // Tabs are created from the adapter's page titles, so this must run after the adapter is
        // set.
        vb.tabView.setupWithViewPager(vb.viewPager)

        // Each change only stores the query on all three pages; no request is sent per keystroke.
        vb.searchContent.textChanges().subscribe {
            fragment1.searchInfo = it.toString()
            fragment2.searchInfo = it.toString()
            fragment3.searchInfo = it.toString()
        }
        // Returns true so the editor action is consumed, whichever action id arrives.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            // Only the page currently shown reloads, from the start (more = false). The other
            // pages just keep the stored searchInfo.
            val fragment = viewPagerAdapter.mCurrentPrimaryItem as IncomeFragmentNew
            fragment.requestData(more = false)
            true
        }
    }
}
