/*
 * Switches the two ascription option views so the mine option shows as chosen: both views are
 * restyled, then 1 is stored in currentAscriptionType on the activity reached through the parent
 * listener.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

/**
 * Both views are restyled on every click, so the pair always ends with exactly one highlighted
 * view, whatever was chosen before.
 */
class AscriptionMineClickListener(private val parent: ShowOrderFilterClickListener, private val ascriptionTotal: TextView, private val ascriptionMine: TextView) : View.OnClickListener {


    override fun onClick(v: View?) {
        ascriptionTotal.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        ascriptionTotal.setBackgroundResource(R.drawable.order_type_button_normal)

        ascriptionMine.setTextColor(Color.parseColor("#E07B2C"))
        ascriptionMine.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        parent.activity.currentAscriptionType = 1;

    }
}
