/*
 * Filter screen with two grids of preset date ranges, one for the submit-time range and one for
 * the confirm-time range. Tapping a preset makes it the only selected item in its grid, computes
 * yyyy-MM-dd head and tail strings from the moment the screen opened, and shows them in that
 * range's two date fields. The date fields open a day picker only while the last label (id 10) is
 * selected in their grid, and the picker handlers read the isSelected flags in startTimeData and
 * endTimeData to decide this. Reset clears flags, strings and indices. Confirm returns the six
 * values with result code 1 and closes.
 */
package com.callevan.magicstature.activity.doctor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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

/**
 * Route path that SchemeListActivity passes to ARouter when it opens this screen.
 */
const val routeActivitySelectSchemeCondition = "/activity/SelectSchemeCondition"

class SelectSchemeConditionActivity : BaseActivity() {

    lateinit var vb: ActivityFilterConditionBinding


    /**
     * Preset highlighted in the submit-time grid on opening; with the default 0, the first label
     * starts marked while the date fields keep their layout text.
     */
    @JvmField
    var startTimeIndex = 0
    @JvmField
    var endTimeIndex = 0
    /**
     * Submit-time range bounds, written by a preset, the picker or reset and returned by the
     * confirm button; the endDate pair below plays the same part for confirm time.
     */
    @JvmField
    var startDateHead = ""
    @JvmField
    var startDateTail = ""
    @JvmField
    var endDateHead = ""
    @JvmField
    var endDateTail = ""
    /**
     * Backing lists for the two grids; the adapters hold these same lists, so changing isSelected
     * and notifying redraws the grid.
     */
    var startTimeData = arrayListOf<CourseModel>()
    var endTimeData = arrayListOf<CourseModel>()

    /**
     * Preset labels in grid order; a label's position is its model id and its branch number in the
     * click handlers, and the last one (10) has no branch.
     */
    var timeLabel = arrayListOf("昨天", "今日", "上周", "本周", "上月", "本月", "上季度", "本季度", "去年", "今年", "自定义")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityFilterConditionBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.apply {
            // This layout is shared with another filter; the day and task sections are hidden
            // because only the two date grids are used here.
            vb.title1.visibility = View.GONE
            vb.title2.visibility = View.GONE
            vb.listViewDay.visibility = View.GONE
            vb.listViewTask.visibility = View.GONE
            vb.startDate.text = "方案提交时间"
            vb.endDate.text = "确认时间"
            // Captured once when the screen opens, so every preset is computed against this moment
            // even if the screen stays open past midnight.
            val date = Date()
            val startDate = start(date)

            // One Calendar shared by every branch; each branch sets cal.time before reading
            // fields, so no value carries over from an earlier tap.
            val cal = Calendar.getInstance()

            // One model per label, with id equal to its index, so the picker handlers can
            // recognise the custom entry by id 10.
            timeLabel.forEachIndexed { index, s ->
                val model = CourseModel()
                model.name = s
                model.id = index
                if (startTimeIndex == index) {
                    model.isSelected = true
                }
                startTimeData.add(model)
            }
            timeLabel.forEachIndexed { index, s ->
                val model = CourseModel()
                model.name = s
                model.id = index
                if (endTimeIndex == index) {
                    model.isSelected = true
                }
                endTimeData.add(model)
            }
            // Incoming non-empty strings replace the layout's placeholder text; empty ones leave
            // it.
            if (startDateHead.isNotEmpty()) {
                vb.startTimes.text = startDateHead
            }
            if (startDateTail.isNotEmpty()) {
                vb.startTimee.text = startDateTail
            }
            if (endDateHead.isNotEmpty()) {
                vb.endTimes.text = endDateHead
            }
            if (endDateTail.isNotEmpty()) {
                vb.endTimee.text = endDateTail
            }



            listViewStartTime.layoutManager = GridLayoutManager(this@SelectSchemeConditionActivity, 3)

            listViewStartTime.addItemDecoration(RecycleGridDivider(22, R.color.white))
            val adapter = PermissionListAdapter(startTimeData)
            listViewStartTime.adapter = adapter

            // Single selection: clear every flag, set the tapped one, redraw the whole grid and
            // remember the position.
            adapter.setOnItemClickListener { adapter, view, position ->
                startTimeData.forEach {
                    it.isSelected = false
                }
                startTimeData[position].isSelected = true
                listViewStartTime.adapter?.notifyDataSetChanged()
                startTimeIndex = position
                // Position 10 matches no branch, so the shown range stays as it was until the user
                // picks dates.
                when (position) {
                    0 -> {
                        // Yesterday: both ends are one day before start(date).
                        startDateHead = format(add(startDate, -1), "yyyy-MM-dd")
                        startDateTail = format(add(startDate, -1), "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    1 -> {
                        startDateHead = format(startDate, "yyyy-MM-dd")
                        startDateTail = format(startDate, "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    2 -> {
                        cal.time = date
                        val w = cal[Calendar.DAY_OF_WEEK]
                        // Day of the week with Monday as 1 and Sunday as 7
                        val day = if (w != Calendar.SUNDAY) w - 1 else 7
                        // With add shifting by days: on a Wednesday w is 4 and day is 3, so end is
                        // today minus 2 (this Monday), start is the previous Monday, and the tail
                        // is end minus 1 (the previous Sunday).
                        val end = add(start(date), -day + 1)
                        val start = add(end, -7)
                        startDateHead = format(start, "yyyy-MM-dd")
                        startDateTail = format(add(end, -1), "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    3 -> {
                        cal.time = date
                        val w = cal[Calendar.DAY_OF_WEEK]
                        val day = if (w != Calendar.SUNDAY) w - 1 else 7
                        // This week, Monday to Monday+6; on a Sunday w is 1 and day becomes 7, so
                        // start is today minus 6, the Monday before.
                        val start = add(start(date), -day + 1)
                        val end = add(start, 6)
                        startDateHead = format(start, "yyyy-MM-dd")
                        startDateTail = format(end, "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    4 -> {
                        cal.time = date
                        val day = cal[Calendar.DAY_OF_MONTH]
                        // Last month: on March 15 day is 15, so end is start(date) minus 17,
                        // February 26. This always lands three days before the 1st, inside the
                        // previous month. start is then February 26 − 26 + 1 = February 1, and
                        // cal, now set to February, gives 28 days in a common year, so the tail is
                        // February 28.
                        val end = add(start(date), -day - 2)
                        cal.time = end
                        val start = add(end, -cal[Calendar.DAY_OF_MONTH] + 1)
                        startDateHead = format(start, "yyyy-MM-dd")
                        startDateTail = format(add(start, cal.getActualMaximum(Calendar.DAY_OF_MONTH) - 1), "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    5 -> {
                        // This month: cal is reset to today, so getActualMaximum gives this
                        // month's length; on April 10, start is April 1 and the tail is April 1 +
                        // 29 = April 30.
                        cal.time = date
                        val day = cal[Calendar.DAY_OF_MONTH]
                        val start = add(start(date), -day + 1)
                        startDateHead = format(start, "yyyy-MM-dd")
                        startDateTail = format(add(start, cal.getActualMaximum(Calendar.DAY_OF_MONTH) - 1), "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    6 -> {
                        // Quarter bounds come from TimeUtil and are only formatted here.
                        startDateHead = format(TimeUtil.getLastQuarterStartTime(), "yyyy-MM-dd")
                        startDateTail = format(TimeUtil.getLastQuarterEndTime(), "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    7 -> {
                        startDateHead = format(TimeUtil.getCurrentQuarterStartTime(), "yyyy-MM-dd")
                        startDateTail =  format(TimeUtil.getCurrentQuarterEndTime(), "yyyy-MM-dd")
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    8 -> {
                        cal.time = date
                        // Whole years are written as literal strings, with no date arithmetic.
                        val year = cal[Calendar.YEAR] - 1
                        startDateHead = "$year-01-01"
                        startDateTail = "$year-12-31"
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                    9 -> {
                        cal.time = date
                        val year = cal[Calendar.YEAR]
                        startDateHead = "$year-01-01"
                        startDateTail = "$year-12-31"
                        vb.startTimes.text = startDateHead
                        vb.startTimee.text = startDateTail
                    }
                }
            }

            listViewEndTime.layoutManager = GridLayoutManager(this@SelectSchemeConditionActivity,3)

            listViewEndTime.addItemDecoration(RecycleGridDivider(22,R.color.white))
            val adapter1 = PermissionListAdapter(endTimeData)
            listViewEndTime.adapter = adapter1

            // Mirror of the submit-time handler for the confirm-time grid; each branch uses the
            // same arithmetic but writes endDateHead/endDateTail and the endTimes/endTimee fields.
            adapter1.setOnItemClickListener { adapter, view, position ->
                endTimeData.forEach {
                    it.isSelected = false
                }
                endTimeData[position].isSelected = true
                listViewEndTime.adapter?.notifyDataSetChanged()
                endTimeIndex = position
                when (position) {
                    0 -> {
                        endDateHead = format(add(startDate, -1), "yyyy-MM-dd")
                        endDateTail = format(add(startDate, -1), "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                       }
                    1 -> {
                        endDateHead = format(startDate, "yyyy-MM-dd")
                        endDateTail = format(startDate, "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                       }
                    2 -> {
                        cal.time = date
                        val w = cal[Calendar.DAY_OF_WEEK]
                        val day = if (w != Calendar.SUNDAY) w - 1 else 7
                        val end = add(start(date), -day + 1)
                        val start = add(end, -7)
                        endDateHead = format(start, "yyyy-MM-dd")
                        endDateTail = format(add(end, -1), "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                        }
                    3 -> {
                        cal.time = date
                        val w = cal[Calendar.DAY_OF_WEEK]
                        val day = if (w != Calendar.SUNDAY) w - 1 else 7
                        val start = add(start(date), -day + 1)
                        val end = add(start, 6)
                        endDateHead = format(start, "yyyy-MM-dd")
                        endDateTail = format(end, "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                        }
                    4 -> {
                        cal.time = date
                        val day = cal[Calendar.DAY_OF_MONTH]
                        val end = add(start(date), -day - 2)
                        cal.time =  end
                        val start = add(end, -cal[Calendar.DAY_OF_MONTH] + 1)
                        endDateHead = format(start, "yyyy-MM-dd")
                        endDateTail = format(add(start, cal.getActualMaximum(Calendar.DAY_OF_MONTH) - 1), "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                        }
                    5 -> {
                        cal.time = date
                        val day = cal[Calendar.DAY_OF_MONTH]
                        val start = add(start(date), -day + 1)
                        endDateHead = format(start, "yyyy-MM-dd")
                        endDateTail = format(add(start, cal.getActualMaximum(Calendar.DAY_OF_MONTH) - 1), "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                    }
                    6 -> {
                        endDateHead = format(TimeUtil.getLastQuarterStartTime(), "yyyy-MM-dd")
                        endDateTail =  format(TimeUtil.getLastQuarterEndTime(), "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                     }
                    7 -> {
                        endDateHead = format(TimeUtil.getCurrentQuarterStartTime(), "yyyy-MM-dd")
                        endDateTail = format(TimeUtil.getCurrentQuarterEndTime(), "yyyy-MM-dd")
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                    }
                    8 -> {
                        cal.time = date
                        val year = cal[Calendar.YEAR] - 1
                        endDateHead = "$year-01-01"
                        endDateTail = "$year-12-31"
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                      }
                    9 -> {
                        cal.time = date
                        val year = cal[Calendar.YEAR]
                        endDateHead = "$year-01-01"
                        endDateTail = "$year-12-31"
                        vb.endTimes.text = endDateHead
                        vb.endTimee.text = endDateTail
                      }
                }
            }

            // Back finishes without setResult, so the caller's result-code checks do not match and
            // its filter stays as it was.
            back.setOnClickListener { finish() }

            // After reset no preset is selected, so the date fields will not open the picker until
            // the custom entry is chosen again; -1 matches the caller's "no preset" value.
            reset.setOnClickListener {
                startTimeData.forEach {
                    it.isSelected = false
                }
                endTimeData.forEach {
                    it.isSelected = false
                }
                vb.apply {
                    startTimes.text = "开始时间"
                    startTimee.text = "结束时间"
                    endTimes.text = "开始时间"
                    endTimee.text = "结束时间"
                }
                startDateHead = ""
                startDateTail = ""
                endDateHead = ""
                endDateTail = ""
                // These -1 values go back to the caller on confirm, where they are stored as "no
                // preset".
                startTimeIndex = -1
                endTimeIndex = -1
                listViewStartTime.adapter?.notifyDataSetChanged()
                listViewEndTime.adapter?.notifyDataSetChanged()
            }

            vb.startTimes.setOnClickListener {
                var time = 0
                // Finds the selected preset's id; if nothing is selected, time stays 0, the same
                // value as the first preset, so the picker stays closed.
                startTimeData.forEach {
                    if (it.isSelected) {
                        time = it.id
                    }
                }
                // Only the custom range lets the user pick dates
                if (time == 10) {
                    // The picker shows year, month and day only; the chosen day sets both the
                    // field text and startDateHead, independently of the tail.
                    TimePickerBuilder(this@SelectSchemeConditionActivity) { date, v ->
                        vb.startTimes.text = format(date!!, "yyyy-MM-dd")
                        startDateHead = format(date, "yyyy-MM-dd")

                    }.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleText("选择时间").setOutSideCancelable(false).build().show()
                }
            }

            // Same check and picker as the field above, writing startDateTail.
            startTimee.setOnClickListener {
                var time = 0
                startTimeData.forEach {
                    if (it.isSelected) {
                        time = it.id
                    }
                }
                if (time == 10) {
                    TimePickerBuilder(this@SelectSchemeConditionActivity) { date, v ->
                        vb.startTimee.text = format(date!!, "yyyy-MM-dd")
                        startDateTail = format(date, "yyyy-MM-dd")

                    }.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleText("选择时间").setOutSideCancelable(false).build().show()
                }
            }

            // Same check against the confirm-time grid, writing endDateHead.
            endTimes.setOnClickListener {
                var time = 0
                endTimeData.forEach {
                    if (it.isSelected) {
                        time = it.id
                    }
                }
                if (time == 10) {
                    TimePickerBuilder(this@SelectSchemeConditionActivity) { date, v ->
                        vb.endTimes.text = format(date!!, "yyyy-MM-dd")
                        endDateHead = format(date, "yyyy-MM-dd")

                    }.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleText("选择时间").setOutSideCancelable(false).build().show()
                }
            }

            // Same check against the confirm-time grid, writing endDateTail.
            endTimee.setOnClickListener {
                var time = 0
                endTimeData.forEach {
                    if (it.isSelected) {
                        time = it.id
                    }
                }
                if (time == 10) {
                    TimePickerBuilder(this@SelectSchemeConditionActivity) { date, v ->
                        vb.endTimee.text = format(date!!, "yyyy-MM-dd")
                        endDateTail = format(date, "yyyy-MM-dd")

                    }.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleText("选择时间").setOutSideCancelable(false).build().show()
                }
            }

            // Sends the current head and tail strings and indices, empty or -1 included;
            // SchemeListActivity applies them when it sees result code 1.
            confirmButton.setOnClickListener {
                val intent = Intent()
                intent.putExtra("startDateHead", startDateHead)
                intent.putExtra("startDateTail", startDateTail)
                intent.putExtra("endDateHead", endDateHead)
                intent.putExtra("endDateTail", endDateTail)
                intent.putExtra("startTimeIndex", startTimeIndex)
                intent.putExtra("endTimeIndex", endTimeIndex)

                setResult(1, intent)
                finish()
            }
        }
    }

    /**
     * Adapter for both grids; it holds the caller's list, so flag changes made through
     * startTimeData or endTimeData show after a notify.
     */
    class PermissionListAdapter(list: MutableList<CourseModel>) : BaseQuickAdapter<CourseModel, ViewBindingCellViewHolder<TaskSelectConditionCellBinding>>(
        R.layout.workplatform_img_text_cell, list
    )  {
        /**
         * Builds each holder from TaskSelectConditionCellBinding, so rows use that binding's
         * layout and views.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int):ViewBindingCellViewHolder<TaskSelectConditionCellBinding> {
            val binding = TaskSelectConditionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TaskSelectConditionCellBinding>, item: CourseModel) {
            holder.viewBinding.title.text = item.name
            // Selected items get orange text and the selected background, and all others the dark
            // text and normal background, so a redraw always matches the flags.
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
