/*
 * Marks the total option as the chosen order source when it is tapped. Each click restyles all six
 * source TextViews. The total view gets the orange #E07B2C text and the selected drawable, and the
 * employee, customer, store, fuli and MiNi views get the resolved grey colour and the normal
 * drawable. It then stores source type 5 on the activity held by the owning
 * ShowOrderFilterClickListener.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevan.magicstature.R

class SourceTotalClickListener(
    private val owner: ShowOrderFilterClickListener,
    private val sourceTotal: TextView,
    private val sourceEmployee: TextView,
    private val sourceCustomer: TextView,
    private val sourceStore: TextView,
    private val sourceFuli: TextView,
    private val sourceMiNi: TextView
) : View.OnClickListener {
    /**
     * The clicked view v is never read; restyling relies only on the views passed to the
     * constructor.
     */
    override fun onClick(v: View?) {
        // 资源 id 需先解析为颜色值
        val normalColor = ContextCompat.getColor(sourceTotal.context, R.color.textColor666666)
        sourceTotal.setTextColor(Color.parseColor("#E07B2C"))
        sourceTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        sourceEmployee.setTextColor(normalColor)
        sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal)
        sourceCustomer.setTextColor(normalColor)
        sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal)
        sourceStore.setTextColor(normalColor)
        sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)
        sourceFuli.setTextColor(normalColor)
        sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
        sourceMiNi.setTextColor(normalColor)
        sourceMiNi.setBackgroundResource(R.drawable.order_type_button_normal)
        // 5 is the total option's code, distinct from the customer (3) and employee (4) codes
        // written by the other listeners.
        owner.activity.currentOrderSourceType = 5
    }
}
