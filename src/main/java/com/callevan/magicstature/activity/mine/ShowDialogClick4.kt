/*
 * Click handler that highlights lastThreeMonth and resets the other four controls, then fills the
 * activity's startTime and endTime and the two date labels from the current date. Each TextView
 * comes wrapped in a Ref.ObjectRef, so the handler reads .element at click time and uses whatever
 * view each holder points to at that moment.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.start
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * 近三个月
 */
internal class ShowDialogClick4(
    private val activity: AccountAssetsActivity,
    private val lastMonth: Ref.ObjectRef<TextView>,
    private val lastThreeMonth: Ref.ObjectRef<TextView>,
    private val thisYear: Ref.ObjectRef<TextView>,
    private val tvStartTime: Ref.ObjectRef<TextView>,
    private val tvEndTime: Ref.ObjectRef<TextView>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each control gets one of two pairings: the highlight colour with
        // custom_select_button_noarmal, or the plain colour with order_type_button_normal. Only
        // lastThreeMonth gets the highlight here, and the start and end labels are reset to plain.
        lastMonth.element.setTextColor(Color.parseColor("#666666"))
        lastMonth.element.setBackgroundResource(R.drawable.order_type_button_normal)

        lastThreeMonth.element.setTextColor(Color.parseColor("#E07B2C"))
        lastThreeMonth.element.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        thisYear.element.setTextColor(Color.parseColor("#666666"))
        thisYear.element.setBackgroundResource(R.drawable.order_type_button_normal)

        tvStartTime.element.setTextColor(Color.parseColor("#666666"))
        tvStartTime.element.setBackgroundResource(R.drawable.order_type_button_normal)

        tvEndTime.element.setTextColor(Color.parseColor("#666666"))
        tvEndTime.element.setBackgroundResource(R.drawable.order_type_button_normal)

        //改变时间
        val start = Date().start()
        // Both ends come from the same start value, passed through the project's add extension
        // with offsets -93 and 1 and formatted as yyyy-MM-dd. The labels repeat the identical
        // calls, so they show the same strings as the activity fields.
        activity.startTime = start.add(-93).format("yyyy-MM-dd")
        activity.endTime = start.add(1).format("yyyy-MM-dd")
        tvStartTime.element.text = start.add(-93).format("yyyy-MM-dd")
        tvEndTime.element.text = start.add(1).format("yyyy-MM-dd")
    }
}
