/*
 * Shows comment lists in a paged view, with comment totals in the tab titles and a filter overlay
 * that narrows both the totals and the lists by date range, store and employee. The filter widgets
 * only write into the activity's fields (startTime, endTime, queryStoreId, queryEmployeeId,
 * currentOrderTimeType, select_choose). Nothing is fetched until the confirm button calls
 * requestNumber. requestNumber fetches one total and then, depending on a permission value, either
 * builds a single-page pager itself or chains into requestNumber2, which fetches a second total
 * and builds two pages. The store and employee pickers share one list panel; getStoreOrEmployee
 * fills it, records which kind is shown in currentCondition, and attaches one of the two nested
 * adapters to render the rows.
 */
package com.callevan.magicstature.activity.application.storemanage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.workplatform.StoreOrHomeStoreOrEmployeeModel
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCommentsManagerBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.databinding.WorkplatformSelectEmployeeCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.employee.SkillerCommentsFragment
import com.callevan.magicstature.fragment.employee.bigFormat
import com.callevan.magicstature.fragment.shop.CommentsTotalNumberModel
import com.callevan.magicstature.fragment.shop.ShopCommentsFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.TimeUtil
import java.util.Calendar
import java.util.Date
import java.util.Objects
import retrofit2.Call
import retrofit2.Response

/**
 * BaseActivity supplies the two entry points: initContentView inflates the binding, and initData
 * wires every listener and sends the first count request. Every other member reads vb, so the
 * binding must exist before any of them runs.
 */
class CommentsManagerActivity: BaseActivity() {
    /**
     * Binding for the whole screen. Because it is lateinit, any access before initContentView
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCommentsManagerBinding
    /**
     * Tab position that requestNumber2 and requestNumber3 select after they rebuild the pager.
     * getTabAt returns null for a position past the last tab, and in that case no tab is selected.
     */
    var index = 0

    /**
     * Holds the totals from the evType "2" request. Its sum is the first tab title in both
     * requestNumber and requestNumber2, so that title always comes from the most recent
     * requestNumber response.
     */
    var skillerComment = CommentsTotalNumberModel()
    /**
     * Holds the totals from the evType "3" request; only its sum is read, for the second tab
     * title.
     */
    var shopComment = CommentsTotalNumberModel()
    /**
     * Inclusive range bounds as "yyyy-MM-dd" strings. An empty string means no bound, and the
     * matching date key is then left out of every request map.
     */
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Selected store and employee ids. A value of 0 means no filter and keeps the key out of the
     * count requests. A queryStoreId above 0 also narrows the employee list that
     * getStoreOrEmployee fetches.
     */
    var queryStoreId = 0
    var queryEmployeeId = 0
    /**
     * Records which date chip is active: 0 none, 1 yesterday, 2 today, 3 lastWeek, 4 thisWeek, 5
     * lastMonth, 6 month, 7 thisSeason, 8 year, 9 bySelf. Only 9 lets the start and end labels
     * open date pickers.
     */
    var currentOrderTimeType = 0
    /**
     * Set whenever a chip, picker or list item is used, and cleared only by the reset button. On
     * confirm it chooses the img_choose or img_unchoose icon for the screen button. It does not
     * check whether the chosen values differ from the defaults.
     */
    var select_choose = false

    override fun initContentView(savedInstanceState: Bundle?) {
        // apply returns the binding itself, so vb is assigned the same object that was passed to
        // setContentView.
        vb = ActivityCommentsManagerBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * Sends the unfiltered count request first, then registers every listener. Each date chip
     * handler repaints all nine chips so that only the clicked one is orange on the selected
     * background. It then sets currentOrderTimeType and writes the range strings, which are only
     * sent when confirm is pressed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // With every filter still at its initial value, this first request carries only evType=2.
        requestNumber()

        // The screen button starts with the unselected icon; the confirm handler switches it
        // according to select_choose.
        vb.screen.setBackgroundResource(R.drawable.img_unchoose)
        // Each open registers the close listener again. The empty click listener makes maskGroup
        // clickable, so while the overlay is shown it consumes taps instead of passing them to the
        // views beneath.
        vb.screen.setOnClickListener {
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
            }
            vb.maskGroup.setOnClickListener {  }
        }

        //日期控件监听事件
        val date = Date()
        // The date above is captured once, when initData runs, so every preset computes from that
        // moment rather than from the click time. If the screen stays open past midnight, the
        // presets keep using the earlier day. This Calendar is shared by the lastWeek, lastMonth,
        // month and year handlers, and each of them resets calendar.time to date before reading
        // from it.
        val calendar = Calendar.getInstance()
        vb.yesterday.setOnClickListener{
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.yesterday.setTextColor(Color.parseColor("#FF9A00"))
            vb.yesterday.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            // Every preset hides timeLabel; only the bySelf handler shows it.
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 1
            select_choose = true

            // start(date) is shifted by -1 through add. Start and end are the same string, so the
            // range covers a single day.
            startTime = format(add(start(date), -1), "yyyy-MM-dd")
            endTime = startTime
        }
        vb.today.setOnClickListener{
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#FF9A00"))
            vb.today.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 2
            select_choose = true

            // Today's range is also a single day: startTime and endTime are equal.
            startTime = format(start(date),"yyyy-MM-dd")
            endTime = startTime
        }
        vb.lastWeek.setOnClickListener{
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#FF9A00"))
            vb.lastWeek.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 3
            // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and then
            // mapping 0 to 7 gives Monday=1 through Sunday=7, so weeks begin on Monday.
            calendar.time = date
            // 周一为 1，周日为 7
            var currentDayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
            if(currentDayOfWeek == 0){
                currentDayOfWeek = 7
            }
            // The offset -currentDayOfWeek + 1 lands on this week's Monday. On a Wednesday the
            // value 3 gives -2; on a Sunday the value 7 gives -6.
            val thisWeekFirst = add(start(date), -currentDayOfWeek + 1)
            select_choose = true

            // The previous week runs from seven days before this Monday to one day before it. If
            // this Monday is the 10th, the range is the 3rd to the 9th.
            startTime = format(add(thisWeekFirst, -7), "yyyy-MM-dd")
            endTime = format(add(thisWeekFirst, -1), "yyyy-MM-dd")
        }
        vb.thisWeek.setOnClickListener{
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#FF9A00"))
            vb.thisWeek.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 4

            //获取当前是周几
            val calendar2 = Calendar.getInstance()
            calendar2.time = date
            var currentDayOfWeek = calendar2[Calendar.DAY_OF_WEEK] - 1
            if(currentDayOfWeek == 0){
                currentDayOfWeek = 7
            }
            select_choose = true

            //当前周第一天
            val thisWeekFirst = add(start(date), -currentDayOfWeek + 1)
            // This week runs from Monday to Monday + 6, which is Sunday, so the range includes
            // days after today.
            startTime = format(thisWeekFirst,"yyyy-MM-dd");
            endTime = format(add(thisWeekFirst, 6),"yyyy-MM-dd");
        }
        vb.lastMonth.setOnClickListener{
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#FF9A00"))
            vb.lastMonth.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 5
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Example: if today is the 15th, day is 15 and the offset is -17. In a month whose
            // predecessor has 28 days, that lands on the 26th of the previous month, which is all
            // the later steps need.
            val firstDate = add(start(date), -day - 2)
            // calendar must be moved to firstDate before the next two reads; otherwise
            // DAY_OF_MONTH and the month length would come from the current month.
            calendar.time = firstDate
            select_choose = true

            // Continuing the example, DAY_OF_MONTH is 26, so the offset -25 gives the 1st.
            // getActualMaximum returns 28 for that month, so the offset 27 gives the 28th as the
            // end.
            val startDate = add(firstDate, -calendar[Calendar.DAY_OF_MONTH] + 1)
            val endDate = add(startDate, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
            startTime = format(startDate, "yyyy-MM-dd")
            endTime = format(endDate, "yyyy-MM-dd")
        }
        vb.month.setOnClickListener{
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#FF9A00"))
            vb.month.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 6
            select_choose = true

            // calendar is reset to today because the lastMonth handler may have left it on a day
            // in the previous month.
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Example: on the 15th of a 31-day month, the offset -14 gives the 1st, and
            // getActualMaximum 31 gives the offset 30, which is the 31st.
            val startDate = add(start(date), -day + 1)
            val endDate = add(startDate, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
            startTime = format(startDate,"yyyy-MM-dd");
            endTime = format(endDate,"yyyy-MM-dd");
        }
        vb.thisSeason.setOnClickListener{
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#FF9A00"))
            vb.thisSeason.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 7
            select_choose = true

            // The quarter bounds come from TimeUtil and are formatted like the other presets.
            val startTimeThisQuarter = TimeUtil.getCurrentQuarterStartTime()
            startTime = format(startTimeThisQuarter,"yyyy-MM-dd")
            val endTimeThisQuarter = TimeUtil.getCurrentQuarterEndTime()
            endTime = format(endTimeThisQuarter,"yyyy-MM-dd")
        }
        vb.year.setOnClickListener{
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#FF9A00"))
            vb.year.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            currentOrderTimeType = 8
            select_choose = true

            calendar.time = date
            // The bounds are built as literal strings rather than through format. This is the only
            // preset that also writes them into the start and end labels, even though timeLabel
            // stays hidden.
            val year = calendar[Calendar.YEAR]
            startTime = "$year-01-01"
            endTime = "$year-12-31"
            vb.startTime.text = "$year-01-01"
            vb.endTime.text = "$year-12-31"
        }
        vb.bySelf.setOnClickListener{
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#FF9A00"))
            vb.bySelf.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            // Custom mode shows the labels with their placeholders and clears both bounds, so
            // confirming without picking any date sends no date keys.
            vb.timeLabel.visibility = View.VISIBLE
            vb.endTime.text = "结束日期"
            vb.startTime.text = "开始日期"
            startTime = ""
            endTime = ""
            currentOrderTimeType = 9
            select_choose = true
        }
        vb.startTime.setOnClickListener{
            // The labels respond only in custom mode; in every other mode the tap does nothing.
            // The lambda's date parameter shadows the outer date, and the !! throws if the picker
            // hands back null. The setType flags show only the year, month and day columns, and
            // setOutSideCancelable(false) keeps the dialog open when the user taps outside it.
            if (currentOrderTimeType == 9){
                TimePickerBuilder(this) { date, _ ->
                    vb.startTime.text = format(date!!, "yyyy-MM-dd")
                    startTime = format(date, "yyyy-MM-dd")
                    select_choose = true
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
                    .show()
            }
        }
        vb.endTime.setOnClickListener{
            // Works like the start picker. The chosen end is not compared with startTime, so an
            // end date earlier than the start is sent as it was picked.
            if (currentOrderTimeType == 9) {
                TimePickerBuilder(this) { date, _ ->
                    vb.endTime.text = format(date!!, "yyyy-MM-dd")
                   endTime = format(date, "yyyy-MM-dd")
                   select_choose = true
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
                    .show()
            }
        }
        vb.confirmButton.setOnClickListener{
            vb.maskGroup.visibility = View.GONE
            requestNumber()
            if (select_choose){
                vb.screen.setBackgroundResource(R.drawable.img_choose)
            }else{
                vb.screen.setBackgroundResource(R.drawable.img_unchoose)
            }
            Log.e(TAG, "initData: "+startTime )
            Log.e(TAG, "initData: "+endTime )
        }

        // Opening the store list clears the search box and queryContent, so the list loads without
        // a text filter. It swaps the conditions panel for the list panel and requests type 1.
        vb.linSelectStore.setOnClickListener {
            //重置数据
            vb.searchContent.setText("")
            queryContent = ""
            vb.linConditions.visibility = View.GONE
            vb.linConditionsWarehouse.visibility = View.VISIBLE
            vb.titleWarehouse.setText("选择门店")
            vb.searchContent.hint = "请输入门店名称"
            getStoreOrEmployee(1)
        }

        // Requests type 2. getStoreOrEmployee adds queryStoreId when a store is applied, so the
        // employee list is limited to that store.
        vb.linSelectEmployee.setOnClickListener {
            //重置数据
            vb.searchContent.setText("")
            queryContent = ""
            vb.linConditions.visibility = View.GONE
            vb.linConditionsWarehouse.visibility = View.VISIBLE
            vb.titleWarehouse.setText("选择员工")
            vb.searchContent.hint = "请输入员工名称"
            getStoreOrEmployee(2)
        }

        // Any editor action, not just search or enter, re-runs the fetch for the list that last
        // loaded successfully. Returning true consumes the action. If no list has loaded yet,
        // currentCondition is still 0 and type 0 is sent.
        vb.searchContent.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            queryContent = vb.searchContent.text.toString()
            getStoreOrEmployee(currentCondition)
            return@setOnEditorActionListener true
        }

        // Returns to the conditions panel without applying anything; item highlights and ids stay
        // as they were.
        vb.ivCloseWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
        }

        // Clears the selection and id only for the list currently in view, then redraws it. It
        // empties the search box but leaves queryContent unchanged and does not fetch again.
        vb.resetWarehouse.setOnClickListener {
            if(currentCondition == 1){
                selectStoreDataSource.forEach{
                    it.isSelected = false
                }
                queryStoreId = 0
            }else{
                selectEmployeenDataSource.forEach{
                    it.isSelected = false
                }
                queryEmployeeId = 0
            }
            vb.searchContent.setText("")
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }

        // Applies the pending pick. The loop keeps the name and id of the last selected item, and
        // item taps keep at most one item selected. If nothing is selected, name stays empty and
        // the id keeps its earlier value.
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
            vb.searchContent.setText("")

            if(currentCondition == 1){
                var name = ""
                selectStoreDataSource.forEach{
                    if(it.isSelected){
                        name = it.name
                        queryStoreId = it.id
                    }
                }
                vb.storeName.text = name
                // The hint only shows while the text is empty, so it is set only on that branch.
                if(name.isNotEmpty()){
                    vb.storeName.setTextColor(Color.parseColor("#333333"))
                }else{
                    vb.storeName.hint = "请选择门店"
                }
                // Applying a store always clears the employee filter, because the employee list is
                // scoped by queryStoreId.
                vb.employeeName.setText("")
                vb.employeeName.hint = "全部员工"
                queryEmployeeId = 0
            }else{
                var name = ""
                selectEmployeenDataSource.forEach{
                    if(it.isSelected){
                        name = it.name
                        queryEmployeeId = it.id
                    }
                }
                vb.employeeName.text = name
                if(name.isNotEmpty()){
                    vb.employeeName.setTextColor(Color.parseColor("#333333"))
                }else{
                    vb.employeeName.hint = "全部员工"
                }
            }
        }

        //重置
        vb.reset.setOnClickListener{
            // Returns every filter field and label to its initial state and clears the list
            // highlights. It sends no request and leaves the overlay open, so results change only
            // on confirm. getStoreOrEmployee clears both lists on each load, so one of these two
            // loops usually has nothing to clear.
            selectStoreDataSource.forEach{
                it.isSelected = false
            }
            selectEmployeenDataSource.forEach{
                it.isSelected = false
            }

            select_choose = false
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.timeLabel.visibility = View.GONE
            queryStoreId = 0
            queryEmployeeId = 0
            startTime = ""
            endTime = ""
            currentOrderTimeType = 0

            vb.storeName.text = ""
            vb.employeeName.text = ""
            vb.storeName.hint = "请选择门店"
            vb.employeeName.hint = "全部员工"
            vb.endTime.text = "结束日期"
            vb.startTime.text = "开始日期"
        }
        // Closes the overlay, picks the screen icon from select_choose, and requests the counts
        // with the current fields. That request also rebuilds the pager with new fragments.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.visibility = View.GONE
            if (select_choose) {
                vb.screen.setBackgroundResource(R.drawable.img_choose)
            } else {
                vb.screen.setBackgroundResource(R.drawable.img_unchoose)
            }
            requestNumber()
        }
    }

    /**
     * Builds the filter map and fetches the evType "2" totals. Only filters that are set add keys:
     * with store 12, no employee and only a custom start picked, the map is evType,
     * queryStoreId=12 and startDate. The response decides the pager layout.
     */
    fun requestNumber() {
        val parms = mutableMapOf<String, String>()
        parms["evType"] = "2"
        if (queryStoreId != 0) {
            parms["queryStoreId"] = queryStoreId.toString()
        }
        if (queryEmployeeId != 0) {
            parms["queryEmployeeId"] = queryEmployeeId.toString()
        }
        if (startTime.isNotEmpty()) {
            parms["startDate"] = startTime
        }
        if (endTime.isNotEmpty()) {
            parms["endDate"] = endTime
        }
        service.commentsNumber(
            parms
        ).enqueue(object : NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing changes and the previous pager stays in
                // place. skillerComment is assigned before the branch because requestNumber2 reads
                // it for the first tab title.
                response.body()?.data?.let {
                    skillerComment = it
                    // The permission value is compared as the string "0". When it matches, there
                    // is one page with the evType "2" total and the tab strip is hidden. Otherwise
                    // the chained second request builds both pages, so the pager is not replaced
                    // until that request returns.
                    if (RolePermissionUtil.getPermHigh(7).toString() == "0") {
                        vb.viewPager.adapter =
                            TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(
                                SkillerCommentsFragment().apply {
                                    storeId = queryStoreId
                                    employeeId = queryEmployeeId
                                    startDate = startTime
                                    endDate = endTime
                                }), arrayListOf("管家评价(${skillerComment.sum.bigFormat()})")
                            )
                        vb.tabView.visibility = View.GONE
                        // The tab strip is linked to the pager even while it is hidden.
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    } else {
                        requestNumber2()
                    }
                }
            }
        })
    }

    /**
     * Fetches the evType "3" totals with the same filter keys as requestNumber. It is called only
     * after requestNumber has received data and the permission value was not "0".
     */
    fun requestNumber2() {
        val parms = mutableMapOf<String, String>()
        parms["evType"] = "3"
        if (queryStoreId != 0) {
            parms["queryStoreId"] = queryStoreId.toString()
        }
        if (queryEmployeeId != 0) {
            parms["queryEmployeeId"] = queryEmployeeId.toString()
        }
        if (startTime.isNotEmpty()) {
            parms["startDate"] = startTime
        }
        if (endTime.isNotEmpty()) {
            parms["endDate"] = endTime
        }
        service.commentsNumber(
            parms
        ).enqueue(object : NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    shopComment = it
                    // The two pages have a fixed order: the evType "2" page is at position 0 and
                    // the evType "3" page at 1. Their titles embed the two totals.
                    vb.viewPager.adapter =
                        TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(
                            SkillerCommentsFragment().apply {
                                storeId = queryStoreId
                                employeeId = queryEmployeeId
                                startDate = startTime
                                endDate = endTime
                            },
                            ShopCommentsFragment().apply {
                                storeId = queryStoreId
                                employeeId = queryEmployeeId
                                startDate = startTime
                                endDate = endTime
                            }),
                            arrayListOf("管家评价(${skillerComment.sum.bigFormat()})","门店评价(${shopComment.sum.bigFormat()})"))
                    // Selects the tab at index before the listener is added and before
                    // setupWithViewPager rebuilds the tabs from the adapter.
                    vb.tabView.getTabAt(index)?.select()
                    // Styles tabs through custom views. A view is inflated from main_top_item the
                    // first time a tab needs one, and it is given the tab's text.
                    vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            // requireNonNull throws if the tab text is null, and tab!! throws if a
                            // null tab is passed.
                            val tv = Objects.requireNonNull(tab?.text).toString()
                            //如果使用我们的xml布局，必须要自己新建视图
                            if (tab!!.customView == null) tab.setCustomView(R.layout.main_top_item)
                            val view = tab.customView
                            val tv_text = view!!.findViewById<TextView>(R.id.tv_top_item)
                            tv_text.text = tv
                            //tab正常时，设置正常样式
                            tv_text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            tv_text.setTextColor(Color.parseColor("#999999"))
                            // setTextAppearance runs after setTextColor. If the style defines a
                            // text colour, that colour replaces the one just set.
                            tv_text.setTextAppearance(
                                this@CommentsManagerActivity,
                                R.style.TabTextAppearance3
                            )

                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Keeps the pager's current page in step with the tapped tab.
                            vb.viewPager.currentItem = tab!!.position
                            val tv = Objects.requireNonNull(tab.text).toString()
                            //如果使用我们的xml布局，必须要自己新建视图
                            if (tab.customView == null) tab.setCustomView(R.layout.main_top_item)
                            val view = tab.customView
                            val tv_text = view!!.findViewById<TextView>(R.id.tv_top_item)
                            tv_text.text = tv
                            //tab选中时，设置加粗样式
                            tv_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tv_text.setTextColor(Color.parseColor("#333333"))
                            tv_text.setTextAppearance(
                                this@CommentsManagerActivity,
                                R.style.TabTextAppearance2
                            )
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                    // setupWithViewPager fills the tab strip from the adapter's page titles.
                    vb.tabView.setupWithViewPager(vb.viewPager)
                }
            }
        })
    }

    /**
     * Sends the same evType "3" request as requestNumber2 but builds a pager with only the second
     * kind of page. Its single title uses only shopComment, and the tab styling listener is
     * identical.
     */
    fun requestNumber3() {
        val parms = mutableMapOf<String, String>()
        parms["evType"] = "3"
        if (queryStoreId != 0) {
            parms["queryStoreId"] = queryStoreId.toString()
        }
        if (queryEmployeeId != 0) {
            parms["queryEmployeeId"] = queryEmployeeId.toString()
        }
        if (startTime.isNotEmpty()) {
            parms["startDate"] = startTime
        }
        if (endTime.isNotEmpty()) {
            parms["endDate"] = endTime
        }
        service.commentsNumber(
            parms
        ).enqueue(object : NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    shopComment = it
                    vb.viewPager.adapter =
                        TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(
                            ShopCommentsFragment().apply {
                                storeId = queryStoreId
                                employeeId = queryEmployeeId
                                startDate = startTime
                                endDate = endTime
                            }),
                            arrayListOf("门店评价(${shopComment.sum.bigFormat()})"))
                    vb.tabView.getTabAt(index)?.select()
                    vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            val tv = Objects.requireNonNull(tab?.text).toString()
                            //如果使用我们的xml布局，必须要自己新建视图
                            if (tab!!.customView == null) tab.setCustomView(R.layout.main_top_item)
                            val view = tab.customView
                            val tv_text = view!!.findViewById<TextView>(R.id.tv_top_item)
                            tv_text.text = tv
                            //tab正常时，设置正常样式
                            tv_text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            tv_text.setTextColor(Color.parseColor("#999999"))
                            tv_text.setTextAppearance(
                                this@CommentsManagerActivity,
                                R.style.TabTextAppearance3
                            )

                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            vb.viewPager.currentItem = tab!!.position
                            val tv = Objects.requireNonNull(tab.text).toString()
                            //如果使用我们的xml布局，必须要自己新建视图
                            if (tab.customView == null) tab.setCustomView(R.layout.main_top_item)
                            val view = tab.customView
                            val tv_text = view!!.findViewById<TextView>(R.id.tv_top_item)
                            tv_text.text = tv
                            //tab选中时，设置加粗样式
                            tv_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tv_text.setTextColor(Color.parseColor("#333333"))
                            tv_text.setTextAppearance(
                                this@CommentsManagerActivity,
                                R.style.TabTextAppearance2
                            )
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                    // Fills the single tab from the adapter's page title.
                    vb.tabView.setupWithViewPager(vb.viewPager)
                }
            }
        })
    }
    /**
     * Set to 1 when the store list is shown and 2 when the employee list is shown. It changes only
     * when a fetch returns non-null data, so it always names the list actually on screen.
     */
    var currentCondition = 0
    /**
     * Text sent as searchMessage. It is updated only by an editor action and cleared when a
     * selector is opened.
     */
    var queryContent: String = ""
    /**
     * Backing lists for the two adapters. An item's isSelected flag marks the pending pick until
     * the warehouse confirm copies its id into queryStoreId or queryEmployeeId.
     */
    var selectStoreDataSource = arrayListOf<StoreOrHomeStoreOrEmployeeModel>()
    var selectEmployeenDataSource = arrayListOf<StoreOrHomeStoreOrEmployeeModel>()

    /**
     * Fetches stores (type 1) or employees (type 2) and attaches a fresh adapter. Example: type 2
     * with store 12 applied and search text "abc" sends type=2, queryStoreId=12 and
     * searchMessage=abc. A store id is never sent for type 1.
     */
    private fun getStoreOrEmployee(type: Int){
        val params = mutableMapOf<String, Any>()
        params["type"] = type
        if(queryStoreId > 0 && type == 2){
            params["queryStoreId"] = queryStoreId
        }
        if (queryContent.isNotEmpty()) {
            params["searchMessage"] = queryContent
        }
        service.getStoreOrHomeStoreOrEmployee(
            params
        ).enqueue(object : NetworkCallback<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>?>() {
            override fun onResponse(call: Call<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>?>,response: Response<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>?>) {
                super.onResponse(call, response)
                response.body()?.let {
                    val data: List<StoreOrHomeStoreOrEmployeeModel>? = it.data
                    // Both lists are cleared on every non-null body, so switching between stores
                    // and employees discards the other list's items and highlights.
                    selectStoreDataSource.clear()
                    selectEmployeenDataSource.clear()
                    // If data is null, the attached adapter is only told to refresh, and
                    // currentCondition keeps its previous value.
                    if(data != null){
                        currentCondition = type
                        if(type == 1){
                            selectStoreDataSource.addAll(data)
                            // Items are pre-marked from the applied id, so reopening the list
                            // highlights the filter currently in effect.
                            selectStoreDataSource.forEach{
                                it.isSelected = it.id == queryStoreId
                            }
                            // Each tap selects one item: it clears every flag, marks the tapped
                            // row and redraws. It also sets select_choose before anything is
                            // confirmed.
                            val storeOrDistrictAdapter = StoreOrDistrictAdapter(selectStoreDataSource)
                            vb.warehouseListView.adapter = storeOrDistrictAdapter
                            storeOrDistrictAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                                selectStoreDataSource.forEach{
                                    it.isSelected = false
                                }
                                select_choose = true
                                selectStoreDataSource[position].isSelected = true
                                vb.warehouseListView.adapter?.notifyDataSetChanged()
                            }
                        }else if(type == 2){
                            // Same flow for employees, pre-marked from queryEmployeeId and
                            // allowing a single selection.
                            selectEmployeenDataSource.addAll(data)
                            selectEmployeenDataSource.forEach{
                                it.isSelected = it.id == queryEmployeeId
                            }
                            val employeeAdapter = EmployeeAdapter(selectEmployeenDataSource)
                            vb.warehouseListView.adapter = employeeAdapter
                            employeeAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                                selectEmployeenDataSource.forEach{
                                    it.isSelected = false
                                }
                                select_choose = true
                                selectEmployeenDataSource[position].isSelected = true
                                vb.warehouseListView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }else{
                        vb.warehouseListView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Renders employee rows with name, job, store and avatar, and highlights the selected name in
     * orange.
     */
    class EmployeeAdapter(list: MutableList<StoreOrHomeStoreOrEmployeeModel>) :
        BaseQuickAdapter<StoreOrHomeStoreOrEmployeeModel, ViewBindingCellViewHolder<WorkplatformSelectEmployeeCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        /**
         * Rows are inflated from the view-binding class here instead of from the layout id given
         * to the constructor, and the holder wraps that binding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformSelectEmployeeCellBinding> {
            val binding = WorkplatformSelectEmployeeCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformSelectEmployeeCellBinding>,
            item: StoreOrHomeStoreOrEmployeeModel
        ) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.roleLabel.text = item.jobName
            holder.viewBinding.storeLabel.text = item.storeName
            holder.viewBinding.image.isVisible = false
            // An empty avatar string falls back to the default drawable; any other value is loaded
            // through loadCorner.
            if(item.avatar.isNotEmpty()){
                holder.viewBinding.avatar.loadCorner(item.avatar)
            }else{
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }
            // Both branches set a colour because recycled holders keep whatever colour they last
            // had.
            if(item.isSelected){
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#FF9A00"))
            }else{
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
    /**
     * Renders store rows with the name only. It hides image and view and uses the same orange
     * highlight for the selected row.
     */
    class StoreOrDistrictAdapter(list: MutableList<StoreOrHomeStoreOrEmployeeModel>) :
        BaseQuickAdapter<StoreOrHomeStoreOrEmployeeModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>> (
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            val binding = SingleTextImgCell2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: StoreOrHomeStoreOrEmployeeModel
        ) {
            holder.viewBinding.title.text = item.name
            holder.viewBinding.image.isVisible = false
            holder.viewBinding.view.isVisible = false

            // Both branches set the colour so that recycled rows do not keep a stale highlight.
            if(item.isSelected){
                holder.viewBinding.title.setTextColor(Color.parseColor("#FF9A00"))
            }else{
                holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}

/**
 * Path string for this screen as a compile-time constant, so it can be used wherever a constant
 * expression is required, such as annotation arguments.
 */
const val routeActivityCommentsManager = "/activity/commentsManager"
