/*
 * Mirrors the end-time handler for the start date: a picker shows year, month and day columns
 * only, and confirming stores the date in the start-time label and the startTime field.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import java.util.Date

internal class StartTimeClickListener(private val activity: StockInventoryManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pvTime = TimePickerBuilder(activity, object: OnTimeSelectListener {
            // Label and field get the same yyyy-MM-dd string: picking day 5 of month 3 gives text
            // ending in -03-05, zero-padded so strings compare in date order.
            override fun onTimeSelect(date: Date, v: View?) {
                activity.vb.startTime.text = date.format("yyyy-MM-dd")
                activity.startTime = date.format("yyyy-MM-dd")
            }
        }).setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(0x666666.color())
            .setCancelText("取消")
            .setSubmitColor(0x666666.color())
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(0x333333.color())
            .setTitleText("选择开始时间")
            .setOutSideCancelable(false)
            .build()
        pvTime.show()
    }
}
