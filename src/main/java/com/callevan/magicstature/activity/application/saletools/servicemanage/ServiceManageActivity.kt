/*
 * Hosts a three-tab pager of work-list fragments above a searchable store list. initData builds
 * the fragments and gives each the same selectedWarehouseIds list. It then installs them in the
 * pager and calls select to style the tab headers. initPager2 rebuilds the pager with new
 * fragments while keeping the current tab. requestShops fetches stores, optionally filtered by
 * name, and refills the shops list that the store adapter already wraps. onActivityResult forwards
 * results to the fragments held in the fields.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity
import com.callevan.magicstature.databinding.ActivityServiceManagerBinding
import com.callevan.magicstature.fragment.WorkSub1Fragment
import com.callevan.magicstature.fragment.WorkSub2Fragment
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.color
import com.callevan.magicstature.start
import com.callevan.magicstature.getService

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects

import retrofit2.Call
import retrofit2.Response

const val routeActivityServiceManage = "/activity/routeActivityServiceManage"

@Route(path = routeActivityServiceManage)
class ServiceManageActivity : BaseActivity() {

    /**
     * These fields keep the fragments built in initData so onActivityResult can forward results to
     * them. They stay null until initData runs.
     */
    var fragment1: WorkSub1Fragment? = null
    var fragment2: WorkSub2Fragment? = null
    var fragment3: WorkSub2Fragment? = null
    /**
     * initPager2 saves the pager position here before swapping the adapter, then reselects that
     * tab. For example, a user on tab 2 stays on tab 2.
     */
    var index = 0
    var ischoose = false
    /**
     * The StoreAdapter is built on this exact list, so requestShops clears and refills it in place
     * instead of assigning a new list.
     */
    var shops = ArrayList<ErpShopModel>()
    /**
     * The same list object is assigned as shopsIds to every fragment this class creates, both in
     * initData and in initPager2.
     */
    var selectedWarehouseIds = ArrayList<Int>()

    /**
     * Set in initContentView. Every other method reads it, so calling them before initContentView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityServiceManagerBinding

    override var TAG: String = "t-service-list"

    override fun getStatusBarBgColor(): Int {
        return 0xF5F7FA.color()
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityServiceManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)

        getPermission()
        // Empty text sends no storeName filter, so the first load asks for all stores.
        requestShops("")
        vb.createserviceorder.setOnClickListener {
            ARouter.getInstance()
                    .build("/activity/selectCustomer")
                    .navigation(this)
        }

        // Day string in yyyy-MM-dd form. Only fragment2 receives it, as currentdays.
        val currentTime = TimeUtil.millis2String(Date().start().time, SimpleDateFormat("yyyy-MM-dd"))
        fragment1 = WorkSub1Fragment()
        fragment1?.shopsIds = selectedWarehouseIds

        fragment2 = WorkSub2Fragment()
        fragment2?.shopsIds = selectedWarehouseIds
        fragment2?.currentdays = currentTime
        fragment2?.type = 2

        // 当前月的开始、结束日期
        val calendar = Calendar.getInstance()
        // Holds two millisecond values: index 0 is formatted as startTime and index 1 as endTime
        // for fragment3.
        val start = TimeUtil.getStartAndEndOfMonth(calendar)

        val startTime = TimeUtil.millis2String(start[0], SimpleDateFormat("yyyy-MM-dd"))
        val endTime = TimeUtil.millis2String(start[1], SimpleDateFormat("yyyy-MM-dd"))
        // The tabs differ only in their inputs: fragment1 gets just the IDs, fragment2 one day
        // with type 2, and fragment3 a month range with type 3.
        fragment3 = WorkSub2Fragment().apply {
            shopsIds = selectedWarehouseIds
            this.startTime = startTime
            this.endTime = endTime
            type = 3
        }

        // Titles pair with fragments by position. The !! operators cannot throw because all three
        // fields were assigned just above.
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(fragment1!!, fragment2!!, fragment3!!), arrayListOf("待处理", "已确认", "已取消"))
        // Creates the tabs from the adapter's titles, so it must follow the adapter assignment and
        // come before select(), which reads tab 0.
        vb.tabView.setupWithViewPager(vb.viewPager)
        select()

        // shops is usually still empty here because requestShops answers asynchronously. Its
        // callback later refills the list and notifies this adapter.
        val adapter = ContractActivity.StoreAdapter(shops)
        vb.conditionListView.adapter = adapter

        // Returning true marks every editor action as handled. The search text, even when empty,
        // becomes the storeName filter through requestShops.
        vb.searchContent2.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            true
        }

        vb.appointCalendar.setOnClickListener {
            ARouter.getInstance().build("/activity/appointcalendar").navigation(this)
        }
    }

    /**
     * Replaces the pager's fragments with new ones that get the shared IDs and types but no dates
     * or day values.
     */
    fun initPager2() {
        index = vb.viewPager.currentItem
        val fragment1 = WorkSub1Fragment()
        fragment1.shopsIds = selectedWarehouseIds

        val fragment2 = WorkSub2Fragment()
        fragment2.shopsIds = selectedWarehouseIds
        fragment2.type = 2

        val fragment3 = WorkSub2Fragment().apply {
            type = 3
            shopsIds = selectedWarehouseIds
        }
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(fragment1, fragment2, fragment3), arrayListOf("待处理", "已确认", "已取消"))
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null for an out-of-range index, and in that case no tab is selected.
        vb.tabView.getTabAt(index)?.select()
    }

    fun select() {
        // Tab 0 is styled here directly because the listener added below reacts only to later
        // selection changes, not to the tab already showing.
        val tab = vb.tabView.getTabAt(0)
        if (tab != null) {
            val view = LayoutInflater.from(this).inflate(R.layout.choose_top_item, null, false)
            val textView = view.findViewById<TextView>(R.id.tv_top_item)
            textView.text = tab.text
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView.setTextColor(Color.parseColor("#333333"))
            tab.customView = view
        }

        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Throws NullPointerException when the tab has no text.
                val labelText = Objects.requireNonNull(tab?.text).toString()
                // A tab without a custom view gets choose_top_item when unselected and
                // main_top_item when selected. An existing custom view is reused as is.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val customView = tab.customView!!
                val inTextView: TextView = customView.findViewById(R.id.tv_top_item)
                inTextView.text = labelText
                inTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                inTextView.setTextColor(Color.parseColor("#999999"))//#999999
                inTextView.setTextAppearance(this@ServiceManageActivity, R.style.TabTextAppearance7)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                vb.viewPager.currentItem = tab.position
                val labelText = Objects.requireNonNull(tab?.text).toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView!!
                val inTextView: TextView = customView.findViewById(R.id.tv_top_item)
                inTextView.text = labelText

                inTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                inTextView.setTextColor(Color.parseColor("#333333"))
                inTextView.setTextAppearance(this@ServiceManageActivity, R.style.TabTextAppearance2)
            }

        })
    }

    fun requestShops(searchContent: String) {
        val params: MutableMap<String, Any> = mutableMapOf()
        if (searchContent.isNotEmpty()) {
            params["storeName"] = searchContent
        }

        getService().getAllStores(params).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                val list: java.util.ArrayList<ErpShopModel>? = response.body()?.data
                // A null body or null data skips this block and leaves the old rows. Inside apply,
                // this is the fetched list, which is copied into shops before the adapter is told
                // to redraw.
                list?.apply {
                    shops.clear()
                    shops.addAll(this)
                    vb.conditionListView.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The target fragment gets the call once, provided the manager holds any fragment.
        // Code 2 goes to fragment2, 3 to fragment3, and 1 to
        // fragment1 only when resultCode is 4; other codes go nowhere.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            if (requestCode == 2) {
                if (fragment2 != null)
                    fragment2?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 3) {
                if (fragment3 != null)
                    fragment3?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 1) {
                if (resultCode == 4) {
                    if (fragment1 != null)
                        fragment1?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
