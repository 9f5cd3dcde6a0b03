/*
 * Shows a store's appointments on a week or month calendar. Each day is marked with its booking
 * count, and the list below shows one day's bookings, optionally for one employee. initData starts
 * on today, registers this activity as the calendar's listener and calls requestShops. Its reply
 * fixes currentstoreid and then loads the day list, the counts and the employees. isshirk records
 * week mode (true) or month mode and decides which count request the calendar callbacks send.
 * Picking another store comes back through onActivityResult, which resets the filter and reloads
 * for today.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.workplatform.StoreOrHomeStoreOrEmployeeModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAppointCalendarBinding
import com.callevan.magicstature.databinding.AppointEmployeeCellBinding
import com.callevan.magicstature.databinding.ItemAppointCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import java.time.LocalDate
import retrofit2.Call
import retrofit2.Response

const val routeActivityAppointCalendar= "/activity/appointcalendar"

class AppointCalendarActivity : BaseActivity(), CalendarView.OnWeekChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnViewChangeListener {

    lateinit var vb: ActivityAppointCalendarBinding
    /**
     * Stores from getAllStores. The first one becomes current, and a picker is offered only when
     * there are two or more.
     */
    var shops: ArrayList<ErpShopModel> = arrayListOf()
    /**
     * Day the booking list is for: today at start, then the clicked day. After a month change it
     * is a Calendar with only year and month (day 0). The store reply and the employee dialog
     * unwrap it with !!, so it has to be set by then.
     */
    var currentcalendar: Calendar? = null
    /**
     * Days of the visible week; its first day drives the week-mode count request.
     */
    var currentcalendarlist: MutableList<Calendar>? = mutableListOf()
    /**
     * True means the collapsed week view; getmonthAppoint then also sends the day.
     */
    var isshirk: Boolean = true//收缩状态   默认为true
    /**
     * Backing list of AppointAdapter. It is cleared and refilled in place, so the adapter keeps
     * its reference.
     */
    var appointlist: MutableList<CalendarAppointModel>? = mutableListOf()
    /**
     * Filled by getEmployeeList. Dialog row n maps to employeelist[n-1], because row 0 is the
     * "all" entry.
     */
    var employeelist: MutableList<StoreOrHomeStoreOrEmployeeModel>? = mutableListOf()
    /**
     * Dialog row to highlight: -1 none, 0 "全部", n the nth employee.
     */
    var select_employee = -1
    /**
     * Read once when the activity is created. A value of 1 adds the work type to the steward name
     * in each row.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId")
    /**
     * Current store id as text. It is empty until the first store reply, and onViewChange sends
     * nothing while it is empty.
     */
    var currentstoreid: String = ""
    /**
     * An empty value means no employee filter is sent.
     */
    var employeeId: String = ""

    override fun getStatusBarBgColor(): Int {
        return color(0xf5f6fa)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAppointCalendarBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Scrolls to today first, so that currentWeekCalendars below is the week containing today.
        vb.calendarView.scrollToCurrent()
        vb.imageExpand.setBackgroundDrawable(resources.getDrawable(R.drawable.calendar_expand))
        // Manual toggle. Expanding switches the icon to calendar_shirk and sets isshirk false;
        // collapsing does the reverse.
        vb.layoutImage.setOnClickListener {
            if (vb.calendarLayout.isExpand) {
                vb.imageExpand.setBackgroundResource(R.drawable.calendar_expand)
                vb.calendarLayout.shrink()
                isshirk = true
            } else {
                vb.imageExpand.setBackgroundResource(R.drawable.calendar_shirk)
                vb.calendarLayout.expand()
                isshirk = false
            }
        }
        // Seeds the header, currentcalendarlist and currentcalendar before any request. Only the
        // cell flagged isCurrentDay becomes currentcalendar.
        val currentWeekCalendars = vb.calendarView.currentWeekCalendars
        if (currentWeekCalendars != null && currentWeekCalendars.size > 0) {
            currentcalendarlist = currentWeekCalendars
            changeWeek(currentWeekCalendars[0])
            for (calendar in currentWeekCalendars) {
                if (calendar.isCurrentDay) {
                    currentcalendar = calendar
                    selecttext(calendar)
                }
            }
        }
        vb.calendarView.setOnWeekChangeListener(this)
        vb.calendarView.setOnMonthChangeListener(this)
        vb.calendarView.setOnCalendarSelectListener(this)
        vb.calendarView.setOnViewChangeListener(this)
        vb.appointRecycleview.setLayoutManager(
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        )
        vb.appointRecycleview?.adapter = AppointAdapter(appointlist!!)
        requestShops()
        // Employee filter. It opens only after getEmployeeList has filled the list, as a
        // full-width bottom sheet with "全部" followed by each employee's name.
        vb.customerLayout.setOnClickListener {
            if (employeelist != null && employeelist!!.size > 0) {
                val items: MutableList<CharSequence> = mutableListOf()
                items.add("全部")
                for (model in employeelist!!) {
                    items.add("${model.name}")
                }
                val contentDialog = LayoutInflater.from(this)
                    .inflate(R.layout.appoint_employee_dialog, null)
                val tvCancel = contentDialog.findViewById<TextView>(R.id.tv_cancel)
                val tvRERV = contentDialog.findViewById<RecyclerView>(R.id.recyclerView)
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                val purchaseServiceAdapter =
                    EmployeeAdapter(items).apply {
                        setOnItemClickListener { adapter, view, position ->
                            dialog.dismiss()
                            select_employee = position
                            val employee = items[position]
                            // Row 0 clears employeeId. Row n filters by employeelist[n-1].id, so
                            // row 2 uses the second employee. Either choice reloads the list for
                            // currentcalendar.
                            if (position == 0) {
                                vb.appointCustomer.setText("全部员工")
                                employeeId = ""
                            } else {
                                val model =
                                    if (employeelist != null) employeelist!![position - 1] else null
                                vb.appointCustomer.setText(employee.toString())
                                employeeId = model?.id.toString()
                            }
                            getappointlist(currentcalendar!!)
                        }
                    }
                tvRERV.setAdapter(purchaseServiceAdapter)
                dialog.setContentView(contentDialog)
                dialog.getWindow()?.setGravity(Gravity.BOTTOM)
                dialog.getWindow()?.setWindowAnimations(R.style.dialogWindowAnim)
                dialog.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
                dialog.getWindow()?.getAttributes()?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.getWindow()?.getAttributes()?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }
    }

    fun changeWeek(calendar: Calendar) {
        vb.currentMonth.setText("${calendar.year}年${calendar.month}月")
    }

    fun changeMonth(year: Int, month: Int) {
        vb.currentMonth.setText("${year}年${month}月")
    }

    /**
     * Builds the day label. calendar.week 1–6 map to 一–六, and any other value (0) to 日.
     * java.util.Calendar.MONTH is 0-based, hence the +1 when comparing with today; a match appends
     * "(今天)".
     */
    fun selecttext(calendar: Calendar) {
        val week = when (calendar.week) {
            1 -> "一";2 -> "二";3-> "三";4-> "四";5-> "五";6-> "六";else ->"日"
        }
        val currentTime = java.util.Calendar.getInstance()
        if (calendar.year == currentTime.get(java.util.Calendar.YEAR) && calendar.month == currentTime.get(java.util.Calendar.MONTH)+1 && calendar.day == currentTime.get(
                java.util.Calendar.DAY_OF_MONTH)){
            vb.currentDay.setText("${calendar.month}月${calendar.day}日 星期$week(今天)")
        }else{
            vb.currentDay.setText("${calendar.month}月${calendar.day}日 星期$week")
        }
    }

    /**
     * Updates the header from the new week's first day. Only in week view does it reload that
     * week's counts; in month view onMonthChange does that.
     */
    override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {//周发生变化调此方法
        if (weekCalendars != null && weekCalendars.size > 0) {
            currentcalendarlist = weekCalendars
            changeWeek(weekCalendars[0])
            if (isshirk)//月视图未展开状态，才请求该周的预约概要  当为收缩状态时
                getmonthAppoint(weekCalendars[0])
        }
    }

    /**
     * The month Calendar has no day (0) and becomes currentcalendar. A later list request for it
     * asks for day "01", through getappointlist's day <= 0 rule.
     */
    override fun onMonthChange(year: Int, month: Int) {//月发生变化调此方法
        changeMonth(year, month)
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        currentcalendar = calendar
        if (!isshirk) //月视图状态时才请求该月的预约概要
            getmonthAppoint(calendar)
    }

    /**
     * Keeps isshirk in step with the calendar's own view switch. Once a store is known, it reloads
     * the counts for the new view and sets the toggle icon.
     */
    override fun onViewChange(isMonthView: Boolean) {
        Log.e("-----","$isMonthView$currentstoreid")
        isshirk = !isMonthView  //当月视图是 则展开状态则收缩，为收缩状态则展开
        if (currentstoreid.isNotEmpty()) {
            var calendar: Calendar? = null
            if (isMonthView) {
                // The first month cell may be a trailing day of the previous month, so the scan
                // takes the first cell from another month that falls on a 1st. If the first cell
                // is already a 1st, calendar stays null and currentcalendar is used below.
                val monthCalendarList = vb.calendarView.currentMonthCalendars
                if (monthCalendarList != null && monthCalendarList.size>0) {
                    val currentmonth = monthCalendarList[0].month
                    if (monthCalendarList[0].day != 1) {  //判断第一天是1号
                        for (model in monthCalendarList){
                            if (model.month != currentmonth && model.day == 1){
                                calendar = model
                                break
                            }
                        }
                    }
                } else {
                    calendar = monthCalendarList[0]
                }
                vb.imageExpand.setBackgroundDrawable(resources.getDrawable(R.drawable.calendar_shirk))
            } else {  //周视图
                // Week view asks for the counts from the first day of the visible week.
                calendar = vb.calendarView.currentWeekCalendars[0]
                vb.imageExpand.setBackgroundDrawable(resources.getDrawable(R.drawable.calendar_expand))
            }
            if (calendar != null) {
                getmonthAppoint(calendar)
            } else{
                getmonthAppoint(currentcalendar!!)
            }
        }
    }

    /**
     * Only user clicks act here. A new day resets the employee filter to all and reloads the list
     * for that day.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {//选择某天调用此方法
        if (isClick) {
                    currentcalendar = calendar //记录当前每次点击的天数
                    changeWeek(calendar!!)
                    selecttext(calendar)
                    employeeId = ""
                    select_employee = -1
                    vb.appointCustomer.setText("全部员工")
                    getappointlist(calendar)
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * Loads the stores and replaces shops. If any came back, the first becomes current, and the
     * day list, the week counts and the employee list are requested in that order. With no stores,
     * currentstoreid stays empty and nothing else loads.
     */
    fun requestShops() {
        val params = mutableMapOf<String, Any>().apply {}
        service.getAllStores(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.let {
                    it.data?.let { list ->
                        shops.clear()
                        shops.addAll(list)
                        if (shops.size > 0) {
                            vb.navigationBar.vb.tvTitle.text = shops[0].storeName
                            // The store picker starts with request code 1, which onActivityResult
                            // checks for. The current id is parsed as an int when the title is
                            // tapped, not when this listener is set.
                            if (shops.size > 1) {
                                vb.navigationBar.vb.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, 0, R.drawable.arrow_down,
                                    0
                                );
                                vb.navigationBar.vb.tvTitle.setOnClickListener {
                                    ARouter.getInstance().build("/activity/workplatform/SelectShop")
                                        .withInt("currentStoreId",Integer.parseInt(currentstoreid))
                                        .navigation(this@AppointCalendarActivity, 1)
                                }
                            }
                            currentstoreid = shops[0].id.toString()
                            getappointlist(currentcalendar!!)
                            if (currentcalendarlist != null && currentcalendarlist!!.size > 0) {
                                getmonthAppoint(currentcalendarlist!![0])
                            }
                            getEmployeeList()
                        }
                    }
                }
            }
        })
    }

    //请求某一天预约列表
    fun getappointlist(calendar: Calendar) {
        // Sends the date as year-MM-dd with zero padding: month 3, day 7 gives …-03-07. A day of 0
        // or less, as in a month-only Calendar from onMonthChange, becomes 01.
        val params = mutableMapOf<String, Any>().apply {
            put("storeId", currentstoreid)
            val month = if (calendar.month < 10) {
                "0${calendar.month}"
            } else {
                "${calendar.month}"
            }
            val day = if (calendar.day < 10) {
                if (calendar.day <= 0) {
                    "01"
                } else {
                    "0${calendar.day}"
                }
            } else {
                "${calendar.day}"
            }
            put("queryDate", "${calendar.year}-${month}-${day}")
            // The employee key is sent only while a filter is chosen.
            if (employeeId.length > 0) {
                put("employeeId", employeeId)
            }
        }
        service.getAppointmentList(params).enqueue(object :
            NetworkCallback<MSModel<List<CalendarAppointModel>>>() {
            override fun onResponse(
                call: Call<MSModel<List<CalendarAppointModel>>>,
                response: Response<MSModel<List<CalendarAppointModel>>>
            ) {
                super.onResponse(call, response)
                val listdata = response.body()?.data
                // The list is cleared even when the reply has no data, so another day's bookings
                // never stay on screen.
                appointlist?.clear()
                if (listdata != null && listdata.size > 0) {
                    appointlist?.addAll(listdata)
                }
                vb.appointRecycleview.adapter?.notifyDataSetChanged()
            }
        })
    }

    //获取员工列表
    fun getEmployeeList() {
        // Employees of the current store. A reply without a body keeps the old list; a body whose
        // data is null empties it.
        val params = mutableMapOf<String, Any>().apply {
            put("queryStoreId", currentstoreid)
            put("type", 2)
        }
        service.getStoreOrHomeStoreOrEmployee(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>,
                response: Response<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>
            ) {
                super.onResponse(call, response)
                val listdata = response.body()
                if (listdata != null) {
                    employeelist?.clear()
                    employeelist?.addAll(listdata.data ?: arrayListOf())
                }
            }
        })
    }

    /**
     * Count request for the calendar marks. year and month always go out. day is added only in
     * week view, where calendar is the week's first day.
     */
    fun getmonthAppoint(calendar: Calendar) {
        val params = mutableMapOf<String, Any>().apply {
            put("storeId", currentstoreid)
            put("year", calendar.year)
            put("month", calendar.month)
            if (isshirk)
                put("day", calendar.day)
        }
        service.getMonthAppoint(params).enqueue(object :
            NetworkCallback<MSModel<List<MonthAppointModel>>>() {
            override fun onResponse(
                call: Call<MSModel<List<MonthAppointModel>>>,
                response: Response<MSModel<List<MonthAppointModel>>>
            ) {
                super.onResponse(call, response)
                val listdata = response.body()?.data
                if (listdata != null && listdata.size > 0) {
                    val map = mutableMapOf<String, Calendar>()
                    // Each entry's day is parsed as an ISO date (yyyy-MM-dd). Only days with a
                    // positive count are marked, in grey with the count as text. The key is the
                    // scheme Calendar's own toString(), which setSchemeDate uses to find the day.
                    for (model in listdata) {
                        val date = LocalDate.parse(model.day)
                        val year = date.getYear()
                        val month = date.getMonthValue()
                        val day = date.getDayOfMonth()
                        if (model.appointmentNum > 0)
                            map.put(
                                getSchemeCalendar(
                                    year,
                                    month,
                                    day,
                                    0x999999,
                                    model.appointmentNum.toString()
                                ).toString(),
                                getSchemeCalendar(
                                    year,
                                    month,
                                    day,
                                    0x999999,
                                    model.appointmentNum.toString()
                                )
                            )
                    }
                    vb.calendarView.setSchemeDate(map!!)
                } else {
                    // An empty or missing list removes every mark, including those of the previous
                    // period.
                    vb.calendarView.clearSchemeDate()
                }
            }
        })
    }

    /**
     * Builds a Calendar that carries only a date, a mark colour and the mark text, for use as a
     * scheme entry.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color) //如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text)
        return calendar
    }

    //预约列表adapter
    inner class AppointAdapter(val list: MutableList<CalendarAppointModel>) :
        BaseQuickAdapter<CalendarAppointModel, ViewBindingCellViewHolder<ItemAppointCellBinding>>(
            R.layout.item_appoint_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ):
                ViewBindingCellViewHolder<ItemAppointCellBinding> {
            return ViewBindingCellViewHolder(
                ItemAppointCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemAppointCellBinding>,
            item: CalendarAppointModel
        ) {
            // The time label shows on the first row and on each row whose time differs from the
            // row above. A repeated time is INVISIBLE rather than GONE, so the row keeps its
            // space. Rows with the same time share a label only when they are adjacent.
            if (holder.absoluteAdapterPosition == 0) {
                holder.viewBinding.appointTime.visibility = View.VISIBLE
            } else if (holder.absoluteAdapterPosition >= 1) {
                if (item.time != list[holder.absoluteAdapterPosition - 1].time) {
                    holder.viewBinding.appointTime.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.appointTime.visibility = View.INVISIBLE
                }
            }
            holder.viewBinding.appointTime.setText(item.time)
            holder.viewBinding.title.setText(item.serverName)
            // Grey is reset first because holders are reused; states 1 and 5 then override it.
            holder.viewBinding.serverType.setTextColor(context.resources.getColor(R.color.textColor999999))
            val statustext = when (item.serviceState) {
                1 -> {
                    holder.viewBinding.serverType.setTextColor(context.resources.getColor(R.color.stock_outtype))
                    "待确认"
                }
                2 -> "已确认"
                3 -> "已取消"
                4 -> "已完成"
                5 -> {
                    holder.viewBinding.serverType.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    "待服务"
                }
                else -> ""
            }
            holder.viewBinding.serverType.setText(statustext)
            // Body parts come from 1-based weightStation codes, with a separate table for each of
            // types 4, 2 and 8; type 8 code 2 shows "腰腹部". Other types show no parts.
            val bodytext = if (item.serviceType == 4) { //筋膜时
                item.weightStation.map {
                    listOf("肚子", "大腿前", "大腿后", "上臂", "小腿", "背部")[it - 1]
                }.joinToString(separator = "、") { it }
            } else if (item.serviceType == 2) {//美容
                item.weightStation.map {
                    listOf("SPA", "注氧", "美肌", "VG", "眼部", "颈部", "手护")[it - 1]
                }.joinToString(separator = "、") { it }
            } else if (item.serviceType == 8) {
                item.weightStation.map {
                    listOf("背部", "腰腹部", "臀腿部")[it - 1]
                }.joinToString(separator = "、") { it }
            } else {
                ""
            }
            holder.viewBinding.bodyPosition.setText(bodytext)
            holder.viewBinding.staffname.setText(item.clientName)
            holder.viewBinding.sfaffSex.setText(if (item.gender == 1) "男" else "女")
            holder.viewBinding.sfaffAge.setText("${item.age}岁")
            // With sysId 1 the row reads "steward(work type)"; otherwise just the steward name.
            if (sysId == 1) {
                holder.viewBinding.textHousekeep.setText("${item.stewardName}(${item.workType})")
            } else {
                holder.viewBinding.textHousekeep.setText(item.stewardName)
            }
            //服务顾问动态显隐藏
            if (bodytext.length > 0) {
                holder.viewBinding.layoutStaff.setVisibility(View.VISIBLE)
                holder.viewBinding.viewLine.setBackgroundResource(R.drawable.dashed_line)
            } else {
                holder.viewBinding.layoutStaff.setVisibility(View.GONE)
                holder.viewBinding.viewLine.setBackgroundResource(R.drawable.short_dashed_line)
            }
            // The last row hides its divider so the list does not end on a line.
            if (holder.absoluteAdapterPosition == list.size - 1) {
                holder.viewBinding.viewLine.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }
        }
    }

    //员工筛选adapter
    inner class EmployeeAdapter(list: MutableList<CharSequence>) :
        BaseQuickAdapter<CharSequence, ViewBindingCellViewHolder<AppointEmployeeCellBinding>>(
            R.layout.appoint_employee_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AppointEmployeeCellBinding> {
            return ViewBindingCellViewHolder(
                AppointEmployeeCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AppointEmployeeCellBinding>,
            item: CharSequence
        ) {
            holder.viewBinding.tvItem.text = item
            // Row select_employee is orange, the rest dark. Row 0 is the "all" entry.
            if (select_employee == holder.adapterPosition) {
                holder.viewBinding.tvItem.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else {
                holder.viewBinding.tvItem.setTextColor(resources.getColor(R.color.textColor333333))
            }
        }
    }

    /**
     * Store picker result (request 1, result 2). It clears the day selection and the employee
     * filter and scrolls back to today. The new store comes from the "currentid" and "name"
     * extras; a missing id gives -1. It then reloads the day list, week counts and employees and
     * collapses the calendar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            vb.calendarView.clearSingleSelect()
            vb.calendarView.scrollToCurrent()
            employeeId = ""
            select_employee = -1
            vb.appointCustomer.text = "全部员工"
            val currentstoreid = data?.getIntExtra("currentid", -1)
            val storename = data?.getStringExtra("name")
            this.currentstoreid = currentstoreid.toString()
            vb.navigationBar.vb.tvTitle.text = storename
            val currentWeekCalendars = vb.calendarView.currentWeekCalendars
            if (currentWeekCalendars != null && currentWeekCalendars.size > 0) {
                currentcalendarlist = currentWeekCalendars
                changeWeek(currentWeekCalendars[0])
                for (calendar in currentWeekCalendars) {
                    if (calendar.isCurrentDay) {
                        currentcalendar = calendar
                        selecttext(calendar)
                    }
                }
            }
            vb.imageExpand.setBackgroundDrawable(resources.getDrawable(R.drawable.calendar_expand))
            getappointlist(currentcalendar!!)
            if (currentcalendarlist != null && currentcalendarlist!!.size > 0) {
                getmonthAppoint(currentcalendarlist!![0])
            }
            getEmployeeList()
            vb.calendarLayout.shrink()
        }
    }
}
