/*
 * Lets the user pick a time span in one of several modes and reports it through didSelected as a
 * start string, an end string and a mode number. The tagged children of typeBg choose the mode.
 * Tag 1 picks a single day on the CalendarView. Tag 2 shows a year list plus a month list, and tag
 * 3 shows a year list alone. Any other tag puts the calendar in range mode, whose listener only
 * reports for 4. initData wires the calendar listeners and fills the year and month labels, and
 * typeClick swaps the visible panel and resets startTime and endTime. Every listener and list
 * click writes those two shared fields before calling back.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.FragmentCalendarViewBinding
import com.callevan.magicstature.databinding.MonthCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.view.CustomMonthView
import com.callevan.magicstature.view.CustomRangeMonthView
import java.util.Date

class CalendarViewFragment : BaseFragment() {
    lateinit var vb:FragmentCalendarViewBinding
    /**
     * The current mode, read from the tag of the clicked typeBg child; listeners check it so that
     * only the matching mode reports.
     */
    var type = 1
    var currentYear = 2020
    var startYear = 2011
    /**
     * selectedYear only decides which year row starts highlighted: currentYear - selectedYear is
     * its index in list1, because that list runs newest first.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var list1 = mutableListOf<String>()
    var list2 = mutableListOf<String>()
    /**
     * Receives startTime, endTime and type each time a selection completes; if it is null,
     * selections still update the fields but nothing is reported.
     */
    var didSelected:((String, String, Int)->Unit)? = null
    override fun initData() {
        vb.typeBg.children.forEach { v ->
            v.isSelected = v.tag.toString().intValue() == 1
            v.setOnClickListener {
                typeClick(v)
            }
        }

        currentYear = Date().format("yyyy").intValue()
        selectedYear = currentYear
        selectedMonth = Date().format("M").intValue()

        // Year labels run from currentYear down to startYear, so with a current year of 2024 list1
        // holds 14 entries, from "2024年" at index 0 to "2011年"; if startYear were later than
        // currentYear the list stays empty.
        if (startYear <= currentYear) {
            (currentYear downTo startYear).forEach {
                list1.add("${it}年")
            }
        }

        (1..12).forEach {
            list2.add("${it}月")
        }

        // Keeps the header label in step with the month the calendar is showing, e.g. "2024年3月".
        vb.calendarView.setOnMonthChangeListener { year, month ->
            vb.calendarViewMonth.text = "${year}年${month}月"
        }

        vb.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {

                // Single-day mode: the start is the value start() gives for the picked day, and
                // the end is that value after add(1).
                if (calendar != null && type == 1) {
                    var date = start(Date(calendar.timeInMillis))
                    startTime = date.format()
                    endTime = date.add(1).format()
                    didSelected?.invoke(startTime, endTime, type)
                }

            }
        })

        vb.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning true blocks the day; any day whose start() value is not before the present
            // moment is blocked, so only days before now can be picked.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                if (calendar != null) {
                    val date = start(Date(calendar.timeInMillis))
                    return date.time >= Date().time
                }

                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                // Only a tap on a blocked day shows the tip.
                if (isClick) {
                    showTips("选择的日期不能大于今天")
                }
            }
        })

        vb.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            // The same tip is shown whether the range broke the minimum or the maximum, since
            // isOutOfMinRange is not read.
            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
                showTips("选择的日期不能大于100天")
            }

            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                if (calendar != null && type == 4) {
                    val date = start(Date(calendar.timeInMillis))
                    // The first tap of a range only records startTime; the second (isEnd) sets
                    // endTime from its own day and reports both, so the callback relies on the
                    // earlier tap having stored the start.
                    if (isEnd) {
                        endTime = date.add(1).format()
                        didSelected?.invoke(startTime, endTime, type)
                    } else {
                        startTime = date.format()
                    }


                }
            }
        })
    }

    fun typeClick(view: View) {
        vb.typeBg.children.forEach { v ->
            v.isSelected = v == view
        }
        type = view.tag.toString().intValue()
        // Clearing both times keeps a start from one mode from being paired with an end picked in
        // another.
        startTime = ""
        endTime = ""
        if (type == 2 || type == 3) {
            vb.type1.visibility = View.GONE
            vb.type2.visibility = View.VISIBLE


            if (type == 2) {

                // The year list starts on the row of selectedYear, and the month list starts with
                // nothing highlighted.
                var adapter1 = MonthAdapter(list1, currentYear - selectedYear)
                var adapter2 = MonthAdapter(list2, -1)
                vb.listView1.adapter = adapter1
                vb.listView2.adapter = adapter2
                adapter1.setOnItemClickListener { baseQuickAdapter, view1, i ->
                    adapter1.selectedIndex = i
                    adapter1.notifyDataSetChanged()

                    // Picking a new year clears the month highlight, so a month must be tapped
                    // again before anything is reported.
                    adapter2.selectedIndex = -1
                    adapter2.notifyDataSetChanged()
                }

                adapter2.setOnItemClickListener { baseQuickAdapter, view1, i ->
                    adapter2.selectedIndex = i
                    adapter2.notifyDataSetChanged()

                    // The key joins the highlighted year and the tapped month, e.g. "2024年" +
                    // "2月", parsed with "yyyy年M月"; end is that month's day count, 29 for February
                    // 2024, which is then passed to add().
                    didSelected?.let { callback ->
                        var date = (list1[adapter1.selectedIndex] + list2[i]).toDate("yyyy年M月")!!

                        val calendar = java.util.Calendar.getInstance()
                        calendar.time = date
                        val end = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
                        startTime = date.format()
                        endTime = date.add(end).format()
                        callback(startTime, endTime, type)
                    }

                }
                vb.listView2.visibility = View.VISIBLE

            } else {
                var adapter = MonthAdapter(list1, -1)
                adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                    adapter.selectedIndex = i
                    adapter.notifyDataSetChanged()
                    didSelected?.let { callback ->
                        var d = list1[i].toDate("yyyy年")!!
                        val calendar = java.util.Calendar.getInstance()
                        calendar.time = d
                        // For a year row, end is that year's day count: 366 for 2024 and 365 for
                        // 2023.
                        val end = calendar.getActualMaximum(java.util.Calendar.DAY_OF_YEAR)
                        startTime = d.format()
                        endTime = d.add(end).format()
                        callback(startTime, endTime, type)
                    }
                }
                vb.listView1.adapter = adapter
                vb.listView2.visibility = View.GONE
            }

        } else {
            vb.type2.visibility = View.GONE
            vb.type1.visibility = View.VISIBLE


            // Both selections are cleared before switching, so a day or range picked in the other
            // calendar mode does not stay marked.
            vb.calendarView.clearSingleSelect()

            vb.calendarView.clearSelectRange()

            // Tag 1 uses single selection with CustomMonthView; every other tag reaching here uses
            // range selection with CustomRangeMonthView.
            if (type == 1) {
                vb.calendarView.setSelectSingleMode()
                vb.calendarView.setMonthView(CustomMonthView::class.java)

            } else {
                vb.calendarView.setSelectRangeMode()
                vb.calendarView.setMonthView(CustomRangeMonthView::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vb is lateinit and assigned only here, so initData and typeClick must not run before
        // this.
        vb = FragmentCalendarViewBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Shared by all pickers: the calendar listeners and list clicks write them and pass them to
     * didSelected.
     */
    var startTime = ""
    var endTime = ""

    /**
     * selectedIndex is the highlighted row, or -1 for none; callers set it and call
     * notifyDataSetChanged so every visible row is rebound.
     */
    class MonthAdapter(list: MutableList<String>, var selectedIndex:Int) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<MonthCellBinding>>(
            R.layout.month_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MonthCellBinding> {
            val inflate =
                MonthCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(inflate)
        }

        override fun convert(holder: ViewBindingCellViewHolder<MonthCellBinding>, item: String) {
            holder.viewBinding.apply {
                year.text = item
                // Only the row whose position equals selectedIndex gets the highlight background;
                // the rest get the plain one, which also resets recycled rows.
                if (holder.absoluteAdapterPosition == selectedIndex) {
                    year.setBackgroundColor(0xF6F6F6.color())
                } else {
                    year.setBackgroundColor(0xFFFFFF.color())
                }

            }
        }

    }

}
