/*
 * Resets both the source and the time filter groups in one click. It highlights sourceTotal and
 * timeToTal, restores the normal style on the other four source views and seven time views, stores
 * 5 in currentOrderSourceType and 0 in currentOrderTimeType, and sets startTime and endTime to
 * empty strings. Its time half matches TimeTotalClickListener, so both groups end on their total
 * option.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

/**
 * Takes five source views and eight time views; sourceMiNi is not among them, so this listener
 * leaves that view's style as it was.
 */
class TotalSourceAndTimeClickListener (private val parent:ShowOrderFilterClickListener,private val sourceTotal:TextView,private val sourceEmployee:TextView,private val sourceCustomer:TextView,private val sourceStore:TextView,private val sourceFuli:TextView,private   val timeToTal:TextView, private  val timeToday:TextView,
                                                                        private val timeYesterday:TextView,
                                                                        private  val  timeWeek:TextView,
                                                                        private  val  timeLastWeek:TextView,
                                                                        private val timeLastMonth:TextView,
                                                                        private val timeMonth:TextView,
                                                                        private val timeYear:TextView ) : View.OnClickListener{
    override fun onClick(v: View?) {
        sourceTotal.setTextColor(Color.parseColor("#E07B2C"))
        sourceTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        sourceEmployee.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceCustomer.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceStore.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceFuli.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

        // 5 is the source code left after this reset, distinct from the 0, 1 and 2 written by the
        // single source listeners.
        parent.activity.currentOrderSourceType = 5



        // From here the time group is restyled exactly as in TimeTotalClickListener: only
        // timeToTal gets the highlight colour and selected background.
        timeToTal.setTextColor(Color.parseColor("#E07B2C"))
        timeToTal.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        timeToday.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeToday.setBackgroundResource(R.drawable.order_type_button_normal)


        timeYesterday.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeYesterday.setBackgroundResource(R.drawable.order_type_button_normal)

        timeWeek.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeWeek.setBackgroundResource(R.drawable.order_type_button_normal)


        timeLastWeek.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeLastWeek.setBackgroundResource(R.drawable.order_type_button_normal)

        timeLastMonth.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeLastMonth.setBackgroundResource(R.drawable.order_type_button_normal)

        timeMonth.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeMonth.setBackgroundResource(R.drawable.order_type_button_normal)

        timeYear.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeYear.setBackgroundResource(R.drawable.order_type_button_normal)

        // These are the same values TimeTotalClickListener writes, so either reset leaves the time
        // filter in the same state.
        parent.activity.currentOrderTimeType = 0
        parent.activity.startTime = ""
        parent.activity.endTime = ""
    }
}
