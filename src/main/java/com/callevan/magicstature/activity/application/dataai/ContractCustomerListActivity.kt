/*
 * Shows contract customers for a date range, store and package on four tabbed pages, one per
 * service state. initData sets the title from contractName. It then installs a tab listener that
 * restyles each tab's custom view as bold dark text when selected and normal grey text when
 * unselected, and calls requestNumber. requestNumber sends the filters, a stored sysId and a fixed
 * level of 2. When the response carries data, it builds the tab titles from the four counts and
 * four fragments that differ only in service state, then attaches them to the view pager. Both the
 * title and the request read the route fields when they run, so values assigned later have no
 * effect.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractCustomerListBinding
import com.callevan.magicstature.fragment.ContractCustomerFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import java.util.Objects

@Route(path = routeActivityContractCustomerList)
class ContractCustomerListActivity : BaseActivity() {
    /**
     * These route fields are filled by the generated injector from intent extras; the empty-string
     * and zero defaults remain when an extra is absent.
     */
    @JvmField
    var startDate = ""
    @JvmField
    var endDate = ""
    @JvmField
    var packageId = 0
    @JvmField
    var storeId = 0
    @JvmField
    var contractName = ""

    /**
     * This is assigned in initContentView and read by initData and the network callback, so
     * initContentView must run first or access throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityContractCustomerListBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractCustomerListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = contractName
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This keeps the pager on the tapped tab's page; tab!! throws if a null tab is
                // passed.
                vb.viewPager.currentItem = tab!!.position
                val title = Objects.requireNonNull(tab.text).toString()
                // The custom layout is inflated only the first time a tab is styled, so later
                // selections reuse and restyle the same view.
                tab.customView
                    ?: tab.setCustomView(R.layout.main_top_item)
                val tabView = tab.customView!!
                val titleTv =
                    tabView.findViewById<View>(R.id.tv_top_item) as TextView
                titleTv.text = title
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                titleTv.setTextColor(Color.parseColor("#333333"))
                // The style is applied last, so any text color or typeface it defines replaces the
                // values set just above.
                titleTv.setTextAppearance(this@ContractCustomerListActivity, R.style.TabTextAppearance2)
            }

            // This mirrors onTabSelected with normal weight, grey text and another style; here
            // tab's nullness is only enforced after its text is read.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = Objects.requireNonNull(tab?.text).toString()
                tab!!.customView
                    ?: tab.setCustomView(R.layout.main_top_item)
                var tabView = tab.customView!!
                var titleTv = tabView.findViewById<View>(R.id.tv_top_item) as TextView
                titleTv.text = title
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                titleTv.setTextColor(Color.parseColor("#999999"))
                titleTv.setTextAppearance(this@ContractCustomerListActivity, R.style.TabTextAppearance3)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The pager and tabs stay empty until the count request returns data.
        requestNumber()
    }

    fun requestNumber() {
        showLoading()
        val jsonMap = mutableMapOf<String, Any>()
        // sysId comes from shared preferences, defaulting to 0 when it was never stored.
        jsonMap["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        jsonMap["level"] = 2
        jsonMap["storeId"] = storeId
        jsonMap["startDate"] = startDate
        jsonMap["endDate"] = endDate
        jsonMap["packageId"] = packageId
        getService().getCustomerContractNum(jsonMap).enqueue(object :
            NetworkCallback<MSModel<ContractCustomerNumModel>?>() {
            override fun onResponse(
                call: Call<MSModel<ContractCustomerNumModel>?>,
                response: Response<MSModel<ContractCustomerNumModel>?>
            ) {
                super.onResponse(call, response)
                // A missing body or null data skips everything below, leaving the pager without an
                // adapter and the screen without tabs.
                if (response.body()?.data != null) {
                    val result = response.body()!!.data
                    // Each title is a label plus a count padded by one space on each side; for
                    // example, increaseNum 5 gives the new label, then 5, then a trailing space.
                    val title1 = " 新增" + result!!.increaseNum + " "
                    val title2 = " 服务中" + result.inServer + " "
                    val title3 = " 已暂停" + result.pause + " "
                    val title4 = " 已完成" + result.finish + " "
                    val v = vb
                    val fragmentList = arrayListOf<Fragment>()
                    // The four fragments share the filters and differ only in
                    // serverStateParamValue, 0 to 3. That is the same order as the titles: new, in
                    // service, paused, finished.
                    val fragment1 = ContractCustomerFragment()
                    fragment1.startDateStr = startDate
                    fragment1.endDateStr = endDate
                    fragment1.storeIdValue = storeId
                    fragment1.packageIdValue = packageId
                    fragment1.serverStateParamValue = 0
                    fragmentList.add(fragment1)
                    val fragment2 = ContractCustomerFragment()
                    fragment2.startDateStr = startDate
                    fragment2.endDateStr = endDate
                    fragment2.storeIdValue = storeId
                    fragment2.packageIdValue = packageId
                    fragment2.serverStateParamValue = 1
                    fragmentList.add(fragment2)
                    val fragment3 = ContractCustomerFragment()
                    fragment3.startDateStr = startDate
                    fragment3.endDateStr = endDate
                    fragment3.storeIdValue = storeId
                    fragment3.packageIdValue = packageId
                    fragment3.serverStateParamValue = 2
                    fragmentList.add(fragment3)
                    val fragment4 = ContractCustomerFragment()
                    fragment4.startDateStr = startDate
                    fragment4.endDateStr = endDate
                    fragment4.storeIdValue = storeId
                    fragment4.packageIdValue = packageId
                    fragment4.serverStateParamValue = 3
                    fragmentList.add(fragment4)
                    val titleNameList = arrayListOf(
                        title1, title2, title3, title4
                    )
                    // Fragments and titles are built in the same order, so index i of each list
                    // describes the same page; setupWithViewPager then creates the tabs from the
                    // adapter's pages.
                    val pagerAdapter =
                        TabFragmentPagerAdapter(supportFragmentManager, fragmentList, titleNameList)
                    v.viewPager.adapter = pagerAdapter
                    v.tabView.setupWithViewPager(v.viewPager)
                    // This opens the screen on the first page, the new-contracts state.
                    val tab = v.tabView.getTabAt(0)
                    tab?.select()
                }
            }
        })
    }

}
