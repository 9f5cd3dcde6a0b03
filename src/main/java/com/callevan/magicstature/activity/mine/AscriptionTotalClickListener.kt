/*
 * Mirrors AscriptionMineClickListener: it highlights the total option, dims the mine option and
 * stores 0 in currentAscriptionType, so the two listeners keep that field and the highlight in
 * step.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

class AscriptionTotalClickListener(private val parent:ShowOrderFilterClickListener,private val ascriptionTotal:TextView,private val ascriptionMine:TextView)  : View.OnClickListener{


    override fun onClick(v: View?) {
        ascriptionTotal.setTextColor(Color.parseColor("#E07B2C"))
        ascriptionTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        ascriptionMine.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        ascriptionMine.setBackgroundResource(R.drawable.order_type_button_normal)
        // 0 here and 1 in AscriptionMineClickListener are the only values these two listeners
        // write.
        parent.activity.currentAscriptionType = 0;
    }
}
