/*
 * Shows three work tabs in a view pager and opens customer selection from an add button. vb is set
 * in onCreateView and read by initData, so initData needs the view created first or the lateinit
 * access throws.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.databinding.FragmentWorkBinding

class WorkFragment : TabBarFrament() {
    lateinit var vb: FragmentWorkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentWorkBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.add.setOnClickListener {
            ARouter.getInstance().build("/activity/selectCustomer").navigation(context)
        }
        // The first tab uses WorkSub1Fragment, while the other two share WorkSub2Fragment and
        // differ only by type 2 or 3.
        val fr1 = WorkSub1Fragment()
        val fr2 = WorkSub2Fragment()
        fr2.type = 2
        val fr3 = WorkSub2Fragment()
        fr3.type = 3
        // Titles match fragments by position (pending, confirmed, completed), so both lists must
        // keep the same order.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            childFragmentManager, arrayListOf<Fragment>(fr1, fr2, fr3),
            arrayListOf("待确认", "已确认", "已完成")
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
    }
}
