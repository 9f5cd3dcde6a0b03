/*
 * Uses the same pattern for MiNi: it restyles six source views so only sourceMiNi carries the
 * highlight colour and selected background, then stores 1 in currentOrderSourceType on the
 * parent's activity.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

/**
 * The list ends with sourceMiNi then sourceFuli, the reverse of SourceFuliClickListener and
 * SourceStoreClickListener, so swapping them at a call site would highlight the Fuli view while
 * storing the MiNi code.
 */
class SourceMiNiClickListener(private val parent:ShowOrderFilterClickListener,private val sourceTotal:TextView,private val sourceEmployee:TextView,private val sourceCustomer:TextView,private val sourceStore:TextView,private val sourceMiNi:TextView,private val sourceFuli:TextView) : View.OnClickListener{
    override fun onClick(v: View?) {
        sourceTotal.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceEmployee.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceCustomer.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceStore.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

        sourceMiNi.setTextColor(Color.parseColor("#E07B2C"))
        sourceMiNi.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        sourceFuli.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

        // 1 is the MiNi code, set only after all six views have been restyled, so the stored type
        // and the visible highlight always agree when the click finishes.
        parent.activity.currentOrderSourceType = 1
    }
}
