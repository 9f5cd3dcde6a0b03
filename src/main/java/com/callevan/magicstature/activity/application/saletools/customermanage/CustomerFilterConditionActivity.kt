/*
 * Runs a filter screen for a customer list, made of grouped single-choice chips, free-text range
 * and day fields, and a row of creation-date presets, and returns the choices to the caller as
 * intent extras. initData builds the chip lists data1 to data7 and startTimeData, marks chips
 * found in typeListIndex as selected, then wires each group's click handler, the text and focus
 * listeners, and the reset and confirm buttons. All handlers write into the same fields, where -1
 * or an empty string means no filter. Chips and custom fields in one group exclude each other, and
 * confirm checks the ranges before setResult and finish.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.CustomerFilterConditionBinding
import com.callevan.magicstature.databinding.TaskSelectConditionCellBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.mainpage.CourseModel
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.view.RecycleGridDivider

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Holds the filter state as mutable fields; initData reads the restored values, so they must be
 * set before it runs, and the view binding must already exist.
 */
class CustomerFilterConditionActivity : BaseActivity() {

    /**
     * Set in initContentView; every listener in initData reaches the views through it, so
     * initContentView must run before initData.
     */
    lateinit var vb: CustomerFilterConditionBinding
    @JvmField
    var typeListIndex = ArrayList<Int>()//之前筛选的index
    @JvmField
    var startTimeIndex = -1//之前筛选的startTimeIndex
    @JvmField
    var startDateHead = ""//之前筛选的startDateHead
    @JvmField
    var startDateTail = ""//之前筛选的startDateTail
    @JvmField
    var customerStatus: Int? = -1//之前筛选的customerStatus
    @JvmField
    var serviceStatus: Int? = -1//之前筛选的serviceStatus
    @JvmField
    var isIntroducer: Int? = -1//之前筛选的isIntroducer
    @JvmField
    var recentAmountMonth: Int? = -1//之前筛选的recentAmountMonth
    @JvmField
    var recentNumStare = -1//之前筛选的recentNumStare
    @JvmField
    var recentNumEnd = -1//之前筛选的recentNumEnd
    @JvmField
    var recentMoneyStare = -1//之前筛选的recentMoneyStare
    @JvmField
    var recentMoneyEnd = -1//之前筛选的recentMoneyEnd
    @JvmField
    var weightOrBeauty = -1//之前筛选的weightOrBeauty
    @JvmField
    var serveDays = -1//之前筛选的serveDays

    /**
     * Label sent back to the caller: the name of the last chosen chip, replaced by a custom range
     * text if one is set.
     */
    var selectName = ""

    /**
     * Each list backs one single-choice chip group; the CourseModel ids are unique across all
     * groups, so one id list can restore every group.
     */
    var data1 = arrayListOf<CourseModel>()
    var data2 = arrayListOf<CourseModel>()
    var data3 = arrayListOf<CourseModel>()
    var data4 = arrayListOf<CourseModel>()
    var data5 = arrayListOf<CourseModel>()
    var data6 = arrayListOf<CourseModel>()
    var data7 = arrayListOf<CourseModel>()
    var startTimeData = arrayListOf<CourseModel>()
    /**
     * Position here equals startTimeIndex and the id of the matching startTimeData item; the last
     * entry, index 8, is the custom range picked with date pickers.
     */
    var timeLabel = arrayListOf("昨天", "今日", "上周", "本周", "上月", "本月", "本季", "本年", "自定义")

    override fun initContentView(savedInstanceState: Bundle?) {
        /**
         * 统一使用Viewbinding
         */
        vb = CustomerFilterConditionBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val nowDate = Date()
        // Base date from which every preset range below is offset with add; computed once, so
        // presets chosen later stay anchored to when the screen was opened.
        val lastWeekStart = nowDate.start()
        // Shared by the week and month presets, which point it at nowDate or another date before
        // reading its fields.
        val calendar = Calendar.getInstance()

        // Each chip is selected when its id is in typeListIndex; this restores only the highlight,
        // while the matching filter value comes from the injected field.
        data7.add(CourseModel().apply {
            id = 20
            name = "减肥至尊"

            if (typeListIndex.contains(20)) {
                isSelected = true
            }
        })
        data7.add(CourseModel().apply {
            id = 21
            name = "美容至尊"

            if (typeListIndex.contains(21)) {
                isSelected = true
            }
        })
        data7.add(CourseModel().apply {
            id = 22
            name = "双至尊"

            if (typeListIndex.contains(22)) {
                isSelected = true
            }
        })

        // data1 holds ids 0 and 1; ids continue through data2 (2 to 6), data3 (7 and 8), data4 (9
        // to 11), data5 (12 to 15) and data6 (16 to 19), with data7 using 20 to 22.
        data1.add(CourseModel().apply {
            id = 0
            name = "未成交"

            if (typeListIndex.contains(0)) {
                isSelected = true
            }
        })
        data1.add(CourseModel().apply {
            id = 1
            name = "已成交"

            if (typeListIndex.contains(1)) {
                isSelected = true
            }
        })

        data2.add(CourseModel().apply {
            id = 2
            name = "服务中"

            if (typeListIndex.contains(2)) {
                isSelected = true
            }
        })
        data2.add(CourseModel().apply {
            id = 3
            name = "服务暂停"

            if (typeListIndex.contains(3)) {
                isSelected = true
            }
        })
        data2.add(CourseModel().apply {
            id = 4
            name = "服务过期"

            if (typeListIndex.contains(4)) {
                isSelected = true
            }
        })
        data2.add(CourseModel().apply {
            id = 5
            name = "服务完成"

            if (typeListIndex.contains(5)) {
                isSelected = true
            }
        })
        data2.add(CourseModel().apply {
            id = 6
            name = "服务作废"

            if (typeListIndex.contains(6)) {
                isSelected = true
            }
        })

        data3.add(CourseModel().apply {
            id = 7
            name = "有介绍人"

            if (typeListIndex.contains(7)) {
                isSelected = true
            }
        })
        data3.add(CourseModel().apply {
            id = 8
            name = "无介绍人"

            if (typeListIndex.contains(8)) {
                isSelected = true
            }
        })

        data4.add(CourseModel().apply {
            id = 9
            name = "一月内未消费"

            if (typeListIndex.contains(9)) {
                isSelected = true
            }
        })
        data4.add(CourseModel().apply {
            id = 10
            name = "两月内未消费"

            if (typeListIndex.contains(10)) {
                isSelected = true
            }
        })
        data4.add(CourseModel().apply {
            id = 11
            name = "三月内未消费"

            if (typeListIndex.contains(11)) {
                isSelected = true
            }
        })
        // Marker 100 means a custom month count was entered; writing it back lets the textChanges
        // subscription below derive recentAmountMonth from the text again.
        if (typeListIndex.contains(100)) {
            vb.recentAmountTime.setText(recentAmountMonth.toString())
        }

        data5.add(CourseModel().apply {
            id = 12
            name = "3次以内"

            if (typeListIndex.contains(12)) {
                isSelected = true
            }
        })
        data5.add(CourseModel().apply {
            id = 13
            name = "5次以内"

            if (typeListIndex.contains(13)) {
                isSelected = true
            }
        })
        data5.add(CourseModel().apply {
            id = 14
            name = "10次以内"

            if (typeListIndex.contains(14)) {
                isSelected = true
            }
        })
        data5.add(CourseModel().apply {
            id = 15
            name = "10次以上"

            if (typeListIndex.contains(15)) {
                isSelected = true
            }
        })
        // Marker 101 restores both typed count bounds; the text subscriptions below then read them
        // back into the fields.
        if (typeListIndex.contains(101)) {
            vb.recentNumStare.setText(recentNumStare.toString())
            vb.recentNumEnd.setText(recentNumEnd.toString())
        }

        data6.add(CourseModel().apply {
            id = 16
            name = "5000以内"

            if (typeListIndex.contains(16)) {
                isSelected = true
            }
        })
        data6.add(CourseModel().apply {
            id = 17
            name = "5000~10000"

            if (typeListIndex.contains(17)) {
                isSelected = true
            }
        })
        data6.add(CourseModel().apply {
            id = 18
            name = "10000~50000"

            if (typeListIndex.contains(18)) {
                isSelected = true
            }
        })
        data6.add(CourseModel().apply {
            id = 19
            name = "50000以上"

            if (typeListIndex.contains(19)) {
                isSelected = true
            }
        })
        // Marker 103 does the same for the two typed amount bounds.
        if (typeListIndex.contains(103)) {
            vb.recentMoneyStare.setText(recentMoneyStare.toString())
            vb.recentMoneyEnd.setText(recentMoneyEnd.toString())
        }

        val permissionListAdapter7 = PermissionListAdapter(data7)
        // Three chips per row; every chip group below uses the same grid and the same divider
        // arguments.
        vb.listViewVip.layoutManager = GridLayoutManager(this, 3)
        vb.listViewVip.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewVip.adapter = permissionListAdapter7
        // Tapping a selected chip clears it and its filter; tapping another selects only that
        // chip. Example: tapping id 21 gives weightOrBeauty 2.
        permissionListAdapter7.setOnItemClickListener { adapter, view, position ->
            if (data7[position].isSelected) {
                data7[position].isSelected = !data7[position].isSelected
                weightOrBeauty = -1
            } else {
                data7.forEach {
                    it.isSelected = false
                }
                data7[position].isSelected = true
                when (data7[position].id) {
                    20 -> {
                        weightOrBeauty = 1
                    }
                    21 -> {
                        weightOrBeauty = 2
                    }
                    22 -> {
                        weightOrBeauty = 3
                    }
                }
            }

            // The whole list is redrawn because selecting one chip can also clear another.
            vb.listViewVip.adapter?.notifyDataSetChanged()
        }

        val permissionListAdapter1 = PermissionListAdapter(data1)
        vb.listViewCustomerStatus.layoutManager = GridLayoutManager(this, 3)
        vb.listViewCustomerStatus.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewCustomerStatus.adapter = permissionListAdapter1
        // customerStatus takes the chip id directly, so it is 0 or 1, and -1 after a tap that
        // deselects.
        permissionListAdapter1.setOnItemClickListener { adapter, view, position ->
            if (data1[position].isSelected) {
                data1[position].isSelected = !data1[position].isSelected
                customerStatus = -1
            } else {
                data1.forEach {
                    it.isSelected = false
                }
                data1[position].isSelected = true
                customerStatus = data1[position].id
            }

            vb.listViewCustomerStatus.adapter?.notifyDataSetChanged()
        }

        val permissionListAdapter2 = PermissionListAdapter(data2)
        vb.listViewServiceStatus.layoutManager = GridLayoutManager(this, 3)
        vb.listViewServiceStatus.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewServiceStatus.adapter = permissionListAdapter2
        permissionListAdapter2.setOnItemClickListener { adapter, view, position ->
            if (data2[position].isSelected) {
                data2[position].isSelected = !data2[position].isSelected
                serviceStatus = -1
            } else {
                data2.forEach {
                    it.isSelected = false
                }
                data2[position].isSelected = true
                // Chip order differs from the status codes: ids 2, 3, 4, 5 and 6 map to 0, 3, 1, 2
                // and 4, so tapping id 4 sends serviceStatus 1.
                when (data2[position].id) {
                    2 -> {
                        serviceStatus = 0
                    }
                    3 -> {
                        serviceStatus = 3
                    }
                    4 -> {
                        serviceStatus = 1
                    }
                    5 -> {
                        serviceStatus = 2
                    }
                    6 -> {
                        serviceStatus = 4
                    }
                }
            }

            vb.listViewServiceStatus.adapter?.notifyDataSetChanged()
        }

        val permissionListAdapter3 = PermissionListAdapter(data3)
        vb.listViewIntroducer.layoutManager = GridLayoutManager(this, 3)
        vb.listViewIntroducer.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewIntroducer.adapter = permissionListAdapter3
        permissionListAdapter3.setOnItemClickListener { adapter, view, position ->
            if (data3[position].isSelected) {
                data3[position].isSelected = !data3[position].isSelected
                isIntroducer = -1
            } else {
                data3.forEach {
                    it.isSelected = false
                }
                data3[position].isSelected = true
                // id 7 maps to 0 and id 8 maps to 1.
                if (data3[position].id == 7) {
                    isIntroducer = 0
                } else {
                    isIntroducer = 1
                }
            }

            vb.listViewIntroducer.adapter?.notifyDataSetChanged()
        }

        val permissionListAdapter4 = PermissionListAdapter(data4)
        vb.listViewRecentAmount.layoutManager = GridLayoutManager(this, 3)
        vb.listViewRecentAmount.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewRecentAmount.adapter = permissionListAdapter4
        // Besides the shared toggle rule, choosing a month chip replaces any custom month text.
        permissionListAdapter4.setOnItemClickListener { adapter, view, position ->
            if (data4[position].isSelected) {
                data4[position].isSelected = !data4[position].isSelected
                recentAmountMonth = -1
            } else {
                // The custom text is cleared before the new value is assigned: clearing fires the
                // textChanges subscriber, which may write -1, and the when below then overwrites
                // it. clearFocus lets the focus listener bring back the hint for the emptied
                // field.
                vb.recentAmountTime.text.clear()
                vb.recentAmountTime.clearFocus()
                data4.forEach {
                    it.isSelected = false
                }
                data4[position].isSelected = true
                when (data4[position].id) {
                    9 -> {
                        recentAmountMonth = 1
                    }
                    10 -> {
                        recentAmountMonth = 2
                    }
                    11 -> {
                        recentAmountMonth = 3
                    }
                }
            }

            vb.listViewRecentAmount.adapter?.notifyDataSetChanged()
        }
        // textChanges() emits the current text as soon as it is subscribed, so this handler runs
        // once right away. It sees the text restored for marker 100 above. Empty text sets
        // recentAmountMonth to -1 unless a data4 chip is selected; non-empty text deselects the
        // data4 chips.
        vb.recentAmountTime.textChanges().subscribe {
            if (it.toString().isNotEmpty()) {
                data4.forEach {
                    it.isSelected = false
                }
                recentAmountMonth = it.toString().intValue()
                vb.listViewRecentAmount.adapter?.notifyDataSetChanged()
            } else if (data4.none { it.isSelected }) {
                recentAmountMonth = -1
            }
        }

        val permissionListAdapter5 = PermissionListAdapter(data5)
        vb.listViewRecentNum.layoutManager = GridLayoutManager(this, 3)
        vb.listViewRecentNum.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewRecentNum.adapter = permissionListAdapter5
        permissionListAdapter5.setOnItemClickListener { adapter, view, position ->
            if (data5[position].isSelected) {
                data5[position].isSelected = !data5[position].isSelected
                recentNumStare = -1
                recentNumEnd = -1
            } else {
                // As in the month group, the typed bounds are cleared first, so any -1 from their
                // subscribers is replaced by the chip's range below.
                vb.recentNumStare.text.clear()
                vb.recentNumEnd.text.clear()
                vb.recentNumStare.clearFocus()
                vb.recentNumEnd.clearFocus()
                data5.forEach {
                    it.isSelected = false
                }
                data5[position].isSelected = true
                when (data5[position].id) {
                    12 -> {
                        recentNumStare = 1
                        recentNumEnd = 3
                    }
                    13 -> {
                        recentNumStare = 1
                        recentNumEnd = 5
                    }
                    14 -> {
                        recentNumStare = 1
                        recentNumEnd = 10
                    }
                    // id 15 covers more than 10, so its range is 11 to 999.
                    15 -> {
                        recentNumStare = 11
                        recentNumEnd = 999
                    }
                }
            }

            vb.listViewRecentNum.adapter?.notifyDataSetChanged()
        }
        // Fires at once on subscription with the text restored for marker 101. The chips are
        // already restored at that point, so an empty field keeps the injected bound when a data5
        // chip is selected and resets it to -1 otherwise.
        vb.recentNumStare.textChanges().subscribe {
            if (it.toString().isNotEmpty()) {
                data5.forEach {
                    it.isSelected = false
                }
                recentNumStare = it.toString().intValue()
                vb.listViewRecentNum.adapter?.notifyDataSetChanged()
            } else if (data5.none { it.isSelected }) {
                recentNumStare = -1
            }
        }
        // Works like the start field; confirm needs both bounds, so typing only one leaves the
        // range rejected.
        vb.recentNumEnd.textChanges().subscribe {
            if (it.toString().isNotEmpty()) {
                data5.forEach {
                    it.isSelected = false
                }
                recentNumEnd = it.toString().intValue()
                vb.listViewRecentNum.adapter?.notifyDataSetChanged()
            } else if (data5.none { it.isSelected }) {
                recentNumEnd = -1
            }
        }

        val permissionListAdapter6 = PermissionListAdapter(data6)
        vb.listViewRecentMoney.layoutManager = GridLayoutManager(this, 3)
        vb.listViewRecentMoney.addItemDecoration(RecycleGridDivider(22, R.color.white))
        vb.listViewRecentMoney.adapter = permissionListAdapter6
        permissionListAdapter6.setOnItemClickListener { adapter, view, position ->
            if (data6[position].isSelected) {
                data6[position].isSelected = !data6[position].isSelected
                recentMoneyStare = -1
                recentMoneyEnd = -1
            } else {
                // Cleared first so any -1 written by the amount subscribers is replaced by the
                // preset assigned below.
                vb.recentMoneyStare.text.clear()
                vb.recentMoneyEnd.text.clear()
                vb.recentMoneyStare.clearFocus()
                vb.recentMoneyEnd.clearFocus()
                data6.forEach {
                    it.isSelected = false
                }
                data6[position].isSelected = true
                when (data6[position].id) {
                    16 -> {
                        recentMoneyStare = 0
                        recentMoneyEnd = 5000
                    }
                    17 -> {
                        recentMoneyStare = 5000
                        recentMoneyEnd = 10000
                    }
                    18 -> {
                        recentMoneyStare = 10000
                        recentMoneyEnd = 50000
                    }
                    // The top preset uses 99999 as its upper bound.
                    19 -> {
                        recentMoneyStare = 50000
                        recentMoneyEnd = 99999
                    }
                }
            }

            vb.listViewRecentMoney.adapter?.notifyDataSetChanged()
        }
        // Registered before the saved serveDays is written back into customday, so that restore
        // also passes through this watcher.
        vb.customday.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is ignored, so clearing the field keeps the last serveDays; text that
                // is not a number gives -1.
                if (s != null && s.isNotEmpty()) {
                    daysreset()
                    serveDays = s.toString().toIntOrNull() ?: -1
                }
            }

        })
        // Restores the previous day choice: 7, 15 and 30 highlight their button, and any other
        // value from 0 up goes into the custom field. Example: serveDays 20 puts 20 into
        // customday.
        if (serveDays > -1) {
            when (serveDays) {
                7 -> {
                    vb.sevenday.setTextColor(Color.parseColor("#FF9A00"))
                    vb.sevenday.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
                }
                15 -> {
                    vb.fiftydays.setTextColor(Color.parseColor("#FF9A00"))
                    vb.fiftydays.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
                }
                30 -> {
                    vb.thirtydays.setTextColor(Color.parseColor("#FF9A00"))
                    vb.thirtydays.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
                }
                else -> {
                    vb.customday.setText(serveDays.toString())
                }
            }
        }
        // Each preset button clears all three highlights before highlighting itself, so only one
        // stays highlighted.
        vb.sevenday.setOnClickListener {
            daysreset()
            serveDays = 7
            vb.sevenday.setTextColor(Color.parseColor("#FF9A00"))
            vb.sevenday.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        vb.fiftydays.setOnClickListener {
            daysreset()
            serveDays = 15
            vb.fiftydays.setTextColor(Color.parseColor("#FF9A00"))
            vb.fiftydays.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        vb.thirtydays.setOnClickListener {
            daysreset()
            serveDays = 30
            vb.thirtydays.setTextColor(Color.parseColor("#FF9A00"))
            vb.thirtydays.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        // Typing a custom amount deselects every data6 preset. Emptying the field sets the bound
        // back to -1, the "no filter" value, unless a data6 preset is selected.
        vb.recentMoneyStare.textChanges().subscribe {
            if (it.toString().isNotEmpty()) {
                data6.forEach {
                    it.isSelected = false
                }
                recentMoneyStare = it.toString().intValue()
                vb.listViewRecentMoney.adapter?.notifyDataSetChanged()
            } else if (data6.none { it.isSelected }) {
                recentMoneyStare = -1
            }
        }
        vb.recentMoneyEnd.textChanges().subscribe {
            // Same rule for the upper bound; confirm later checks that both bounds are set and in
            // order.
            if (it.toString().isNotEmpty()) {
                data6.forEach {
                    it.isSelected = false
                }
                recentMoneyEnd = it.toString().intValue()
                vb.listViewRecentMoney.adapter?.notifyDataSetChanged()
            } else if (data6.none { it.isSelected }) {
                recentMoneyEnd = -1
            }
        }

        // Builds the date-preset chips with an id equal to their index, selecting the one saved in
        // startTimeIndex.
        timeLabel.forEachIndexed { index, s ->
            startTimeData.add(CourseModel().apply {
                name = s
                id = index

                if (startTimeIndex == index) {
                    isSelected = true
                }
            })
        }

        // Restores the saved date text, including dates picked by hand for the custom entry.
        if (startDateHead.isNotEmpty()) {
            vb.createTimeStare.setText(startDateHead)
        }
        if (startDateTail.isNotEmpty()) {
            vb.createTimeEnd.setText(startDateTail)
        }

        val myStaggeredGridLayoutManager: StaggeredGridLayoutManager =
            object : StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        vb.listViewCreateTime.layoutManager = GridLayoutManager(this, 3)
        vb.listViewCreateTime.addItemDecoration(RecycleGridDivider(22, R.color.white))
        val permissionListAdapter = PermissionListAdapter(startTimeData)
        vb.listViewCreateTime.adapter = permissionListAdapter
        // Unlike the other groups, a tap always selects and never toggles off. Each preset
        // computes both bounds, stores them and shows them; index 8 has no branch, so the old
        // dates stay until the pickers replace them.
        permissionListAdapter.setOnItemClickListener { adapter, view, position ->
            startTimeData.forEach {
                it.isSelected = false
            }
            startTimeData[position].isSelected = true
            vb.listViewCreateTime.adapter?.notifyDataSetChanged()
            startTimeIndex = position
            when(startTimeIndex) {
                0 -> {
                    // Both bounds are lastWeekStart.add(-1), a single-day range.
                    startDateHead = lastWeekStart.add(-1).format("yyyy-MM-dd")
                    startDateTail = lastWeekStart.add(-1).format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
                // Both bounds are lastWeekStart itself, again a single-day range.
                1 -> {
                    startDateHead = lastWeekStart.format("yyyy-MM-dd")
                    startDateTail = lastWeekStart.format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
                2 -> {
                    calendar.time = nowDate
                    // DAY_OF_WEEK counts Sunday as 1; this remaps it so Monday is 1 and Sunday is
                    // 7. On a Wednesday it is 4, becomes 3, and the offset passed to add is -2,
                    // the week's first day; last week then spans that day minus 7 to minus 1.
                    var lastWeekDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    if (lastWeekDayOfWeek == 1) {
                        lastWeekDayOfWeek = 7
                    } else {
                        lastWeekDayOfWeek -= 1
                    }
                    val startDate = lastWeekStart.add(-lastWeekDayOfWeek + 1)
                    startDateHead = startDate.add(-7).format("yyyy-MM-dd")
                    startDateTail = startDate.add(-1).format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
                3 -> {
                    calendar.time = nowDate
                    var lastWeekDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    if (lastWeekDayOfWeek == 1) {
                        lastWeekDayOfWeek = 7
                    } else {
                        lastWeekDayOfWeek -= 1
                    }
                    val startDate = lastWeekStart.add(-lastWeekDayOfWeek + 1)
                    startDateHead = startDate.format("yyyy-MM-dd")
                    // Same week start as above; the end is six steps later, add(7 - 1).
                    startDateTail = startDate.add(7 - 1).format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
                4 -> {
                    calendar.time = nowDate
                    // Subtracting the day of month plus 2 steps back into the previous month.
                    // Example: on the 15th the offset is -17; if that month has 30 days it lands
                    // on the 28th, then -28 + 1 reaches the 1st, and the tail adds 30 - 1 to reach
                    // the 30th.
                    val startDate =
                        lastWeekStart.add(-calendar[Calendar.DAY_OF_MONTH] - 2)
                    // The calendar now points into the previous month, so DAY_OF_MONTH and
                    // getActualMaximum below describe that month.
                    calendar.time = startDate
                    // This local shadows the field, which is why the field is written through this
                    // and is formatted from the local Date.
                    val startDateHead = startDate.add(
                        -calendar[Calendar.DAY_OF_MONTH] + 1
                    )
                    this.startDateHead = startDateHead.format("yyyy-MM-dd")
                    startDateTail = startDateHead.add(
                        calendar.getActualMaximum(
                            Calendar.DAY_OF_MONTH
                        ) - 1
                    ).format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead.format("yyyy-MM-dd"))
                    vb.createTimeEnd.setText(startDateTail)
                }
                5 -> {
                    calendar.time = nowDate
                    // Offset back to the 1st of the current month; the tail adds that month's
                    // length minus 1, for example 31 - 1 in a 31-day month.
                    val startDate =
                        lastWeekStart.add(-calendar[Calendar.DAY_OF_MONTH] + 1)
                    startDateHead = startDate.format("yyyy-MM-dd")
                    startDateTail = startDate.add(
                        calendar.getActualMaximum(
                            Calendar.DAY_OF_MONTH
                        ) - 1
                    ).format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
                6 -> {
                    // Quarter bounds come from TimeUtil and are only formatted here.
                    startDateHead = TimeUtil.getCurrentQuarterStartTime().format("yyyy-MM-dd")
                    startDateTail = TimeUtil.getCurrentQuarterEndTime().format("yyyy-MM-dd")
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
                7 -> {
                    // The calendar is pointed back at today, so the year is the current one.
                    calendar.time = nowDate
                    // Built as text rather than with format, so the whole calendar year is
                    // covered.
                    startDateHead = "${calendar.get(Calendar.YEAR)}-01-01"
                    startDateTail = "${calendar.get(Calendar.YEAR)}-12-31"
                    vb.createTimeStare.setText(startDateHead)
                    vb.createTimeEnd.setText(startDateTail)
                }
            }
        }

        // Closes without setResult, so the caller gets no filter extras.
        vb.back.setOnClickListener {
            this.finish()
        }

        // Reset deselects each group before clearing its text fields, so the textChanges
        // subscribers see no selected chip and write -1; the assignments further down set every
        // filter to its empty value in any case.
        vb.reset.setOnClickListener {
            data1.forEach {
                it.isSelected = false
            }
            data2.forEach {
                it.isSelected = false
            }
            data3.forEach {
                it.isSelected = false
            }
            data4.forEach {
                it.isSelected = false
            }
            vb.recentAmountTime.text.clear()
            vb.recentAmountTime.clearFocus()
            data5.forEach {
                it.isSelected = false
            }
            vb.recentNumStare.text.clear()
            vb.recentNumStare.clearFocus()
            vb.recentNumEnd.text.clear()
            vb.recentNumEnd.clearFocus()
            data6.forEach {
                it.isSelected = false
            }
            vb.recentMoneyStare.text.clear()
            vb.recentMoneyStare.clearFocus()
            vb.recentMoneyEnd.text.clear()
            vb.recentMoneyEnd.clearFocus()
            data7.forEach {
                it.isSelected = false
            }
            startTimeData.forEach {
                it.isSelected = false
            }
            // The customday watcher ignores empty text, so the clearing is done by daysreset and
            // serveDays = -1 below.
            vb.customday.setText("")
            daysreset()

            // The date state goes back to no preset and no bounds, the same values the fields
            // start with.
            startTimeIndex = -1
            startDateHead = ""
            startDateTail = ""

            customerStatus = -1
            serviceStatus = -1
            isIntroducer = -1
            recentAmountMonth = -1
            recentNumStare = -1
            recentNumEnd = -1
            recentMoneyStare = -1
            recentMoneyEnd = -1
            weightOrBeauty = -1
            serveDays = -1

            // All eight lists are redrawn because their CourseModel flags changed without any
            // notification.
            vb.listViewCustomerStatus.adapter?.notifyDataSetChanged()
            vb.listViewServiceStatus.adapter?.notifyDataSetChanged()
            vb.listViewIntroducer.adapter?.notifyDataSetChanged()
            vb.listViewRecentAmount.adapter?.notifyDataSetChanged()
            vb.listViewRecentMoney.adapter?.notifyDataSetChanged()
            vb.listViewRecentNum.adapter?.notifyDataSetChanged()
            vb.listViewCreateTime.adapter?.notifyDataSetChanged()
            vb.listViewVip.adapter?.notifyDataSetChanged()
        }

        // This local shadows the field; it is read from the selected chip and stays 0 when none is
        // selected, so the picker opens only while the custom entry, id 8, is selected.
        vb.createTimeStare.setOnClickListener {
            var startTimeIndex = 0
            startTimeData.forEach {
                if (it.isSelected) {
                    startTimeIndex = it.id
                }
            }
            if (startTimeIndex == 8) {
                // setType shows only year, month and day; the chosen date is written both to the
                // text field and to startDateHead.
                val pvTime = TimePickerBuilder(this) { date, v ->
                    vb.createTimeStare.text = date.format("yyyy-MM-dd")
                    this.startDateHead = date.format("yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build()
                pvTime.show()
            }
        }

        vb.createTimeEnd.setOnClickListener {
            var startTimeIndex = 0
            startTimeData.forEach {
                if (it.isSelected) {
                    startTimeIndex = it.id
                }
            }
            // Mirrors the start picker for the end date and startDateTail.
            if (startTimeIndex == 8) {
                val pvTime = TimePickerBuilder(this) { d, v ->
                    vb.createTimeEnd.text = d.format("yyyy-MM-dd")
                    startDateTail = d.format("yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build()
                pvTime.show()
            }
        }

        vb.confirmButton.setOnClickListener {
            var isOk = true
            // Rejects a count range with exactly one bound set, or with start >= end. Example: 5
            // and 5 fails, while 1 and 3 passes.
            if ((recentNumStare > -1 && recentNumEnd == -1) || (recentNumStare == -1 && recentNumEnd > -1)) {
                isOk = false
                showTips("消费次数范围填写错误")
            } else if (recentNumStare > -1 && recentNumEnd > -1) {
                // This is the first check, so assigning true here only keeps the starting value.
                isOk = if (recentNumStare >= recentNumEnd) {
                    showTips("消费次数范围填写错误")
                    false
                } else {
                    true
                }
            }
            // Same rule for the amount range; each failing check shows its own tip and sets isOk
            // to false.
            if ((recentMoneyStare > -1 && recentMoneyEnd == -1) || (recentMoneyStare == -1 && recentMoneyEnd > -1)) {
                isOk = false
                showTips("累计消费范围填写错误")
            } else if (recentMoneyStare > -1 && recentMoneyEnd > -1) {
                if (recentMoneyStare >= recentMoneyEnd) {
                    showTips("累计消费范围填写错误")
                    isOk = false
                }
            }
            // The custom date entry needs both ends chosen by hand.
            if (startTimeIndex == 8) {
                if ("".equals(startDateHead)) {
                    isOk = false
                    showTips("请选择开始时间")
                } else if ("".equals(startDateTail)) {
                    isOk = false
                    showTips("请选择结束时间")
                }
            }

            if (isOk) {
                // Collects the selected chip ids of all groups; selectName ends as the name of the
                // last selected chip in the order data1 to data7.
                val list = ArrayList<Int>()
                data1.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                data2.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                data3.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                data4.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                data5.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                data6.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                data7.forEach {
                    if (it.isSelected) {
                        list.add(it.id)
                        selectName = it.name
                    }
                }
                // Custom fields add their marker and replace selectName, checked in the order
                // month, count, amount. Example: a data1 chip plus custom amounts 100 and 500 give
                // selectName "100~500元". Marker 101 checks only the start field, and 103 parses
                // the start with floatValue.
                if (vb.recentAmountTime.text!=null && vb.recentAmountTime.text.toString().intValue() > 0) {
                    list.add(100)
                    // recentAmountMonth was set by the subscriber from this same text, so the
                    // label matches the field.
                    selectName = "${recentAmountMonth}月内未消费"
                }
                if (vb.recentNumStare.text!=null && vb.recentNumStare.text.toString().intValue() > 0) {
                    list.add(101)
                    selectName = "${recentNumStare}~${recentNumEnd}次"
                }
                if (vb.recentMoneyStare.text!=null && vb.recentMoneyStare.text.toString().floatValue() > 0) {
                    list.add(103)
                    selectName = "${recentMoneyStare}~${recentMoneyEnd}元"
                }

                // A new Intent carries the result; nothing from the launching intent is copied
                // into it.
                val intent = Intent()
                // The nullable Int fields are cast to Serializable and stored as serializable
                // extras; the other fields use the Int overloads.
                intent.putExtra("customerStatus", customerStatus as Serializable)
                intent.putExtra("serviceStatus", serviceStatus as Serializable)
                intent.putExtra("isIntroducer", isIntroducer as Serializable)
                intent.putExtra("recentAmountMonth", recentAmountMonth as Serializable)
                intent.putExtra("recentNumStare", recentNumStare)
                intent.putExtra("recentNumEnd", recentNumEnd)
                intent.putExtra("recentMoneyStare", recentMoneyStare)
                intent.putExtra("recentMoneyEnd", recentMoneyEnd)
                // Date bounds and startTimeIndex go back even when empty or -1, so the caller
                // always receives every key.
                intent.putExtra("startDateHead", startDateHead)
                intent.putExtra("startDateTail", startDateTail)
                intent.putExtra("startTimeIndex", startTimeIndex)
                intent.putExtra("selectName", selectName)
                intent.putExtra("serveDays", serveDays)
                intent.putExtra("weightOrBeauty", weightOrBeauty)
                // The selection ids go back under the key indexs, next to the scalar filters.
                intent.putIntegerArrayListExtra("indexs", list)
                // Result code 1 with the extras; the screen closes only when every check passed.
                setResult(1, intent)
                finish()
            }
        }

        // Focusing the custom field drops any chip choice: the chip's value is cleared to -1 and
        // the chips are deselected. The hint is hidden while editing and shown again on blur only
        // if the field is empty.
        vb.recentAmountTime.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Clears recentAmountMonth only when a chip supplied it, so a value typed earlier
                // survives refocusing.
                if (data4.any { it.isSelected }) {
                    recentAmountMonth = -1
                }
                data4.forEach {
                    it.isSelected = false
                }
                vb.recentAmountTime.hint = ""
            } else {
                // Losing focus, including the clearFocus calls in the chip handlers after the text
                // was emptied, shows the hint again for an empty field.
                vb.recentAmountTime.hint = if (vb.recentAmountTime.text.isEmpty()) {
                    "自定义"
                } else {
                    ""
                }
            }
            // Redraws the month chips because focusing may have deselected one.
            vb.listViewRecentAmount.adapter?.notifyDataSetChanged()
        }
        // Focusing either count field clears both bounds when a chip had set them, because chip
        // ranges set start and end together.
        vb.recentNumStare.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (data5.any { it.isSelected }) {
                    recentNumStare = -1
                    recentNumEnd = -1
                }
                data5.forEach {
                    it.isSelected = false
                }
                vb.recentNumStare.hint = ""
            } else {
                vb.recentNumStare.hint = if (vb.recentNumStare.text.isEmpty()) {
                    "自定义"
                } else {
                    ""
                }
            }
            vb.listViewRecentNum.adapter?.notifyDataSetChanged()
        }
        // Same rule as the start field, applied to the end field's own hint.
        vb.recentNumEnd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (data5.any { it.isSelected }) {
                    recentNumStare = -1
                    recentNumEnd = -1
                }
                data5.forEach {
                    it.isSelected = false
                }
                vb.recentNumEnd.hint = ""
            } else {
                vb.recentNumEnd.hint = if (vb.recentNumEnd.text.isEmpty()) {
                    "自定义"
                } else {
                    ""
                }
            }
            vb.listViewRecentNum.adapter?.notifyDataSetChanged()
        }
        // Same as the count fields, for the amount range.
        vb.recentMoneyStare.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (data6.any { it.isSelected }) {
                    recentMoneyStare = -1
                    recentMoneyEnd = -1
                }
                data6.forEach {
                    it.isSelected = false
                }
                vb.recentMoneyStare.hint = ""
            } else {
                vb.recentMoneyStare.hint = if (vb.recentMoneyStare.text.isEmpty()) {
                    "自定义"
                } else {
                    ""
                }
            }
            vb.listViewRecentMoney.adapter?.notifyDataSetChanged()
        }
        // Same rule, for the upper amount field.
        vb.recentMoneyEnd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (data6.any { it.isSelected }) {
                    recentMoneyStare = -1
                    recentMoneyEnd = -1
                }
                data6.forEach {
                    it.isSelected = false
                }
                vb.recentMoneyEnd.hint = ""
            } else {
                vb.recentMoneyEnd.hint = if (vb.recentMoneyEnd.text.isEmpty()) {
                    "自定义"
                } else {
                    ""
                }
            }
            vb.listViewRecentMoney.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns the three preset day buttons to the normal colour and background; callers then
     * highlight the new choice, if there is one.
     */
    fun daysreset(){
        vb.sevenday.setTextColor(Color.parseColor("#333333"))
        vb.sevenday.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
        vb.fiftydays.setTextColor(Color.parseColor("#333333"))
        vb.fiftydays.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
        vb.thirtydays.setTextColor(Color.parseColor("#333333"))
        vb.thirtydays.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
    }

    /**
     * Renders one chip group; the activity changes isSelected on the same CourseModel objects this
     * adapter draws and then calls notifyDataSetChanged.
     */
    class PermissionListAdapter(list: MutableList<CourseModel>) :
        BaseQuickAdapter<CourseModel, ViewBindingCellViewHolder<TaskSelectConditionCellBinding>>(
            R.layout.workplatform_img_text_cell,
            list
        ) {
        /**
         * Inflates the cell through TaskSelectConditionCellBinding, so convert can reach the title
         * view through the binding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TaskSelectConditionCellBinding> {
            return ViewBindingCellViewHolder(
                TaskSelectConditionCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        /**
         * Styles the title from isSelected alone, so every redraw shows the current flags.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<TaskSelectConditionCellBinding>,
            data: CourseModel
        ) {
            holder.viewBinding.title.text = data.name
            if (data.isSelected) {
                holder.viewBinding.title.setTextColor(Color.parseColor("#FF9A00"))
                holder.viewBinding.title.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            } else {
                holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.title.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
            }
        }
    }
}
