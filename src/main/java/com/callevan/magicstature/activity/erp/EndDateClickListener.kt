/*
 * Opens a year-month-day picker for the registration end date of a CustomerAdvanceFilterFragment.
 * It writes the chosen date, as yyyy-MM-dd, into the endDate label, the advanceInfo filter map and
 * registerEndTime, and flags isRegisterTime. If a start date is already shown, the registerTime
 * preset is cleared; otherwise registerTotal is selected and any stored start key is dropped.
 */
package com.callevan.magicstature.activity.erp

import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.callevan.magicstature.color
import com.callevan.magicstature.format

internal class EndDateClickListener(private val fragment: CustomerAdvanceFilterFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val pvTime: TimePickerView = TimePickerBuilder(
            fragment.context
        ) { date, _ ->
            fragment.vb.endDate.text = date.format("yyyy-MM-dd")
            fragment.advanceInfo["endRegisterTime"] = date.format("yyyy-MM-dd")
            fragment.advanceInfo["isRegisterTime"] = 1
            fragment.registerEndTime = date.format("yyyy-MM-dd")
            // The start label counts as set only when it is non-empty and differs from its
            // placeholder text.
            if (fragment.vb.startDate.text.isNotEmpty() && fragment.vb.startDate.text != "开始时间") {
                fragment.selectedNull(fragment.vb.registerTime)
                fragment.vb.registerLastMonth.isSelected = false
            }else{
                fragment.selected2(fragment.vb.registerTotal, fragment.vb.registerTime)
                fragment.vb.registerLastMonth.isSelected = false
                // Uses the same key spelling that StartDateClickListener writes.
                fragment.advanceInfo.remove("startResisterTime")
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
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
