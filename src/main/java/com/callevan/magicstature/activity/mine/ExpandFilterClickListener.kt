/*
 * Switches the filter panel into its expanded mode: it sets the shared flag to 1, shows the trade,
 * self and day views, swaps the colors of the two labels and clears activity.finalYear.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.contrarywind.view.WheelView

import kotlin.jvm.internal.Ref

class ExpandFilterClickListener(
    private val activity: AccountAssetsActivity,
    private val currentFlag: Ref.IntRef,
    private val linTrade: LinearLayout,
    private val linSelf: LinearLayout,
    private val day: WheelView,
    private val selectMonth: Ref.ObjectRef<TextView>,
    private val self: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // currentFlag is a Ref.IntRef, so every holder of the same reference sees the new value,
        // and ResetFilterClickListener sets it back to 0.
        currentFlag.element = 1;
        linTrade.visibility = View.VISIBLE;
        linSelf.visibility = View.VISIBLE;
        day.visibility = View.VISIBLE;
        selectMonth.element.setTextColor(Color.parseColor("#999999"));
        self.setTextColor(Color.parseColor("#333333"))
        activity.finalYear = "";
    }

}
