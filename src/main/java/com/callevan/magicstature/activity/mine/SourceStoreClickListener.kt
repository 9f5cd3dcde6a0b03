/*
 * Marks the store source option as chosen: the other five source views are reset to the normal
 * colour and background, sourceStore gets the highlight colour and selected background, and
 * currentOrderSourceType on the parent's activity becomes 0.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

/**
 * Parameters follow the same order as SourceFuliClickListener, with sourceFuli before sourceMiNi.
 */
class SourceStoreClickListener(private val parent:ShowOrderFilterClickListener,private val sourceTotal:TextView,private val sourceEmployee:TextView,private val sourceCustomer:TextView,private val sourceStore:TextView,private val sourceFuli:TextView,private val sourceMiNi:TextView) : View.OnClickListener {


    override fun onClick(v: View?) {
        sourceTotal.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceEmployee.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceCustomer.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceStore.setTextColor(Color.parseColor("#E07B2C"))
        sourceStore.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        sourceFuli.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceMiNi.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceMiNi.setBackgroundResource(R.drawable.order_type_button_normal)

        // 0 is the store code; the combined reset in TotalSourceAndTimeClickListener writes 5, so
        // 0 never stands for the total source option.
        parent.activity.currentOrderSourceType = 0
    }
}
