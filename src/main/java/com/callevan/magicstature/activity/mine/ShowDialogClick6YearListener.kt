/*
 * Handles a year-wheel change for the start date. It first writes the date built from the three
 * wheel indices to tvStartTime and the activity's startTime. It then resizes the day wheel's range
 * for the current month under the new year.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

internal class ShowDialogClick6YearListener(var owner: ShowDialogClick6) : OnItemSelectedListener {
    override fun onItemSelected(p0: Int) {
        val year: String = (owner.year.currentItem + owner.activity.startYear).toString()
        val month: String = if ((owner.month.currentItem + 1) < 10)
            "0" + (owner.month.currentItem + 1).toString()
        else
            (owner.month.currentItem + 1).toString()
        val day: String = if ((owner.day.currentItem + 1) < 10)
            "0" + (owner.day.currentItem + 1).toString()
        else (owner.day.currentItem + 1).toString()

        // The date is composed before the adapter swap and no clamp follows, so it uses the day
        // index as it stood under the previous range.
        val time = "$year-$month-$day"
        owner.tvStartTime.element.text = time
        owner.activity.startTime = time
        //判断是大小月及二月份,闰年或非闰年
        val isLeapYear = ((year.toInt() % 4 == 0) && (year.toInt() % 100 != 0)) || (year.toInt() % 400 == 0)
        if (owner.listBig.contains((owner.month.currentItem + 1).toString())) {
            Log.e("TAG", "showDialog: 大月")
            owner.day.adapter = NumericWheelAdapter(owner.activity.startDay, owner.activity.endDay)
        } else {
            if (owner.listLittle.contains((owner.month.currentItem + 1).toString())) {
                Log.e("TAG", "showDialog: 小月")
                owner.day.adapter = NumericWheelAdapter(owner.activity.startDay, 30)
            } else {
                if (isLeapYear) {
                    Log.e("TAG", "showDialog: 润年二月")
                    owner.day.adapter = NumericWheelAdapter(owner.activity.startDay, 29)
                } else {
                    Log.e("TAG", "showDialog: 平年二月")
                    owner.day.adapter = NumericWheelAdapter(owner.activity.startDay, 28)
                }
            }
        }
    }
}
