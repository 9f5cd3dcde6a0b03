/*
 * Lets the user pick a time span as a single day, a month, a year or a custom range, and reports
 * it through didSelected as start string, end string and type. initData reads the tagged type
 * buttons, builds the year and month lists and installs the calendar listeners; typeClick switches
 * between the calendar panel (type1) and the list panel (type2) and clears startTime and endTime.
 * Day and range picks arrive from CalendarView callbacks that first check type; month and year
 * picks come from MonthAdapter clicks. Each end value is the start day shifted forward by add with
 * a day count.
 */
package com.callevan.magicstature.activity.erp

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
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.view.CustomMonthView
import com.callevan.magicstature.view.CustomRangeMonthView
import java.util.Date

class CalendarViewFragment : BaseFragment() {

    /**
     * Set in onCreateView; initData and typeClick read it, so they rely on onCreateView having run
     * first.
     */
    lateinit var vb: FragmentCalendarViewBinding

    //类型选中条件，1:日 2:月 3:年 4:自定义
    var type: Int = 1;

    //当前年
    var currentYear = 2020
    //记录上次选择的年
    var selectedYear: Int = 0
    //记录上次选择的月
    var selectedMonth: Int = 0
    //开始年份
    var startYear: Int = 2011
    //下拉列表内容1
    var list1 = mutableListOf<String>()
    //下拉列表内容2
    var list2 = mutableListOf<String>()

    //开始时间
    var startTime: String = ""
    //结束时间
    var endTime: String = ""

    //选择完成回调：开始时间、结束时间、类型
    var didSelected: ((String, String, Int) -> Unit)? = null

    /**
     * Inflates the layout without a parent and keeps the binding for the other methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCalendarViewBinding.inflate(inflater)
        return vb.root
    }


    /**
     * Wires UI state, fills list1 and list2, and registers the calendar listeners that feed
     * didSelected.
     */
    override fun initData() {
        // Each child of typeBg carries its type number as its tag; the child tagged 1 starts
        // selected, matching the initial type value of 1.
        for (dd in vb.typeBg.children) {
            //默认选中第一个
            dd.isSelected = dd.tag.toString().intValue() == 1
            dd.setOnClickListener {
                typeClick(dd)
            }
        }

        //当前日期
        selectedYear = Date().format("yyyy").intValue()
        // Both fields start as the current year, so currentYear - selectedYear is 0 when typeClick
        // builds the month-mode year list.
        currentYear = selectedYear
        selectedMonth = Date().format("M").intValue()

        //生成年份列表数据
        var i = currentYear;
        // i is decremented before i + 1 is added, so the list runs from currentYear down to
        // startYear inclusive: with 2024 and 2011 it holds "2024年" to "2011年", 14 entries, with
        // the current year at index 0.
        while (i >= startYear) {
            i--
            list1.add((i + 1).toString() + "年")
        }

        for (i in 1..12) {
            list2.add(i.toString() + "月")
        }

        vb.calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                // Shows the visible month in the header, e.g. year 2024 and month 5 give
                // "2024年5月".
                vb.calendarViewMonth.text = "$year"+"年"+"$month"+"月"
            }
        })


        vb.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Acts only in day mode: startTime is the start of the picked day and endTime is that
            // day shifted by add(1), then both are reported.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    if (type == 1) {
                        val date = Date(it.timeInMillis).start()
                        startTime = date.format()
                        endTime = date.add(1).format()
                        didSelected?.invoke(startTime, endTime, type)
                    }
                }
            }
        })


        vb.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning true blocks a day. A day is blocked when its start is at or after the
            // current moment, so today (started earlier) stays pickable while tomorrow is blocked;
            // a null calendar is not blocked.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                calendar?.let {
                    return Date(it.timeInMillis).start().time >= Date().time
                }
                return false
            }

            // The tip appears only for taps on a blocked day, not for other intercept checks.
            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {
                    showTips("选择的日期不能大于今天")
                }
            }

        })

        vb.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            // The same tip is shown whichever bound was crossed, since isOutOfMinRange is not
            // read.
            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
                showTips("选择的日期不能大于100天")
            }

            // In custom mode the first callback (isEnd false) stores the start; the second stores
            // the end as the picked day shifted by add(1) and reports it, reusing the startTime
            // kept from the first call.
            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                calendar?.let {
                    if (type == 4) {
                        val date = Date(it.timeInMillis).start()
                        if (isEnd) {
                            endTime = date.add(1).format()
                            didSelected?.invoke(startTime, endTime, type)
                        } else {
                            startTime = date.format()
                        }

                    }
                }
            }
        })

    }

    /**
     * 点击了类型选中事件
     */
    fun typeClick(view: View) {
        for (dd in vb.typeBg.children) {
            dd.isSelected = dd == view
        }

        // The tag of the clicked child becomes the new type, in the same numbering used by the
        // listeners.
        val select = view.tag.toString().intValue()
        type = select

        // Cleared so a span from the previous mode is not reported with the new type.
        startTime = ""
        endTime = ""

        if (select == 2 || select == 3) {
            vb.type1.visibility = View.GONE
            vb.type2.visibility = View.VISIBLE
            if (select == 2) {
                // The year list starts selected at index currentYear - selectedYear; the month
                // list starts with no row selected (-1).
                val monthAdapter1 = MonthAdapter(list1, currentYear - selectedYear)
                vb.listView1.adapter = monthAdapter1
                val monthAdapter2 = MonthAdapter(list2, -1)
                vb.listView2.adapter = monthAdapter2
                monthAdapter1.setOnItemClickListener { adapter, itemView, position ->
                    monthAdapter1.selectedIndex = position
                    monthAdapter1.notifyDataSetChanged()

                    // Picking a new year drops the month highlight, so a month must be tapped
                    // again before anything is reported.
                    monthAdapter2.selectedIndex = -1
                    monthAdapter2.notifyDataSetChanged()
                }

                monthAdapter2.setOnItemClickListener { adapter, itemView, position ->
                    monthAdapter2.selectedIndex = position
                    monthAdapter2.notifyDataSetChanged()

                    // Joins the chosen year and month, e.g. "2024年" + "5月" = "2024年5月", parsed as
                    // the first day of that month; May has 31 days, so endTime is that date
                    // shifted by add(31).
                    didSelected?.let {
                        val day = toDate(
                            list1[monthAdapter1.selectedIndex] + list2[position],
                            "yyyy年M月"
                        )!!
                        val calendar = java.util.Calendar.getInstance()
                        calendar.time = day
                        val index = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

                        startTime = day.format()
                        endTime = day.add(index).format()

                        it.invoke(startTime, endTime, type)
                    }

                }
                vb.listView2.visibility = View.VISIBLE
            } else if (select == 3) {
                // Year mode uses only the first list, starts with no selection and hides the month
                // list.
                val monthAdapter1 = MonthAdapter(list1, -1)
                monthAdapter1.setOnItemClickListener { adapter, itemView, position ->
                    monthAdapter1.selectedIndex = position
                    monthAdapter1.notifyDataSetChanged()


                    didSelected?.let {
                        val day = toDate(list1[position], "yyyy年")!!
                        val calendar = java.util.Calendar.getInstance()
                        calendar.time = day

                        // Gives the length of the picked year: 366 for 2024, 365 for 2023.
                        val index = calendar.getActualMaximum(java.util.Calendar.DAY_OF_YEAR)

                        startTime = day.format()
                        endTime = day.add(index).format()

                        it.invoke(startTime, endTime, type)
                    }
                }
                vb.listView1.adapter = monthAdapter1
                vb.listView2.visibility = View.GONE
            }
        } else {
            vb.type2.visibility = View.GONE
            vb.type1.visibility = View.VISIBLE
            // Clears both selection kinds before switching mode, so no highlight carries over
            // between day and custom modes.
            vb.calendarView.clearSingleSelect()
            vb.calendarView.clearSelectRange()

            // Type 1 uses single selection with CustomMonthView; any other type reaching here uses
            // range selection with CustomRangeMonthView.
            if (select == 1) {
                vb.calendarView.setSelectSingleMode()
                vb.calendarView.setMonthView(CustomMonthView::class.java)
            } else {
                vb.calendarView.setSelectRangeMode()
                vb.calendarView.setMonthView(CustomRangeMonthView::class.java)
            }
        }
    }

    /**
     * Serves both the year and month lists; selectedIndex is the highlighted row and -1 highlights
     * none.
     */
    class MonthAdapter(list: MutableList<String>, var selectedIndex: Int) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<MonthCellBinding>>(R.layout.month_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MonthCellBinding> {
            return ViewBindingCellViewHolder(
                MonthCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<MonthCellBinding>, item: String) {
            holder.viewBinding.year.text = item
            //设置选中样式
            if (holder.absoluteAdapterPosition == selectedIndex) {
                holder.viewBinding.year.setBackgroundColor(color(0xf6f6f6))
            } else {
                holder.viewBinding.year.setBackgroundColor(color(0xffffff))
            }
        }

    }
}
