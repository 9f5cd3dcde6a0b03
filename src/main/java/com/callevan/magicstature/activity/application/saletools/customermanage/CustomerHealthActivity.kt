/*
 * Shows a customer's health schemes as three tabs, each a HealthSchemeListFragment for the same
 * queryCustomerId with schemeType 0, 1 or 2. index and queryCustomerId are filled from intent
 * extras through ARouter injection. initViewPager builds the pager and selects the tab at index.
 * initData then adds a listener that restyles each tab label as it gains or loses selection, and
 * links the tab strip to the pager again.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.CustomerHealthRecordBinding
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.fragment.diagnose.HealthSchemeListFragment

const val routeActivityCustomerHealth = "/activity/customerHealth"

@Route(path = routeActivityCustomerHealth)
class CustomerHealthActivity : BaseActivity() {

    override var TAG: String = "t-customer-health"

    //不可空
    lateinit var vb: CustomerHealthRecordBinding

    var currentPosition = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var queryCustomerId = ""

    var dataSource: MutableList<CustomerFollowItemModel> = mutableListOf()

    /**
     * Lets initViewPager keep the injected index on its first run only.
     */
    var isFirst: Boolean = true

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = CustomerHealthRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        hideKeyboard()
        initViewPager()
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener { //点击tab时候的回调
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the tapped tab; tab is assumed non-null here and in the lines
                // below.
                vb.viewPager.currentItem = tab!!.position
                //改变字体
                val title = tab.text!!.toString()
                // The label view is inflated once per tab and then reused, so later selections
                // only restyle it.
                if (tab.customView == null)
                    tab.setCustomView(R.layout.main_top_item)
                val tabCustom: TextView =
                    tab.customView!!.findViewById<View>(R.id.tv_top_item) as TextView
                tabCustom.text = title
                tabCustom.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabCustom.setTextColor(Color.parseColor("#333333"))
                tabCustom.setTextAppearance(
                    this@CustomerHealthActivity,
                    R.style.TabTextAppearance2
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //改变字体
                val title = tab?.text!!.toString()
                if (tab!!.customView == null)
                    tab.setCustomView(R.layout.main_top_item)
                val tabCustom: TextView =
                    tab.customView!!.findViewById<View>(R.id.tv_top_item) as TextView
                tabCustom.text = title
                tabCustom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabCustom.setTextColor(Color.parseColor("#999999"))
                tabCustom.setTextAppearance(
                    this@CustomerHealthActivity,
                    R.style.TabTextAppearance3
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        //跟ViewPager进行绑定
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    private fun initViewPager() {
        if (isFirst) {
            isFirst = false
        } else {
            // On a rebuild the page on screen wins: if page 2 is showing, tab 2 is selected again
            // after the new adapter is set.
            index = vb.viewPager.currentItem
        }
        // Fragment order matches the title list, so each tab's position equals its schemeType: 0,
        // 1, 2.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                HealthSchemeListFragment().apply {
                    schemeType = 0
                    customerId = queryCustomerId
                },
                HealthSchemeListFragment().apply {
                    schemeType = 1
                    customerId = queryCustomerId
                },
                HealthSchemeListFragment().apply {
                    schemeType = 2
                    customerId = queryCustomerId
                }
            ),
            arrayListOf("养生方案", "营养方案", "健康养生方案")
        )
        //跟ViewPager进行绑定
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null for an index outside 0..2, so an out-of-range extra selects
        // nothing here.
        val tab = vb.tabView.getTabAt(index)
        tab?.select()
    }
}
