/*
 * Shows health plans in four tabs (all, awaiting confirmation, approved, rejected), each a
 * SolutionListFragment filtered by receipt status, search text and the routed queryType. initData
 * wires the tab styling and the search box, then requestOrderNum fetches the per-status counts,
 * and only when they arrive does initViewPager build the pager, so the tab titles can carry the
 * counts. Each search submit or clear rebuilds the whole adapter with new fragments instead of
 * refreshing the existing ones. The index field carries the selected tab across these rebuilds.
 */
package com.callevan.magicstature.activity.doctor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySolutionListBinding
import com.callevan.magicstature.fragment.diagnose.SolutionListFragment
import com.callevan.magicstature.fragment.mainpage.BeanNumModel
import com.callevan.magicstature.service

import retrofit2.Call
import retrofit2.Response

const val routeActivityHealthSolutionList = "/activity/HealthSolutionList"

/**
 * 健康方案
 */
@Route(path = routeActivityHealthSolutionList)
class HealthSolutionListActivity : BaseActivity() {
    /**
     * Tab to select once the pager is built; filled by ARouter injection from the launch extras,
     * and after the first build overwritten with the pager's current item.
     */
    @JvmField
    @Autowired
    var index = 0

    /**
     * Passed unchanged to every fragment as isQueryMonth.
     */
    @JvmField
    @Autowired
    var queryType = 0
    lateinit var vb: ActivitySolutionListBinding
    /**
     * Per-status counts shown in the tab titles; an empty model until requestOrderNum replaces it.
     */
    var dataModel: BeanNumModel = BeanNumModel()
    var tagName: String = ""
    var pageNum = 1
    var pageSize = 10
    /**
     * Lets the first initViewPager keep the routed index; later calls take the pager's current tab
     * instead.
     */
    var isFirst = true
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySolutionListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keeps the pager in step with a tap on a tab; setupWithViewPager links the other
                // direction.
                vb.viewPager.currentItem = tab!!.position
                val title = tab.text!!.toString()
                // Tabs created by setupWithViewPager have no custom view, so one is inflated on
                // first selection and the tab text is copied into it.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val tabText: TextView = tab.customView!!.findViewById(R.id.tv_top_item)
                tabText.text = title
                tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabText.setTextColor(Color.parseColor("#333333"))
                tabText.setTextAppearance(this@HealthSolutionListActivity, R.style.TabTextAppearance2)

            }

            // Mirrors onTabSelected with normal weight and the lighter gray, so the tab being left
            // goes back to the plain style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = tab?.text!!.toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val tabText: TextView = tab.customView!!.findViewById(R.id.tv_top_item)
                tabText.text = title
                tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabText.setTextColor(Color.parseColor("#999999"))
                tabText.setTextAppearance(this@HealthSolutionListActivity, R.style.TabTextAppearance3)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        vb.searchContent.hint = "客户姓名/客户电话/方案内容"
        vb.navigationBar.vb.tvTitle.text="健康方案"
        vb.filter.visibility = View.GONE
        // Only toggles the clear button; typing alone does not search, the list reloads on the
        // keyboard action or the clear tap.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            // Rebuilds right after clearing so the fragments reload with an empty search string.
            initViewPager()
        }
        // Any editor action hides the keyboard and reloads; returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            initViewPager()
            return@setOnEditorActionListener true
        }
        // The pager is built only from this request's callback; if the body or its data is null,
        // initViewPager is not called and no tabs appear.
        requestOrderNum()
    }

    /**
     * 方案数量
     */
    fun requestOrderNum() {
        service.getNum(1).enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<BeanNumModel>>,
                response: Response<MSModel<BeanNumModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    dataModel = it
                    initViewPager()
                }
            }
        })
    }

    fun initViewPager() {
        // Search text is read once and copied into each fragment, so later edits reach them only
        // on the next rebuild.
        val searchContent = vb.searchContent.text.toString()
        if (isFirst) {
            isFirst = false
        } else {
            // Remembers the tab the user is on so rebuilding does not jump back to the first tab.
            // Example: routed with index 2, the first build selects tab 2; the user moves to tab 3
            // and searches, index becomes 3 and tab 3 is reselected.
            index = vb.viewPager.currentItem
        }

        // Fragments and titles are paired by position, so both lists must keep the same order and
        // length.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                SolutionListFragment().apply {
                    // -1 is paired with the "all" title; 1, 2 and 3 line up with the three counted
                    // titles below.
                    receiptStatus = -1
                    this.searchContent = searchContent
                    isQueryMonth = queryType
                },
                SolutionListFragment().apply {
                    receiptStatus = 1
                    this.searchContent = searchContent
                    isQueryMonth = queryType
                },
                SolutionListFragment().apply {
                    receiptStatus = 2
                    this.searchContent = searchContent
                    isQueryMonth = queryType
                },
                SolutionListFragment().apply {
                    receiptStatus = 3
                    this.searchContent = searchContent
                    isQueryMonth = queryType
                }),
            arrayListOf(
                "全部",
                "待确认(${dataModel.auditNum})",
                "已通过(${dataModel.consentNum})",
                "已驳回(${dataModel.rejectNum})"
            )
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null for an index outside 0..3, and then no tab is selected explicitly.
        vb.tabView.getTabAt(index)?.select()
    }
}
