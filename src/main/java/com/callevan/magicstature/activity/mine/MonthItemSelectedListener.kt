/*
 * Keeps the end-date picker consistent, reading the wheels, month lists and end label through the
 * ShowDialogTimeClickListener that installed it. It uses the activity's startDay and endDay as day
 * bounds, and it updates the same label and endTime that DayItemSelectedListener writes, so both
 * stay in step.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import android.widget.TextView
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

/**
 * Runs when the month changes. It resizes the day wheel to fit that month, then writes the end
 * date.
 */
class MonthItemSelectedListener(private val listener: ShowDialogTimeClickListener) :
    OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val year =
            (listener.year.currentItem + listener.activity.startYear).toString()
        val month = if (listener.month.currentItem + 1 < 10) {
            "0" + (listener.month.currentItem + 1).toString()
        } else {
            (listener.month.currentItem + 1).toString()
        }
        var leapYear = false
        // A year is leap if it divides by 4 but not by 100, or divides by 400: 2024 and 2000 are
        // leap years, 1900 is not. Only the February branch reads this.
        if (year.toInt() % 4 == 0 && year.toInt() % 100 != 0 || year.toInt() % 400 == 0) {
            leapYear = true
        }

        // Months are matched as strings because listBig and listLittle hold values like "3"; a
        // month in neither list is February.
        if (listener.listBig.contains((listener.month.currentItem + 1).toString())) {
            Log.e("TAG", "showDialog: 大月")
            listener.day.setAdapter(
                NumericWheelAdapter(
                    listener.activity.startDay,
                    listener.activity.endDay
                )
            )
        } else if (listener.listLittle.contains((listener.month.currentItem + 1).toString())) {
            Log.e("TAG", "showDialog: 小月")
            listener.day.setAdapter(
                NumericWheelAdapter(
                    listener.activity.startDay, 30
                )
            )
        } else {
            if (leapYear) {
                Log.e("TAG", "showDialog: 润年二月")
                listener.day.setAdapter(
                    NumericWheelAdapter(
                        listener.activity.startDay, 29
                    )
                )
            } else {
                Log.e("TAG", "showDialog: 平年二月")
                listener.day.setAdapter(
                    NumericWheelAdapter(
                        listener.activity.startDay, 28
                    )
                )
            }
        }

        // A new adapter can leave the old index past the end. Moving from the 31st (index 30) to
        // April clamps it to index 29, so the written date is still a real date.
        val dayCount = listener.day.adapter.itemsCount
        if (listener.day.currentItem >= dayCount) {
            listener.day.currentItem = dayCount - 1
        }
        val day = if (listener.day.currentItem + 1 < 10) {
            "0" + (listener.day.currentItem + 1).toString()
        } else {
            (listener.day.currentItem + 1).toString()
        }
        (listener.tvEndTime.element as TextView).setText(
            "$year-$month-$day"
        )
        listener.activity.endTime = "$year-$month-$day".toString()
    }
}
