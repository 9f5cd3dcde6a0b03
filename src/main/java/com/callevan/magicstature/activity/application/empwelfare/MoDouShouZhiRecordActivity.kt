/*
 * Hosts two record pages in a ViewPager linked to a tab bar, with MoDouRecordDetailFragment first
 * and MoDouChangeDetailFragment second, each with its own title. The page shown first comes from
 * index, which is supplied through routing.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityModouShouzhiRecordBinding
import com.callevan.magicstature.fragment.employeewelfare.MoDouChangeDetailFragment
import com.callevan.magicstature.fragment.employeewelfare.MoDouRecordDetailFragment

class MoDouShouZhiRecordActivity : BaseActivity() {
    lateinit var vb: ActivityModouShouzhiRecordBinding

    /**
     * Filled by ARouter's Autowired injection from the route extras; it stays 0, the first page,
     * when none is given.
     */
    @Autowired
    @JvmField
    var index = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouShouzhiRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(MoDouRecordDetailFragment(), MoDouChangeDetailFragment()),
            arrayListOf("银币收支明细", "银币兑换记录")
        );
        vb.tabView.setupWithViewPager(vb.viewPager)
        // Valid values are 0 and 1, matching the two fragments listed above.
        vb.viewPager.currentItem = index
    }
}
