package com.callevan.magicstature.activity.erp

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.toDate
import java.util.Calendar

/**
 * Date-range picker for one end of a range: isStart picks the start date, otherwise the end date.
 * The picker opens on that end's current date ("yyyy-MM-dd", today when empty), and the callback
 * receives the start and end strings with the picked end replaced.
 */
class TimePickDialog(
    private val context: Context,
    private val startTime: String,
    private val endTime: String,
    private val isStart: Boolean,
    private val callback: (startTime: String, endTime: String) -> Unit
) {

    fun show() {
        val current = Calendar.getInstance()
        (if (isStart) startTime else endTime).toDate("yyyy-MM-dd")?.let { current.time = it }
        TimePickerBuilder(context) { date, _ ->
            val picked = date.format("yyyy-MM-dd")
            if (isStart) callback(picked, endTime) else callback(startTime, picked)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(current)
            .setCancelColor(color(0x666666)).setCancelText("取消")
            .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16)
            .setTitleColor(color(0x333333)).setTitleSize(18)
            .setTitleText(if (isStart) "开始时间" else "结束时间")
            .build()
            .show()
    }
}
