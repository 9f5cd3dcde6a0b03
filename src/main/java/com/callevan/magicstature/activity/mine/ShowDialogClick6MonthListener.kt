/*
 * Handles a month-wheel change for the start date. It swaps the day wheel's adapter to fit the
 * chosen month and pulls the day index back into range. It then writes the yyyy-MM-dd result to
 * tvStartTime and the activity's startTime.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

internal class ShowDialogClick6MonthListener(var owner: ShowDialogClick6) : OnItemSelectedListener {
    override fun onItemSelected(p0: Int) {
        val year: String = (owner.year.currentItem + owner.activity.startYear).toString()
        val month: String = if ((owner.month.currentItem + 1) < 10)
            "0" + (owner.month.currentItem + 1).toString()
        else
            (owner.month.currentItem + 1).toString()
        //判断是大小月及二月份,闰年或非闰年
        val isLeapYear = ((year.toInt() % 4 == 0) && (year.toInt() % 100 != 0)) || (year.toInt() % 400 == 0)
        // The lists are matched against the unpadded month number, so entries must look like "4",
        // not "04". listBig months run to the activity's endDay, listLittle months to 30, and any
        // other month to 28 or 29.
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
        // Without this clamp, a day index left over from a longer month, such as the 31st, could
        // point past the new adapter's last item.
        if (owner.day.currentItem >= owner.day.adapter.itemsCount) {
            owner.day.currentItem = owner.day.adapter.itemsCount - 1
        }
        val day: String = if ((owner.day.currentItem + 1) < 10)
            "0" + (owner.day.currentItem + 1).toString()
        else
            (owner.day.currentItem + 1).toString()
        val time = "$year-$month-$day"
        owner.tvStartTime.element.text = time
        owner.activity.startTime = time
    }
}
