/*
 * Shows a filter screen with two multi-select grids of task type ids (0–2 and 3–6) and two
 * single-select grids of eleven date-range presets, one grid for a start-time range and one for an
 * end-time range. initData builds the CourseModel lists from the injected fields, wires each grid
 * to a PermissionListAdapter, and fills the four date labels. Picking a preset computes a
 * yyyy-MM-dd head and tail and writes them to both fields and labels; the last preset leaves the
 * dates to per-label pickers. Confirm returns ids, indexes and strings in a result Intent, while
 * reset clears them.
 */
package com.callevan.magicstature.activity.workplatform

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityFilterConditionBinding
import com.callevan.magicstature.databinding.TaskSelectConditionCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.mainpage.CourseModel
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.view.RecycleGridDivider
import java.util.Calendar
import java.util.Date

class SelectConditionActivity: BaseActivity() {
    lateinit var vb: ActivityFilterConditionBinding
    /**
     * Ids of the type cells to preselect; an id from 0 to 6 marks the matching cell in data1 or
     * data2, and any other value matches no cell.
     */
    @JvmField
    var typeListIndex: ArrayList<Int> = arrayListOf()

    /**
     * First day of the start-time range as yyyy-MM-dd text; empty means no value, and initData
     * then leaves the label's layout text in place.
     */
    @JvmField
    var startDateHead: String = ""

    /**
     * Last day of the start-time range, in the same format and with the same empty rule as
     * startDateHead.
     */
    @JvmField
    var startDateTail: String = ""

    /**
     * First day of the end-time range, handled exactly like startDateHead but for the end grid and
     * labels.
     */
    @JvmField
    var endDateHead: String = ""

    @JvmField
    var endDateTail: String = ""

    /**
     * Position of the selected start-time preset, compared with each cell id in timeLabel order;
     * -1 after reset, or any value outside 0..10, selects no cell.
     */
    @JvmField
    var startTimeIndex = 0

    @JvmField
    var endTimeIndex = 0

    /**
     * Cells for type ids 0–2, shown in listViewTask; both type lists are mutated in place by
     * clicks and by reset.
     */
    var data1 = arrayListOf<CourseModel>()

    /**
     * Cells for type ids 3–6, shown in listViewDay.
     */
    var data2 = arrayListOf<CourseModel>()

    /**
     * One cell per timeLabel entry for the start-time grid, each with id equal to its position, so
     * a cell's id and its adapter position agree.
     */
    var startTimeData = arrayListOf<CourseModel>()

    var endTimeData = arrayListOf<CourseModel>()

    /**
     * The order of these labels is the position used by both when blocks: positions 0–9 compute a
     * range, and position 10 is the custom entry the label click handlers look for.
     */
    var timeLabel = arrayListOf("昨天","今日","上周", "本周", "上月", "本月","上季度", "本季度", "去年", "今年", "自定义")



    /**
     * vb must be assigned here before initData touches any view.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityFilterConditionBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // now is captured once when initData runs, so presets picked later still compute from this
        // moment, not from the time of the click.
        val now = Date()



        // The result of start(now) is reused by presets 0 and 1 in both grids, which format it
        // directly or the date add(-1) gives from it.
        val currentThisWeekMonday = start(now)
        // One Calendar is shared by every preset branch; each branch that reads it sets c.time
        // first, because preset 4 leaves it pointing at an earlier date.
        val c = Calendar.getInstance()




        // Each type cell starts selected when its id appears in typeListIndex; duplicate ids in
        // that list change nothing.
        var cellModels = CourseModel()
        cellModels.id = 0
        cellModels.name = "交易类"
        if (typeListIndex.contains(0)){
            cellModels.isSelected = true
        }

        var cellModels1 = CourseModel()
        cellModels1.id = 1
        cellModels1.name = "推广任务"
        if (typeListIndex.contains(1)){
            cellModels1.isSelected = true
        }

        var cellModels2 = CourseModel()
        cellModels2.id = 2
        cellModels2.name ="其他任务"

        if (typeListIndex.contains(2)){
            cellModels2.isSelected = true
        }

        // The order of data1 is both the display order and the order in which ids are returned on
        // confirm.
        data1.add(cellModels)
        data1.add(cellModels1)
        data1.add(cellModels2)

        var cellModels3 = CourseModel()
        cellModels3.id = 3
        cellModels3.name = "客户服务"
        if (typeListIndex.contains(3)){
            cellModels3.isSelected = true
        }

        var cellModels4 = CourseModel()
        cellModels4.id = 4
        cellModels4.name = "邀约客户"
        if (typeListIndex.contains(4)){
            cellModels4.isSelected = true
        }

        var cellModels5 = CourseModel()
        cellModels5.id = 5
        cellModels5.name = "拜访客户"
        if (typeListIndex.contains(5)){
            cellModels5.isSelected = true
        }

        var cellModels6 = CourseModel()
        cellModels6.id = 6
        cellModels6.name = "其他日程"
        if (typeListIndex.contains(6)){
            cellModels6.isSelected = true
        }

        data2.add(cellModels3)
        data2.add(cellModels4)
        data2.add(cellModels5)
        data2.add(cellModels6)

        // Every grid here uses three columns per row.
        vb.listViewDay.layoutManager = GridLayoutManager(this, 3)
        vb.listViewDay.addItemDecoration(RecycleGridDivider(22, R.color.white))
        var adapter2 = PermissionListAdapter(data2)
        vb.listViewDay.adapter = adapter2

        // Type cells toggle independently, so any number of them may be selected; the whole list
        // is redrawn because only the flag on the model changed.
        adapter2.setOnItemClickListener { adapter, view, position ->
            data2[position].isSelected = !data2[position].isSelected
            vb.listViewDay.adapter?.notifyDataSetChanged()
        }

        vb.listViewTask.layoutManager = GridLayoutManager(this, 3)
        vb.listViewTask.addItemDecoration(RecycleGridDivider(22, R.color.white))
        var adapter22 = PermissionListAdapter(data1)
        vb.listViewTask.adapter = adapter22

        adapter22.setOnItemClickListener { adapter, view, position ->
            data1[position].isSelected = !data1[position].isSelected
            vb.listViewTask.adapter?.notifyDataSetChanged()
        }

        // withIndex yields j as the position and index as the label, so each cell id equals its
        // place in timeLabel, and only the cell matching startTimeIndex starts selected.
        for ((j, index) in timeLabel.withIndex()) {
            var cellModel = CourseModel()
            cellModel.name = index
            cellModel.id = j
            if (startTimeIndex == j){
                cellModel.isSelected = true
            }

            startTimeData.add(cellModel)
        }

        // Built the same way as the start list, with only the cell matching endTimeIndex starting
        // selected.
        for ((j, index) in timeLabel.withIndex()) {
            var cellModel = CourseModel()
            cellModel.name = index
            cellModel.id = j
            if (endTimeIndex == j) {
                cellModel.isSelected = true
            }

            endTimeData.add(cellModel)
        }

        // A label is only overwritten when a string was passed in; an empty string keeps whatever
        // text the layout defines.
        if (startDateHead.length > 0){
            vb.startTimes.text = startDateHead
        }
        if (startDateTail.length > 0){
            vb.startTimee.text = startDateTail
        }
        if (endDateHead.length > 0){
            vb.endTimes.text = endDateHead
        }
        if (endDateTail.length > 0){
            vb.endTimee.text = endDateTail
        }

        vb.listViewStartTime.layoutManager = GridLayoutManager(this, 3)
        vb.listViewStartTime.addItemDecoration(RecycleGridDivider(22, R.color.white))
        var adapter13 = PermissionListAdapter(startTimeData)
        vb.listViewStartTime.adapter = adapter13

        // The start grid acts as a single choice: all flags are cleared before the clicked one is
        // set, so at most one cell is selected and the id lookup in the label handlers finds a
        // single match.
        adapter13.setOnItemClickListener { adapter, view, position ->
            for (index in startTimeData) {
                index.isSelected = false

            }
            startTimeData[position].isSelected = true
            vb.listViewStartTime.adapter?.notifyDataSetChanged()
            // startTimeIndex follows the click even for position 10, which has no branch below, so
            // the date strings keep their previous values until a picker changes them.
            startTimeIndex = position

            when (position) {
                0 -> {
                    // Preset 0 makes head and tail the same date, the one add(-1) gives from
                    // start(now).
                    var d = currentThisWeekMonday.add(-1)
                    startDateHead = format(d, "yyyy-MM-dd")
                    startDateTail = format(d, "yyyy-MM-dd")
                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail
                }
                1 -> {
                    // Preset 1 makes head and tail both the formatted start(now).
                    startDateHead = format(currentThisWeekMonday, "yyyy-MM-dd")
                    startDateTail = format(currentThisWeekMonday, "yyyy-MM-dd")
                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail
                }
                2 -> {
                    //上周
                    c.time = now
                    // DAY_OF_WEEK counts Sunday as 1; this remaps it so Monday is 1 and Sunday is
                    // 7. On a Wednesday (4) w becomes 3 and the offset -w + 1 is -2; on a Sunday w
                    // is 7 and the offset is -6.
                    var w = c[Calendar.DAY_OF_WEEK]
                    if (w == 1) {
                        w = 7
                    } else {
                        w -= 1
                    }

                    var startDate = start(now).add(-w + 1)

                    // Last week shifts that week start by add(-7); the tail is add(6) from the new
                    // start, so the range covers offsets 0 through 6 from it.
                    startDate = startDate.add(-7)
                    startDateHead = format(startDate, "yyyy-MM-dd")
                    var endDate = startDate.add(6)
                    startDateTail = format(endDate, "yyyy-MM-dd")

                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail
                }
                3 -> {
                    //本周
                    c.time = now
                    var w = c[Calendar.DAY_OF_WEEK]
                    if (w == 1) {
                        w = 7
                    } else {
                        w -= 1
                    }
                    // This week uses the same weekday offset as preset 2, without the extra -7
                    // step.
                    var startDate = start(now).add(-w + 1)
                    startDateHead = format(startDate, "yyyy-MM-dd")
                    var endDate = startDate.add(6)
                    startDateTail = format(endDate, "yyyy-MM-dd")


                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail

                }
                4 -> {
                    //上一月
                    c.time = now
                    // currentMonthYear is the day of month of now; on day 15 the offset passed to
                    // add below is -17.
                    var currentMonthYear = c[Calendar.DAY_OF_MONTH]

                    var startDateLastMonthYear = start(now).add(-currentMonthYear - 2)
                    // c is moved to that earlier date so that both its DAY_OF_MONTH and
                    // getActualMaximum below describe that month rather than the current one;
                    // reading the maximum before this line would give the current month's length.
                    c.time = startDateLastMonthYear
                    var lastMonthDayNumber = c[Calendar.DAY_OF_MONTH]
                    // Subtracting the day number less one reaches day 1 of that month; day 28, for
                    // example, gives an offset of -27.
                    var startDate = startDateLastMonthYear.add(-lastMonthDayNumber + 1)
                    startDateHead = format(startDate, "yyyy-MM-dd")
                    // The tail is the start offset by the month length minus one, so a 30-day
                    // month gives add(29).
                    var endDate = startDate.add(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
                    startDateTail = format(endDate, "yyyy-MM-dd")


                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail

                }
                5 -> {
                    //本月
                    c.time = now
                    // On day 15 the offset is -14, reaching day 1 of the current month; c still
                    // holds now, so getActualMaximum gives this month's length.
                    var currentMonthYear = c[Calendar.DAY_OF_MONTH]
                    var startThisYear = start(now).add(-currentMonthYear + 1)

                    startDateHead = format(startThisYear, "yyyy-MM-dd")
                    var endDate = startThisYear.add(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
                    startDateTail = format(endDate, "yyyy-MM-dd")
                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail

                }
                6 -> {
                    //上季度
                    startDateHead = format(TimeUtil.getLastQuarterStartTime(), "yyyy-MM-dd")
                    startDateTail = format(TimeUtil.getLastQuarterEndTime(), "yyyy-MM-dd")
                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail

                }
                7 -> {
                    //本季度
                    startDateHead = format(TimeUtil.getCurrentQuarterStartTime(), "yyyy-MM-dd")
                    startDateTail = format(TimeUtil.getCurrentQuarterEndTime(), "yyyy-MM-dd")
                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail
                }
                8 -> {
                    //上一年
                    c.time = now
                    // Year presets build the strings directly from YEAR without calling format,
                    // always spanning 01-01 to 12-31.
                    var lastYear = c[Calendar.YEAR] - 1
                    startDateHead = "$lastYear-01-01"
                    startDateTail = "$lastYear-12-31"

                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail

                }
                9 -> {
                    //今年
                    c.time = now
                    var year = c[Calendar.YEAR]
                    startDateHead = "$year-01-01"
                    startDateTail = "$year-12-31"

                    vb.startTimes.text = startDateHead
                    vb.startTimee.text = startDateTail

                }
            }


        }

        vb.listViewEndTime.layoutManager = GridLayoutManager(this, 3)
        vb.listViewEndTime.addItemDecoration(RecycleGridDivider(22, R.color.white))
        var adapter14 = PermissionListAdapter(endTimeData)
        vb.listViewEndTime.adapter = adapter14

        // The end grid mirrors the start grid case for case, but it writes endDateHead,
        // endDateTail and the end labels.
        adapter14.setOnItemClickListener { adapter, view, position ->
            for (index in endTimeData) {
                index.isSelected = false

            }
            endTimeData[position].isSelected = true
            vb.listViewEndTime.adapter?.notifyDataSetChanged()
            endTimeIndex = position

            when (position) {
                0 -> {
                    var d = currentThisWeekMonday.add(-1)
                    endDateHead = format(d, "yyyy-MM-dd")
                    endDateTail = format(d, "yyyy-MM-dd")
                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail
                }
                1 -> {
                    endDateHead = format(currentThisWeekMonday, "yyyy-MM-dd")
                    endDateTail = format(currentThisWeekMonday, "yyyy-MM-dd")
                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail
                }
                2 -> {
                    //上周
                    c.time = now
                    var w = c[Calendar.DAY_OF_WEEK]
                    if (w == 1) {
                        w = 7
                    } else {
                        w -= 1
                    }

                    // Same weekday arithmetic as the start grid; only the target fields and labels
                    // differ.
                    var startDate = start(now).add(-w + 1)
                    startDate = startDate.add(-7)
                    endDateHead = format(startDate, "yyyy-MM-dd")
                    var endDate = startDate.add(6)
                    endDateTail = format(endDate, "yyyy-MM-dd")
                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail
                }
                3 -> {
                    //本周
                    c.time = now
                    var w = c[Calendar.DAY_OF_WEEK]
                    if (w == 1) {
                        w = 7
                    } else {
                        w -= 1
                    }
                    var startDate = start(now).add(-w + 1)
                    endDateHead = format(startDate, "yyyy-MM-dd")
                    var endDate = startDate.add(6)
                    endDateTail = format(endDate, "yyyy-MM-dd")
                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail


                }
                4 -> {
                    //上一月
                    c.time = now

                    var currentMonthYear = c[Calendar.DAY_OF_MONTH]

                    var startDateLastMonthYear = start(now).add(-currentMonthYear - 2)
                    // As in preset 4 of the start grid, c must point at the earlier date before
                    // its day and month length are read.
                    c.time = startDateLastMonthYear
                    var lastMonthDayNumber = c[Calendar.DAY_OF_MONTH]
                    var startDate = startDateLastMonthYear.add(-lastMonthDayNumber + 1)
                    endDateHead = format(startDate, "yyyy-MM-dd")
                    var endDate = startDate.add(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
                    endDateTail = format(endDate, "yyyy-MM-dd")


                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail

                }
                5 -> {
                    //本月
                    c.time = now
                    var currentMonthYear = c[Calendar.DAY_OF_MONTH]
                    var startThisYear = start(now).add(-currentMonthYear + 1)

                    endDateHead = format(startThisYear, "yyyy-MM-dd")
                    var endDate = startThisYear.add(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
                    endDateTail = format(endDate, "yyyy-MM-dd")

                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail

                }
                6 -> {
                    //上季度
                    endDateHead = format(TimeUtil.getLastQuarterStartTime(), "yyyy-MM-dd")
                    endDateTail = format(TimeUtil.getLastQuarterEndTime(), "yyyy-MM-dd")
                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail

                }
                7 -> {
                    //本季度
                    endDateHead = format(TimeUtil.getCurrentQuarterStartTime(), "yyyy-MM-dd")
                    endDateTail = format(TimeUtil.getCurrentQuarterEndTime(), "yyyy-MM-dd")
                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail
                }
                8 -> {
                    //上一年
                    c.time = now
                    var lastYear = c[Calendar.YEAR] - 1
                    endDateHead = "$lastYear-01-01"
                    endDateTail = "$lastYear-12-31"

                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail

                }
                9 -> {
                    //今年
                    c.time = now
                    var year = c[Calendar.YEAR]
                    endDateHead = "$year-01-01"
                    endDateTail = "$year-12-31"

                    vb.endTimes.text = endDateHead
                    vb.endTimee.text = endDateTail



                }



            }
        }

        // Back finishes without setResult, so the caller receives RESULT_CANCELED and none of the
        // edits made here.
        vb.back.setOnClickListener {
            finish()
        }

        //重置按钮
        vb.reset.setOnClickListener {
            // Selection flags are cleared, the date strings emptied and the range indexes set to
            // -1 (no time option, as in TaskManagerActivity), so confirm returns no date filter.
            startDateHead = ""
            startDateTail = ""
            endDateHead = ""
            endDateTail = ""
            startTimeIndex = -1
            endTimeIndex = -1
            // Clearing every flag also disables the pickers, because the label handlers then find
            // no cell with id 10.
            for (index in data1) {
                index.isSelected = false

            }
            for (index in data2) {
                index.isSelected = false

            }
            for (index in startTimeData) {
                index.isSelected = false

            }
            for (index in endTimeData) {
                index.isSelected = false

            }
            // All four grids are redrawn because the flags were changed on the models directly.
            vb.listViewDay.adapter?.notifyDataSetChanged()
            vb.listViewTask.adapter?.notifyDataSetChanged()
            vb.listViewStartTime.adapter?.notifyDataSetChanged()
            vb.listViewEndTime.adapter?.notifyDataSetChanged()
        }

        vb.startTimes.setOnClickListener {
            // index stays 0 when no start cell is selected, as after reset, so the picker opens
            // only while the cell with id 10 is selected; otherwise the tap does nothing.
            var index = 0
            for (index2 in startTimeData) {
                if (index2.isSelected) {
                    index = index2.id
                }
            }
            if (index == 10)//自定义
            {
                // On submit the chosen date sets only the head of the start range; the tail is set
                // through startTimee.
                TimePickerBuilder(this) { date, v ->
                    vb.startTimes.text = format(date!!, "yyyy-MM-dd")
                    startDateHead = format(date, "yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16).setTitleColor(color(0x333333))
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show()
            }
        }

        // Same lookup as startTimes, but here the picker sets startDateTail and the tail label.
        vb.startTimee.setOnClickListener {
            var index = 0
            for (index2 in startTimeData) {
                if (index2.isSelected) {
                    index = index2.id
                }
            }
            if (index == 10)//自定义
            {
                TimePickerBuilder(this) { date, v ->
                    vb.startTimee.text = format(date!!, "yyyy-MM-dd")
                    startDateTail = format(date, "yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16).setTitleColor(color(0x333333))
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show()
            }
        }

        // The end labels read the selection from endTimeData, so the custom choice is tracked
        // separately for each range.
        vb.endTimes.setOnClickListener {
            var index = 0
            for (index2 in endTimeData) {
                if (index2.isSelected) {
                    index = index2.id
                }
            }
            if (index == 10)//自定义
            {
                TimePickerBuilder(this) { date, v ->
                    vb.endTimes.text = format(date!!, "yyyy-MM-dd")
                    endDateHead = format(date, "yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16).setTitleColor(color(0x333333))
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show()
            }
        }

        vb.endTimee.setOnClickListener {
            var index = 0
            for (index2 in endTimeData) {
                if (index2.isSelected) {
                    index = index2.id
                }
            }
            if (index == 10)//自定义
            {
                TimePickerBuilder(this) { date, v ->
                    vb.endTimee.text = format(date!!, "yyyy-MM-dd")
                    endDateTail = format(date, "yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16).setTitleColor(color(0x333333))
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show()
            }
        }

        //确定按钮
        vb.confirmButton.setOnClickListener {
            // Type ids are gathered from data1 and then data2, so the list holds ids 0–2 before
            // 3–6 regardless of click order, and it is empty when nothing is selected.
            var indexs = arrayListOf<Int>()

            for (index in data1) {
                if (index.isSelected) {
                    indexs.add(index.id)
                }

            }
            for (index in data2) {
                if (index.isSelected) {
                    indexs.add(index.id)
                }

            }

            // The strings and indexes are sent as they stand, so after reset the caller gets empty
            // strings and -1 for both indexes.
            var intent = Intent()
            intent.putExtra("startDateHead", startDateHead)
            intent.putExtra("startDateTail", startDateTail)

            intent.putExtra("endDateHead", endDateHead)
            intent.putExtra("endDateTail", endDateTail)

            intent.putExtra("startTimeIndex", startTimeIndex)
            intent.putExtra("endTimeIndex", endTimeIndex)
            intent.putIntegerArrayListExtra("indexs", indexs)
            // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller has
            // to test for 1.
            setResult(1, intent)
            finish()
        }


    }

    /**
     * Renders each CourseModel as a text cell whose text color and background show isSelected; all
     * four grids here use it.
     */
    class PermissionListAdapter(list: MutableList<CourseModel>) :
        BaseQuickAdapter<CourseModel, ViewBindingCellViewHolder<TaskSelectConditionCellBinding>>(
            R.layout.workplatform_img_text_cell, list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<TaskSelectConditionCellBinding> {

            // Rows are inflated from TaskSelectConditionCellBinding with attachToRoot false, which
            // leaves attaching them to the RecyclerView.
            val bind = TaskSelectConditionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(bind)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TaskSelectConditionCellBinding>, item: CourseModel) {
            holder.viewBinding.title.text = item.name
            // Both branches set the color and the background, because recycled views would
            // otherwise keep the previous cell's style.
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(Color.parseColor("#FF9A00"))
                holder.viewBinding.title.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            } else {
                holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.title.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
            }


        }


    }
}
