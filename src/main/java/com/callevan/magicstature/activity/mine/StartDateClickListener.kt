/*
 * Switches a date-range picker to editing the start date: clicking clears the selected state of
 * every child of lin, gives the end fields one text colour and background and the start fields the
 * other, then points the year, month and day wheels at start-date listeners. The constructor takes
 * the end fields before the start fields, which is the reverse of EndDateClickListener.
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
 * 开始时间点击监听器
 */
class StartDateClickListener(val activity: StockInRecordActivity,
                             val lin: LinearLayout,
                             val endDate: TextView, val endTime: LinearLayout,
                             val startDate: TextView, val startTime: LinearLayout, val year: WheelView,
                             val month: WheelView, val day: WheelView,
                             val list_big: List<String>, val list_little: List<String>) : View.OnClickListener {
    
    override fun onClick(view: View) {
        for (v in lin.children) {
            v.isSelected = false
        }
        endDate.setTextColor(Color.parseColor("#666666"))
        endTime.setBackgroundResource(R.drawable.order_type_button_normal)
        startDate.setTextColor(Color.parseColor("#E07B2C"))
        startTime.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        // Each wheel gets a new Start*ItemListener holding this object, which replaces any end
        // listener; the listener reads the other wheels and the activity through it.
        year.setOnItemSelectedListener(StartYearItemListener(this))
        month.setOnItemSelectedListener(StartMonthItemListener(this))
        day.setOnItemSelectedListener(StartDayItemListener(this))
    }
}
