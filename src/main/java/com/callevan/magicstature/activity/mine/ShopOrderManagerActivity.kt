/*
 * Shows shop orders in three swipeable tabs, one ShopOrderManagerFragment each for status codes 0,
 * 3 and 4, labelled awaiting payment, completed and cancelled. initContentView inflates the
 * binding. initData then builds the pager and selects the tab given by the injected index.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopOrderManagerBinding

@Route(path = routeActivityShopOrderManager)
class ShopOrderManagerActivity: BaseActivity() {

    // Filled from the "index" intent extra by ShopOrderManagerActivity$$ARouter$$Autowired
    @JvmField
    var index: Int = 0

    /**
     * lateinit: it is set in initContentView, and any use before that throws.
     */
    lateinit var vb: ActivityShopOrderManagerBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopOrderManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                ShopOrderManagerFragment().apply { orderStatus = 0 },
                ShopOrderManagerFragment().apply { orderStatus = 3 },
                ShopOrderManagerFragment().apply { orderStatus = 4 },
            ),
            arrayListOf("待付款", "已完成", "已取消")
        )
        // This must run before getTabAt, because the tabs are created here from the adapter's
        // titles.
        vb.tabView.setupWithViewPager(vb.viewPager)
        // An index outside 0..2 gives a null tab, so nothing is selected and the pager stays on
        // its first page.
        vb.tabView.getTabAt(index)?.select()

    }
}
