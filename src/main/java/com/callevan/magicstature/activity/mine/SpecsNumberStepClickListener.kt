/*
 * Lowers the quantity in numberLabel by one, never below 1, and updates the step icons.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.utils.ToastUtils

class SpecsNumberStepClickListener(val numberLabel: TextView, val min: ImageView, val max: ImageView) : View.OnClickListener {
    override fun onClick(p0: View?) {
        var label = numberLabel.text.toString().toInt()
        // At 1 or below the label is set to 1 and a toast is shown. From 3 the label drops to 2,
        // and only on reaching 1 does the reduce icon change.
        if (label <= 1) {
            numberLabel.text = "1"
            min.setImageResource(R.drawable.icon_mall_reduce)
            ToastUtils.show("该宝贝不能减少了呦~")
        } else {
            label--
            numberLabel.text = label.toString()
            if (label == 1)
                min.setImageResource(R.drawable.icon_mall_reduce)
            max.setImageResource(R.drawable.icon_mall_add)
        }
    }
}
