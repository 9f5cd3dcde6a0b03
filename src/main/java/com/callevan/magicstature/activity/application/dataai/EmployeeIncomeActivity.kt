/*
 * Shows an employee's income over three tabs. Each tab is an EmployeeIncomeFragment that gets the
 * same employee, period, month and year values but a different royaltyType (-1, 0 or 1). The
 * @Autowired fields carry the route arguments. initData styles the tabs, builds the pager, selects
 * the starting tab and then hooks up the search box. Typing copies the text into all three
 * fragments' searchInfo. Pressing the editor action asks only the fragment currently shown to
 * reload.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityIncomeBinding
import com.callevan.magicstature.fragment.EmployeeIncomeFragment

import java.util.Objects

/**
 * Route path under which this screen is registered with ARouter and reached by callers.
 */
const val routeActivityEmployeeIncome = "/activity/Employeeincome"

// 工资
@Route(path = routeActivityEmployeeIncome)
class EmployeeIncomeActivity : BaseActivity() {

    lateinit var vb: ActivityIncomeBinding

    /**
     * Position of the tab selected first. For an index outside 0..2, getTabAt returns null and
     * nothing is selected explicitly.
     */
    @JvmField
    @Autowired
    var index = 0

    @JvmField
    @Autowired
    var employeeName = ""

    @JvmField
    @Autowired
    var employeeId = 0

    /**
     * Passed to every fragment as its startTime, not as an end time.
     */
    @JvmField
    @Autowired
    var endTime = ""

    @JvmField
    @Autowired
    var monthStr = ""

    @JvmField
    @Autowired
    var yearStr = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityIncomeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Selected and unselected tabs are drawn through a custom view holding tv_top_item. That
        // view is created the first time a tab reaches either callback, so both callbacks check
        // for it before using it.
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vb.viewPager.currentItem = tab!!.position
                // requireNonNull throws if the tab has no text, so every tab needs a title before
                // it can be selected.
                val tabTitle = Objects.requireNonNull(tab.text).toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val view1 = tab.customView!!.findViewById<TextView>(R.id.tv_top_item)
                view1.text = tabTitle
                view1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view1.setTextColor(Color.parseColor("#333333"))
                // setTextAppearance runs after the explicit typeface and colour, so any attribute
                // the style defines overrides them.
                view1.setTextAppearance(this@EmployeeIncomeActivity, R.style.TabTextAppearance2)
            }

            // Mirror of onTabSelected with normal weight and the lighter style, so only the active
            // tab looks bold.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val view1 = tab.customView!!.findViewById<TextView>(R.id.tv_top_item)
                view1.text = tabTitle
                view1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view1.setTextColor(Color.parseColor("#999999"))
                view1.setTextAppearance(this@EmployeeIncomeActivity, R.style.TabTextAppearance3)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The three fragments differ only in royaltyType: -1 for the 全部 tab, then 0 and 1 for the
        // two commission tabs, in the same order as the titles below.
        val fragment = EmployeeIncomeFragment()
        fragment.royaltyType = -1
        fragment.startTime = endTime
        fragment.month = monthStr
        fragment.year = yearStr
        fragment.employeeId = employeeId

        val fragment2 = EmployeeIncomeFragment()
        fragment2.royaltyType = 0
        fragment2.startTime = endTime
        fragment2.month = monthStr
        fragment2.year = yearStr
        fragment2.employeeId = employeeId
        val fragment3 = EmployeeIncomeFragment()
        fragment3.royaltyType = 1
        fragment3.startTime = endTime
        fragment3.month = monthStr
        fragment3.year = yearStr
        fragment3.employeeId = employeeId

        // Fragments and titles are paired by index, so both lists must keep the same length and
        // order.
        val adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(fragment, fragment2, fragment3),
            arrayListOf("全部", "销售提成", "操作提成")
        )
        vb.viewPager.adapter = adapter
        // Runs after the adapter is set so the tabs are built from it; the listener added above
        // then restyles tabs as the selection changes.
        vb.tabView.setupWithViewPager(vb.viewPager)
        // Selecting the tab here goes through onTabSelected, which also moves the pager to it.
        vb.tabView.getTabAt(index)?.select()

        // Every text change is copied to all three fragments, including the initial value
        // textChanges emits on subscribe and the setText of employeeName below.
        vb.searchContent.textChanges().subscribe {
            //搜索
            fragment.searchInfo = "$it"
            fragment2.searchInfo = "$it"
            fragment3.searchInfo = "$it"
        }
        // Only the fragment the adapter reports as current is asked to reload, with more = false.
        // The cast requires that item to be an EmployeeIncomeFragment. Returning true marks the
        // action as handled.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            val currentItem = adapter.mCurrentPrimaryItem as EmployeeIncomeFragment
            currentItem.requestData(more = false)
            true
        }

        // Prefills the search box with the route's employee name; through the subscription above
        // this also sets searchInfo on all three fragments.
        vb.searchContent.setText(employeeName)
    }
}
