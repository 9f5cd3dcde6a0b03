/*
 * Click handler that highlights tvStartTime, resets the other four controls and attaches listeners
 * to the year, month and day wheels. Those listeners write the picked date into tvStartTime and
 * the activity's startTime. The fields are public so the listeners, which keep this object as
 * owner, can read the wheels, listBig, listLittle and the activity.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.callevan.magicstature.R
import kotlin.jvm.internal.Ref

internal class ShowDialogClick6(
    val activity: AccountAssetsActivity,
    val lastMonth: Ref.ObjectRef<TextView>,
    val lastThreeMonth: Ref.ObjectRef<TextView>,
    val thisYear: Ref.ObjectRef<TextView>,
    val tvStartTime: Ref.ObjectRef<TextView>,
    val tvEndTime: Ref.ObjectRef<TextView>,
    val year: WheelView,
    val month: WheelView,
    val day: WheelView,
    val listBig: List<String>,
    val listLittle: List<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        lastMonth.element.setTextColor(Color.parseColor("#666666"))
        lastMonth.element.setBackgroundResource(R.drawable.order_type_button_normal)

        lastThreeMonth.element.setTextColor(Color.parseColor("#666666"))
        lastThreeMonth.element.setBackgroundResource(R.drawable.order_type_button_normal)

        thisYear.element.setTextColor(Color.parseColor("#666666"))
        thisYear.element.setBackgroundResource(R.drawable.order_type_button_normal)

        tvStartTime.element.setTextColor(Color.parseColor("#E07B2C"))
        tvStartTime.element.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        tvEndTime.element.setTextColor(Color.parseColor("#666666"))
        tvEndTime.element.setBackgroundResource(R.drawable.order_type_button_normal)

        // The click itself writes no date. The start date changes only when one of these wheels
        // reports a selection.
        year.setOnItemSelectedListener(ShowDialogClick6YearListener(this))
        month.setOnItemSelectedListener(ShowDialogClick6MonthListener(this))
        day.setOnItemSelectedListener(ShowDialogClick6DayListener(this))
    }
}
