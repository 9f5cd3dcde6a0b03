/*
 * Hosts a five-tab order list in which every tab is an OrderManagerFragment2 built from the
 * activity's current filter fields: source channel, time range, search text and ascription. The
 * fragments copy those fields when they are created, so a changed filter only reaches the list
 * once the whole pager is rebuilt. initData builds the first pager with initPager. The search box
 * keeps searchInfo up to date on every edit, and the keyboard action rebuilds the pager through
 * initPager2. initPager2 first records the visible tab, so the user stays on the same tab after
 * the rebuild.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderManager2Binding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerFragment2

const val routeActivityOrderManager2:String = "/activity/orderManager2"

class OrderManagerActivity2 : BaseActivity() {
    lateinit var vb: ActivityOrderManager2Binding

    /**
     * Read only after the tabs are attached. A value outside 0..4 makes getTabAt return null, so
     * no tab is explicitly selected.
     */
    @JvmField
    var index =
        0  //默认展示全部 0全部，1待付款、2待收货、3已完成 4已取消  ，从哪个Tab页切过来 就显示对应的

    var isDialogShowing = false

    var currentAscriptionType = 0

    var currentOrderSourceType = 5 // 默认展示全部  3 客户 4 员工 5 全部

    var currentOrderTimeType = 0

    /**
     * Empty until set. Copied unchanged into each fragment's startTimeStr on the next pager build,
     * as endTime is into endTimeStr.
     */
    var startTime = ""

    var endTime = ""

    var searchInfo = ""

    /**
     * Read once, when the activity object is created, and null when SpUtils returns nothing for
     * the key.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    @SuppressLint("CheckResult")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderManager2Binding.inflate(layoutInflater)
        setContentView(vb.root)

        // Only mirrors the text into searchInfo and never reloads anything. The list changes only
        // when the editor action below rebuilds the pager.
        vb.searchContent.textChanges().subscribe { charSequence ->
            searchInfo = charSequence.toString()
        }

        // Consumes every editor action, whatever its id, by returning true. It hides the keyboard
        // and then rebuilds all tabs with the current filters.
        vb.searchContent.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            hideKeyboard()
            initPager2()
            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPager()

        vb.selectCondition.setOnClickListener(
            ShowOrderFilterClickListener(
                this
            )
        )
    }


    fun initPager() {
        // The first fragment leaves orderStatus unset, and the next four get 0, 1, 2 and 3. For
        // example, tab index 1 (titled 待付款) is the fragment with orderStatus 0.
        val fragmentList = arrayListOf<Fragment>(
            OrderManagerFragment2().apply {
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 0
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 1
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 2
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 3
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            })
        // Titles are matched to fragmentList by position, so both lists must keep the same length
        // and order.
        val list = arrayListOf("全部", "待付款", "待收货", "已完成", "已取消")
        vb.viewPager.adapter =
            TabFragmentPagerAdapter(supportFragmentManager, fragmentList, list)
        vb.tabView.setupWithViewPager(vb.viewPager)
        // Selection has to come after setupWithViewPager, because that call recreates the tabs
        // from the adapter.
        vb.tabView.getTabAt(index)?.select()

    }

    fun initPager2() {
        // Captured before the adapter is replaced. For example, a user on tab 3 (已完成) who submits
        // a search gets index 3, and the rebuilt tab 3 is selected again.
        index = vb.viewPager.currentItem
        val fragmentList = arrayListOf<Fragment>(
            OrderManagerFragment2().apply {
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 0
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 1
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 2
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            },
            OrderManagerFragment2().apply {
                orderStatus = 3
                channel = currentOrderSourceType
                startTimeStr = startTime
                endTimeStr = endTime
                searchInfoStr = searchInfo
                ascription = currentAscriptionType
            })
        val list = arrayListOf("全部", "待付款", "待收货", "已完成", "已取消")
        vb.viewPager.adapter =
            TabFragmentPagerAdapter(supportFragmentManager, fragmentList, list)
        vb.tabView.setupWithViewPager(vb.viewPager)
        vb.tabView.getTabAt(index)?.select()
    }

    override fun onResume() {
        super.onResume()
    }

}
