/*
 * Hosts four EmployeeOrderManagerFragment pages in a view pager with tabs. The first three pages
 * get orderStatus 0, 1 and 2, and the fourth keeps the fragment's default value under the
 * all-orders title. After setupWithViewPager links the tabs to the pages, the tab at index is
 * selected.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityEmployeeOrderManagerBinding

const val routeActivityEmployeeOrderManager = "/activity/employeeOrderManager"

@Route(path = routeActivityEmployeeOrderManager)
class EmployeeOrderManagerActivity : BaseActivity() {
    lateinit var vb: ActivityEmployeeOrderManagerBinding

    // Filled from the "index" intent extra by the ARouter syringe
    @JvmField
    var index: Int = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeOrderManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(
                EmployeeOrderManagerFragment().apply {
                    orderStatus = 0
                },
                EmployeeOrderManagerFragment().apply {
                    orderStatus = 1
                },
                EmployeeOrderManagerFragment().apply {
                    orderStatus = 2
                },
                EmployeeOrderManagerFragment(),
        ), arrayListOf("待付款", "待收货", "已完成", "全部订单"))
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null for an index outside 0..3, so the safe call then leaves the
        // default first tab selected.
        vb.tabView.getTabAt(index)?.select()
    }
}
