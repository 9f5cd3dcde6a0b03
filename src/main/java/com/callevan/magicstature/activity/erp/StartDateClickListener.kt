/*
 * Opens a year-month-day picker for the registration start date of a
 * CustomerAdvanceFilterFragment, mirroring EndDateClickListener. It writes the chosen date, as
 * yyyy-MM-dd, into the startDate label, the advanceInfo filter map and registerStartTime, and
 * flags isRegisterTime. When an end date is already shown, the registerTime preset is cleared;
 * otherwise registerTotal is selected and any stored end key is removed.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.callevan.magicstature.color
import com.callevan.magicstature.format

internal class StartDateClickListener(private val fragment: CustomerAdvanceFilterFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        val pvTime: TimePickerView = TimePickerBuilder(
            fragment.context
        ) { date, _ ->
            fragment.vb.startDate.text = date.format("yyyy-MM-dd")
            fragment.advanceInfo["startResisterTime"] = date.format("yyyy-MM-dd")
            fragment.advanceInfo["isRegisterTime"] = 1
            fragment.registerStartTime = date.format("yyyy-MM-dd")
            // The end label counts as set only when it is non-empty and not still showing its
            // placeholder.
            if (fragment.vb.endDate.text.isNotEmpty() && fragment.vb.endDate.text != "结束时间") {
                fragment.selectedNull(fragment.vb.registerTime)
                fragment.vb.registerLastMonth.isSelected = false
                Log.e("TAG", "initData: 结束时间不为空")
            }else{
                fragment.selected2(fragment.vb.registerTotal, fragment.vb.registerTime)
                fragment.vb.registerLastMonth.isSelected = false
                // Drops an end date left in the map, so the filter holds only the start date.
                fragment.advanceInfo.remove("endRegisterTime")
                Log.e("TAG", "initData: 结束时间为空")
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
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
