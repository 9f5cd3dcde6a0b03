/*
 * Switches a date-range picker to editing the end date: clicking clears the selected state of
 * every child of lin, gives the start fields one text colour and background and the end fields the
 * other, then points the year, month and day wheels at end-date listeners. Later wheel scrolls
 * therefore write the end date until StartDateClickListener switches the wheels back.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.contrarywind.view.WheelView
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.inventory.StockInRecordActivity

/**
 * 结束时间点击监听器
 */
class EndDateClickListener(val activity: StockInRecordActivity,
                           val lin: LinearLayout,
                           val startDate: TextView, val startTime: LinearLayout,
                           val endDate: TextView, val endTime: LinearLayout,
                           val year: WheelView,
                           val month: WheelView, val day: WheelView, val list_big: List<String>,
                           val list_little: List<String>) : View.OnClickListener {
    
    override fun onClick(view: View) {
        for (v in lin.children) {
            v.isSelected = false
        }
        startDate.setTextColor(Color.parseColor("#666666"))
        startTime.setBackgroundResource(R.drawable.order_type_button_normal)
        endDate.setTextColor(Color.parseColor("#E07B2C"))
        endTime.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        // Each wheel gets a new End*ItemListener holding this object, which replaces any start
        // listener set earlier; through it the listener reads the other two wheels.
        year.setOnItemSelectedListener(EndYearItemListener(this))
        month.setOnItemSelectedListener(EndMonthItemListener(this))
        day.setOnItemSelectedListener(EndDayItemListener(this))
    }
}
