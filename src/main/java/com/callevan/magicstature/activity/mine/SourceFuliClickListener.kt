/*
 * Marks the Fuli source option as chosen among six source option views: every other view gets the
 * normal text colour and background, the Fuli view gets the fixed highlight colour and selected
 * background, and currentOrderSourceType on the parent's activity becomes 2. Each sibling source
 * listener restyles the whole group and writes its own code, so the last click decides both the
 * highlight and the stored type.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

/**
 * sourceFuli comes before sourceMiNi here, the reverse of SourceMiNiClickListener, so each call
 * site must follow its own class's order.
 */
class SourceFuliClickListener(private val parent:ShowOrderFilterClickListener,private val sourceTotal:TextView,private val sourceEmployee:TextView,private val sourceCustomer:TextView,private val sourceStore:TextView,private val sourceFuli:TextView,private val sourceMiNi:TextView) : View.OnClickListener {


    override fun onClick(v: View?) {
        sourceTotal.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceEmployee.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceCustomer.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceStore.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceFuli.setTextColor(Color.parseColor("#E07B2C"))
        sourceFuli.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        sourceMiNi.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceMiNi.setBackgroundResource(R.drawable.order_type_button_normal)

        // 2 marks Fuli among the codes this group writes: 0 for store, 1 for MiNi and 2 for Fuli,
        // while TotalSourceAndTimeClickListener writes 5.
        parent.activity.currentOrderSourceType = 2
    }
}
