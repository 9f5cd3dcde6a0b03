/*
 * Click handler that lowers a quantity label by one, never below 1, and updates the minus and plus
 * button icons to match the new count.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.utils.ToastUtils

class NumberDecreaseClickListener(
    private val numberLabel: TextView,
    private val minusButton: ImageView,
    private val plusButton: ImageView,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The label must hold an integer, because any other text makes toInt throw.
        val oldNum = numberLabel.text.toString().toInt()
        if (oldNum <= 1) {
            numberLabel.text = "1"
            minusButton.setImageResource(R.drawable.icon_mall_reduce)
            ToastUtils.show("该宝贝不能减少了呦~")
        } else {
            numberLabel.text = (oldNum - 1).toString()
            // Only the step from 2 to 1 reaches the floor and changes the minus icon; a step from
            // 3 to 2 leaves it alone.
            if (oldNum == 2) {
                minusButton.setImageResource(R.drawable.icon_mall_reduce)
            }
            plusButton.setImageResource(R.drawable.icon_mall_add)
        }
    }
}
