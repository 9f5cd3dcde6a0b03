/*
 * Applies the income-type menu choice to the activity and then requests data again.
 */
package com.callevan.magicstature.activity.mine

import com.kongzue.dialog.interfaces.OnMenuItemClickListener

class FilterClickListener(private val activity: AccountAssetsActivity) : OnMenuItemClickListener {

    override fun onClick(text: String?, position: Int) {
        // Position 0 maps to incomeType -1 (all), position 1 to 0 (income), and any other position
        // to 1 (expenditure).
        if (position == 0) {
            activity.incomeType = -1;
            activity.vb.typeLabel.text = "全部"
        } else if (position == 1) {
            activity.incomeType = 0;
            activity.vb.typeLabel.text = "收入"
        } else {
            activity.incomeType = 1;
            activity.vb.typeLabel.text = "支出"
        }
        activity.requestData()
    }

}
