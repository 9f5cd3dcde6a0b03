/*
 * Returns the filter panel to its collapsed mode, reversing ExpandFilterClickListener: it sets the
 * flag to 0, hides the trade, self and day views and swaps the label colors back.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.contrarywind.view.WheelView

import kotlin.jvm.internal.Ref

class ResetFilterClickListener(
    private val activity: AccountAssetsActivity,
    private val currentFlag: Ref.IntRef,
    private val linTrade: LinearLayout,
    private val linSelf: LinearLayout,
    private val day: WheelView,
    private val selectMonth: Ref.ObjectRef<TextView>,
    private val self: TextView
) : View.OnClickListener {

        override fun onClick(v: View?) {
            currentFlag.element = 0;
            linTrade.visibility = View.GONE;
            linSelf.visibility = View.GONE;
            day.visibility = View.GONE;
            selectMonth.element.setTextColor(Color.parseColor("#333333"))
            self.setTextColor(Color.parseColor("#999999"))
            // Clearing startTime and endTime drops any range set earlier, such as the one from
            // PresetRangeClickListener. The expand listener clears finalYear instead, so each mode
            // clears the other's date value.
            activity.startTime = "";
            activity.endTime = "";
        }

}
