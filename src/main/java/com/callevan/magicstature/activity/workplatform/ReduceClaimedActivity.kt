/*
 * Hosts three ReduceClaimedFragment pages for order statuses 0, 2 and 1, under the tabs "待领取",
 * "待确认" and "已完成", plus a filter panel that feeds them. Filter state lives in activity fields: a
 * time range set by nine preset buttons or two date pickers, a store picked from a list loaded by
 * requestShops, and the search text. Nothing is queried from here directly. Instead, initPager2
 * replaces the pager adapter with three new fragments that copy the current fields, and it runs
 * when the search box's editor action fires or the filter's confirm button is pressed. Tab styling
 * is done by swapping custom tab views inside a TabLayout listener.
 */
package com.callevan.magicstature.activity.workplatform

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivityReduceClaimedBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.start
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects

const val routeActivityReduceClaimed = "/activity/ReduceClaimed"

class ReduceClaimedActivity : BaseActivity() {
    /**
     * Passed to every fragment as channel. Reset puts it back to 6, and nothing else in this class
     * changes it.
     */
    private var currentOrderSourceType = 6 //渠道

    /**
     * Marks the active time button: 0 none, 1 yesterday, 2 today, 3 last week, 4 this week, 5 last
     * month, 6 this month, 7 this quarter, 8 this year, 9 custom. The two date pickers open only
     * while it is 9.
     */
    private var currentOrderTimeType = 0

    /**
     * Both ends are yyyy-MM-dd strings. An empty string means no bound, and the fragment then
     * leaves startDate or endDate out of its request.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Set whenever a range gets filled in. The confirm button reads it to choose between
     * img_choose and img_unchoose for selectCondition.
     */
    var ischoose = false

    /**
     * Every fragment receives this same list object as shopsIds. Clearing or refilling it here is
     * therefore seen by their next request, even before the pager is rebuilt.
     */
    private val selectedWarehouseIds = ArrayList<Int>()

    /**
     * Tab to select after the pager is built. initPager2 stores the current page here first, so a
     * rebuild stays on the same tab.
     */
    @JvmField
    var index = 0

    /**
     * Passed on through toString(), so a null value reaches the fragments as the text "null",
     * which ReduceClaimedFragment skips.
     */
    @JvmField
    var relationCodes: String? = null

    /**
     * Mirrors the text of searchContent on every change. The lists only see it once initPager2
     * builds new fragments.
     */
    var searchInfo = ""
    /**
     * The same list object backs StoreAdapter, so requestShops refills it in place rather than
     * replacing it.
     */
    var shops = ArrayList<ErpShopModel>()

    lateinit var vb: ActivityReduceClaimedBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReduceClaimedBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Requests stores with no name filter, so the store panel has a list before it is opened.
        requestShops("")

        vb.searchContent.textChanges()
            .subscribe {
                searchInfo = it.toString()
            }
        vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
        // Any editor action, not only a specific IME action, hides the keyboard and rebuilds the
        // pages with the current filters and search text.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            initPager2()
            true
        }

        // The second search box filters the store list only. It asks the server again with the
        // typed name and leaves the pages alone.
        vb.searchContent2.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Built here while the filters are still empty, and it selects tab index, which is 0
        // unless it was set before this point.
        initPager()

        // Captured once, so yesterday and today are computed from the moment initData ran. The
        // year button reads its year from calendar in the same way.
        val date = Date()
        val calendar: Calendar = Calendar.getInstance()

        vb.selectCondition.setOnClickListener {
            // The search box is disabled while the filter mask is open and enabled again by the
            // close icon or the confirm button.
            vb.searchContent.isEnabled = false
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
                vb.searchContent.isEnabled = true
            }
            // An empty listener makes the mask consume taps, so touches do not reach the views
            // under it.
            vb.maskGroup.setOnClickListener {  }
        }

        val adapter = StoreAdapter(shops)
        vb.warehouseListView.adapter = adapter

        vb.linSelectWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.GONE
            vb.linConditionsWarehouse.visibility = View.VISIBLE
            // Installed again each time the store panel opens. It gives single selection by
            // clearing every flag before setting the tapped one, then redraws the whole list.
            adapter.setOnItemClickListener { adapter1, view, position ->
                shops.forEach {
                    it.isSelected = false
                }
                shops[position].isSelected = true
                adapter1.notifyDataSetChanged()
            }
        }

        // Only clears the flags in the list. selectedWarehouseIds and the shown store name stay as
        // they were until a confirm.
        vb.resetWarehouse.setOnClickListener {
            for (model in shops){ //循环遍历
                model.isSelected = false// 将所有状态设置为未点击的状态
            }
            vb.warehouseListView.getAdapter()?.notifyDataSetChanged()
            ischoose = false
        }

        // Closing returns to the time conditions without applying the store choice, so
        // selectedWarehouseIds is unchanged.
        vb.ivCloseWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
            ischoose = false
        }

        // Rebuilds selectedWarehouseIds from the selected flags and shows the chosen names. With
        // stores A and B flagged, cate becomes "A,B," before the cut. With none flagged, the
        // prompt text is shown. The pages are rebuilt only by the main confirm button.
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE

            selectedWarehouseIds.clear()
            var cate = String()
            for (model in shops) {
                if (model.isSelected) {
                    cate += model.storeName + ","
                    selectedWarehouseIds.add(model.id)
                }
            }
            if(cate.isNotEmpty()) {
                vb.warehouseName.text = cate.substring(0,cate.length-1) //为了去除最后的逗号
            }else{
                vb.warehouseName.text = "请选择门店"
            }
        }

        // Each preset clears the highlight on all nine buttons through resetback before marking
        // itself, so only one looks selected.
        vb.yesterday.setOnClickListener { // 昨天
            resetback()
            vb.yesterday.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.yesterday.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 1
            ischoose = true
            // Both ends use the same start(date).add(-1) value, so start and end are one and the
            // same day.
            val cStart: Date = start(date)

            startTime = format(cStart.add(-1), "yyyy-MM-dd")
            endTime = format(cStart.add(-1), "yyyy-MM-dd")
            vb.startTime.text = format(cStart.add(-1), "yyyy-MM-dd")
            vb.endTime.text = format(cStart.add(-1), "yyyy-MM-dd")

        }

        vb.today.setOnClickListener {  // 今天
            resetback()
            vb.today.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.today.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 2
            ischoose = true
            // Start and end are the same formatted day.
            val cStart = start(date)

            startTime = format(cStart, "yyyy-MM-dd")
            endTime = format(cStart, "yyyy-MM-dd")
            vb.startTime.text = format(cStart, "yyyy-MM-dd")
            vb.endTime.text = format(cStart, "yyyy-MM-dd")
        }

        vb.lastWeek.setOnClickListener {// 上周
            resetback()
            vb.lastWeek.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.lastWeek.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 3

            // A fresh Calendar is used here. With Monday as the first day, going back one week and
            // setting Monday gives the previous week's Monday, and adding six days gives its
            // Sunday. Run on a Wednesday, it steps to the Wednesday a week earlier, then to that
            // week's Monday, then to the following Sunday.
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.add(Calendar.WEEK_OF_YEAR,-1)
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val startDate = sdf.format(calendar.time)
            calendar.add(Calendar.DAY_OF_WEEK, 6)
            val endDate = sdf.format(calendar.time)
            vb.startTime.text = startDate
            vb.endTime.text = endDate
            startTime = startDate
            endTime = endDate
            ischoose = true
        }

        vb.thisWeek.setOnClickListener {// 本周
            resetback()
            vb.thisWeek.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.thisWeek.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 4
            //获取本周星期的日期
            val calendar = Calendar.getInstance()
            // Monday is made the first day before DAY_OF_WEEK is set, so the Monday chosen belongs
            // to the week that contains today under that rule.
            calendar.firstDayOfWeek = Calendar.MONDAY
            //第一天
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val startDate = sdf.format(calendar.time)
            //最后一天
            calendar.add(Calendar.DAY_OF_WEEK, 6)
            val endDate = sdf.format(calendar.time)

            // startDate holds no format specifiers, so String.format returns it unchanged and the
            // trailing pattern argument is not used.
            vb.startTime.text = String.format(startDate, "yyyy-MM-dd")
            vb.endTime.text = String.format(endDate, "yyyy-MM-dd")
            startTime = startDate
            endTime = endDate
            ischoose = true
        }

        vb.lastMonth.setOnClickListener {// 上月
            resetback()
            vb.lastMonth.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.lastMonth.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 5
            //上个月
            // 初始化Calendar为当前时间
            val calendar = Calendar.getInstance()
            // 将Calendar的时间设置为上个月的时间
            calendar.add(Calendar.MONTH, -1)
            // 将Calendar的时间设置为上个月的第一天
            calendar[Calendar.DAY_OF_MONTH] = 1
            // 设置时间格式
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // 格式化时间
            val startDate = sdf.format(calendar.time)
            //上月最后一天
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // getActualMaximum gives the real length of that month, so a 30-day month ends on day
            // 30 and a leap-year February ends on day 29.
            val endDate = sdf.format(calendar.time)
            vb.startTime.text = String.format(startDate, "yyyy-MM-dd")
            vb.endTime.text = String.format(endDate, "yyyy-MM-dd")
            startTime = startDate
            endTime = endDate
            ischoose = true
        }

        vb.month.setOnClickListener {// 本月
            resetback()
            vb.month.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.month.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 6
            // From day 1, moving forward one month and back one day lands on this month's last
            // day, whatever its length. For a 31-day month, day 1 plus one month is day 1 of the
            // next month, and minus one day is day 31.
            val calendar1 = Calendar.getInstance()
            calendar1[Calendar.DAY_OF_MONTH] = 1 // 设置为当月的1号
            val sdf1 = SimpleDateFormat("yyyy-MM-dd")
            val startDate = sdf1.format(calendar1.time)
            calendar1.add(Calendar.MONTH, 1)  // 下移一月
            calendar1.add(Calendar.DAY_OF_MONTH, -1) // 减去一天
            val endDate = sdf1.format(calendar1.time)
            vb.startTime.text = String.format(startDate, "yyyy-MM-dd")
            vb.endTime.text = String.format(endDate, "yyyy-MM-dd")
            startTime = startDate
            endTime = endDate
            ischoose = true
        }

        vb.thisSeason.setOnClickListener {// 本季
            resetback()
            vb.thisSeason.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.thisSeason.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 7

            // The quarter bounds come from TimeUtil and are formatted twice, once for the fields
            // and once for the labels.
            startTime = format(TimeUtil.getCurrentQuarterStartTime(), "yyyy-MM-dd")
            endTime = format(TimeUtil.getCurrentQuarterEndTime(), "yyyy-MM-dd")
            vb.startTime.text = format(TimeUtil.getCurrentQuarterStartTime(), "yyyy-MM-dd")
            vb.endTime.text = format(TimeUtil.getCurrentQuarterEndTime(), "yyyy-MM-dd")
            ischoose = true
        }

        vb.year.setOnClickListener {// 本年
            resetback()
            vb.year.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.year.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 8
            // Uses the calendar captured when initData ran, so the year is the one current at that
            // time.
            startTime = calendar[Calendar.YEAR].toString() + "-01-01"
            endTime = calendar[Calendar.YEAR].toString() + "-12-31"
            vb.startTime.text = startTime
            vb.endTime.text = endTime
            ischoose = true
        }

        // Custom only switches the mode to 9. The range and ischoose are set when a date is picked
        // below.
        vb.bySelf.setOnClickListener {// 自定义
            resetback()
            vb.bySelf.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.bySelf.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            currentOrderTimeType = 9
        }

        // 时间选择器
        vb.startTime.setOnClickListener {
            // Only reachable in custom mode, because the other modes fill the labels themselves.
            // The picker shows year, month and day only, and the chosen date replaces startTime.
            if (currentOrderTimeType == 9) {

                TimePickerBuilder(
                    this
                ) { date, _ ->
                    vb.startTime.text = format(date,"yyyy-MM-dd")
                    startTime = format(date,"yyyy-MM-dd")
                    ischoose = true
                }.setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build().show()
            }
        }
        // Works like the start picker but writes endTime.
        vb.endTime.setOnClickListener {
            if (currentOrderTimeType == 9) {
                TimePickerBuilder(
                    this
                ) { date, _ ->
                    vb.endTime.text = format(date,"yyyy-MM-dd")
                    endTime = format(date,"yyyy-MM-dd")
                    ischoose = true
                }.setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build().show()
            }
        }

        // Applies the filters: closes the mask, re-enables the search box and rebuilds the three
        // pages so they pick up the current fields.
        vb.confirmButton.setOnClickListener {// 保存
            vb.maskGroup.visibility = View.GONE
            vb.searchContent.isEnabled = true
            initPager2()

            Log.e(TAG, "initData: $startTime")
            Log.e(TAG, "initData: $endTime")


            if(ischoose){
                vb.selectCondition.setBackgroundResource(R.drawable.img_choose)
            }else{
                vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
            }
        }

        // Restores the store and time filters to their defaults but does not rebuild the pages.
        // The lists change on the next confirm or search, though the fragments see the cleared
        // store list on their next request because they share it.
        vb.reset.setOnClickListener {
            for (model in shops){ //循环遍历
                model.isSelected = false// 将所有状态设置为未点击的状态
            }
            vb.warehouseListView.getAdapter()?.notifyDataSetChanged()
            vb.warehouseName.text = "请选择门店"
            selectedWarehouseIds.clear()

            currentOrderSourceType = 6
            resetback()
            currentOrderTimeType = 0
            startTime = ""
            endTime = ""

            vb.endTime.text = "结束时间"
            vb.startTime.text = "开始时间"
        }
    }

    /**
     * Puts all nine time buttons back to the normal text color and background. Every preset and
     * the reset call it before any highlight is applied.
     */
    private fun resetback(){
        vb.month.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.year.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.yesterday.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.today.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.lastWeek.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.thisWeek.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.lastMonth.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.thisSeason.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.bySelf.setTextColor(resources.getColor(R.color.textColor333333,null))
        vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
    }
    /**
     * Runs once, from initData. Later rebuilds go through initPager2, which also keeps the current
     * page but does not pre-style the first tab.
     */
    private fun initPager() {
        // Fragment order fixes tab order: status 0, then 2, then 1, matched by position to the
        // three titles below.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                ReduceClaimedFragment().apply {
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                },
                ReduceClaimedFragment().apply {
                    orderStatus = 2
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                },
                ReduceClaimedFragment().apply {
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                },
            ),
            arrayListOf(
                "待领取",
                "待确认",
                "已完成",
            )
        )
        // Ties the tabs to the pager, so tab titles come from the adapter's title list.
        vb.tabView.setupWithViewPager(vb.viewPager)

// 第一个tab设置选中样式
        val cnt = vb.tabView.tabCount
        // Selects the tab stored in index before the listener below is added, so that selection is
        // not restyled by it.
        val tab = vb.tabView.getTabAt(this.index)
        if (tab != null) {
            tab.select()
        }
        for (i in 0 until cnt) {
            val tab1 = vb.tabView.getTabAt(i)
            if (tab1 != null) {
                // Only tab 0 gets a custom view up front, styled bold and dark as if selected. The
                // other tabs get one lazily in the listener the first time they are selected or
                // unselected.
                if (i == 0) {
                    val view = LayoutInflater.from(this).inflate(R.layout.choose_top_item, null, false)
                    val tabTitle = view.findViewById<TextView>(R.id.tv_top_item)
                    tabTitle.text = tab1.text
                    // 这里设置选中后的字体
                    tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabTitle.setTextColor(Color.parseColor("#333333"))
                    tab1.customView = view
                }
            }
        }
        // Keeps styling in step with selection. The selected tab gets bold dark text with
        // TabTextAppearance2, and the tab losing selection gets normal grey text with
        // TabTextAppearance7. A tab with no custom view yet gets one before it is styled.
        vb.tabView.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the page of the tab just selected.
                vb.viewPager.currentItem = tab!!.position
                val title = Objects.requireNonNull(tab.text).toString()

                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView
                val tabTitle = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tabTitle.text = title
                // 这里设置选中后的字体
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabTitle.setTextColor(Color.parseColor("#333333"))
                // 设置字体样式
                tabTitle.setTextAppearance(this@ReduceClaimedActivity,R.style.TabTextAppearance2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val customView = tab.customView
                val tabTitle = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tabTitle.text = title
                // 这里设置未选中的字体
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabTitle.setTextColor(Color.parseColor("#999999"))
                // 设置字体样式
                tabTitle.setTextAppearance(this@ReduceClaimedActivity,R.style.TabTextAppearance7)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initPager2() {
        // Saved before the adapter is replaced, so the rebuilt tabs can return to the page the
        // user was on.
        this.index = vb.viewPager.currentItem

        // New fragments are the way the time range, search text and status reach the list pages.
        // Each fragment copies those values when it is created here.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                ReduceClaimedFragment().apply {
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                },
                ReduceClaimedFragment().apply {
                    orderStatus = 2
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                },
                ReduceClaimedFragment().apply {
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                },
                ),
            arrayListOf(
                "待领取",
                "待确认",
                "已完成",
            )
        )
        // setupWithViewPager rebuilds the tabs from the new adapter, so the saved index is
        // selected again afterwards.
        vb.tabView.setupWithViewPager(vb.viewPager)
        val tab = vb.tabView.getTabAt(this.index)
        if (tab != null) {
            tab.select()
        }


        // A listener is added on each call. This one gives a tab losing selection main_top_item
        // when it has no custom view yet.
        vb.tabView.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vb.viewPager.currentItem = tab!!.position

                val title = Objects.requireNonNull(tab.text).toString()

                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView
                val tabTitle = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tabTitle.text = title
                // 这里设置选中后的字体
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabTitle.setTextColor(Color.parseColor("#333333"))
                // 设置字体样式
                tabTitle.setTextAppearance(this@ReduceClaimedActivity,R.style.TabTextAppearance2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView
                val tabTitle = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tabTitle.text = title
                // 这里设置未选中的字体
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabTitle.setTextColor(Color.parseColor("#999999"))
                // 设置字体样式
                tabTitle.setTextAppearance(this@ReduceClaimedActivity,R.style.TabTextAppearance7)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * Shows each store's name with a selected or normal icon. The selection itself lives in the
     * isSelected flag of ErpShopModel.
     */
    class StoreAdapter //适配器
        (list: MutableList<ErpShopModel>) : BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
        R.layout.img_cell,
        list
    ) {
        // Builds the holder from SingleTextImgCell2Binding, so convert can reach the title and
        // image through viewBinding.
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            return ViewBindingCellViewHolder(
                SingleTextImgCell2Binding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: ErpShopModel
        ) {
            holder.viewBinding.title.text = item.storeName

            // Both branches set the icon, because recycled holders keep the previous row's image.
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }

        }
    }
    /**
     * The storeName key is added only for a non-empty name.
     */
    fun requestShops(searchContent: String) {
        val requestParams: MutableMap<String, Any>
        requestParams = LinkedHashMap()
        if (searchContent.isNotEmpty()){
            requestParams["storeName"] = searchContent
        }

        service.getAllStores(requestParams)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>(){
                override fun onResponse(
                    call: retrofit2.Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: retrofit2.Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    // When the body or its data is null, the current list is kept. Otherwise it is
                    // cleared and refilled in place, and the adapter is told the whole set
                    // changed. Earlier selection flags are lost with the old objects, while
                    // selectedWarehouseIds is left as it was.
                    val data = response.body()?.data
                    if (data != null){
                        shops.clear()
                        shops.addAll(data!!)
                        vb.warehouseListView.getAdapter()?.notifyDataSetChanged()
                    }
                }
            })
    }
}
