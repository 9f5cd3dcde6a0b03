/*
 * Shows income in three tabs (all, sales royalty, operation income) for one store. Each tab is an
 * IncomeFragment, distinguished by royaltyType -1, 0 and 1. Typing updates every tab's searchInfo,
 * but only the search action triggers a fresh request, and only on the visible tab.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityIncomeBinding

const val routeActivityIncome = "/activity/income"

@Route(path = routeActivityIncome)
class IncomeActivity : BaseActivity() {
    /**
     * Filled by ARouter injection from the "queryStoreId" extra; -1 remains when the launch
     * carries none.
     */
    @Autowired
    @JvmField
    var queryStoreId = -1
    lateinit var vb: ActivityIncomeBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityIncomeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val fragmentAll = IncomeFragment().apply {
            royaltyType = -1
            storeId = queryStoreId
        }
        val fragmentSale = IncomeFragment().apply {
            royaltyType = 0
            storeId = queryStoreId
        }
        val fragmentOperator = IncomeFragment().apply {
            royaltyType = 1
            storeId = queryStoreId
        }
        // Fragments and titles pair by index, so their orders must match.
        val fragments =
            arrayListOf<Fragment>(fragmentAll, fragmentSale, fragmentOperator)
        val titles =
            arrayListOf("全部", "销售提成", "操作收入")
        val adapter =
            TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        vb.viewPager.adapter = adapter
        vb.tabView.setupWithViewPager(vb.viewPager)
        // textChanges emits the current text on subscription, so every tab starts with the box's
        // initial text.
        vb.searchContent.textChanges().subscribe {
            fragmentAll.searchInfo = it.toString()
            fragmentSale.searchInfo = it.toString()
            fragmentOperator.searchInfo = it.toString()
        }
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            // The other tabs keep the new searchInfo but make no request until they are asked to.
            // Returning true consumes the editor action.
            val currentFragment = adapter.mCurrentPrimaryItem as IncomeFragment
            currentFragment.requestData(more = false)
            true
        }
    }
}
