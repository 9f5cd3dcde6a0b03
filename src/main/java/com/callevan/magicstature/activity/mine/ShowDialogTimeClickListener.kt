/*
 * Handles taps on the end-time label of the custom-range dialog. It resets the three preset
 * buttons and the start label to the grey unselected look, highlights the end label, and points
 * the year, month and day wheels at end-date listeners. Those listeners reach back through this
 * object's public fields for the activity, wheels, month lists and end label, so after this tap
 * each month or day change rewrites the end date.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.callevan.magicstature.R
import kotlin.jvm.internal.Ref

class ShowDialogTimeClickListener(
    val activity: AccountAssetsActivity,
    private val lastMonth: Ref.ObjectRef<*>,
    private val lastThreeMonth: Ref.ObjectRef<*>,
    private val thisYear: Ref.ObjectRef<*>,
    private val tvStartTime: Ref.ObjectRef<*>,
    val tvEndTime: Ref.ObjectRef<*>,
    val year: WheelView,
    val month: WheelView,
    val day: WheelView,
    val listBig: List<String>,
    val listLittle: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        (lastMonth.element as TextView).setTextColor(Color.parseColor("#666666"))
        (lastMonth.element as TextView).setBackgroundResource(R.drawable.order_type_button_normal)
        (lastThreeMonth.element as TextView).setTextColor(Color.parseColor("#666666"))
        (lastThreeMonth.element as TextView).setBackgroundResource(R.drawable.order_type_button_normal)
        (thisYear.element as TextView).setTextColor(Color.parseColor("#666666"))
        (thisYear.element as TextView).setBackgroundResource(R.drawable.order_type_button_normal)
        (tvStartTime.element as TextView).setTextColor(Color.parseColor("#666666"))
        (tvStartTime.element as TextView).setBackgroundResource(R.drawable.order_type_button_normal)
        (tvEndTime.element as TextView).setTextColor(Color.parseColor("#E07B2C"))
        (tvEndTime.element as TextView).setBackgroundResource(R.drawable.custom_select_button_noarmal)

        // Each tap builds fresh listeners on this object and sets them on the three wheels.
        year.setOnItemSelectedListener(YearItemSelectedListener(this))
        month.setOnItemSelectedListener(MonthItemSelectedListener(this))
        day.setOnItemSelectedListener(DayItemSelectedListener(this))
    }
}
