/*
 * Shows the filter mask on click and sets its handlers each time: the close icon hides the mask
 * again.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

//筛选栏点击
internal class ShowMaskClickListener(private val activity: StockInventoryManageActivity): View.OnClickListener {
    override fun onClick(view: View) {
        activity.vb.maskGroup.visibility = View.VISIBLE
        activity.vb.ivClose.setOnClickListener(//遮罩红点关闭点击
            object: View.OnClickListener {
                override fun onClick(view: View) {
                    activity.vb.maskGroup.visibility = View.GONE
                }
            }
        )
        // The empty handler makes the backdrop clickable, so taps on it are consumed instead of
        // closing the mask or reaching views beneath.
        activity.vb.maskGroup.setOnClickListener(object: View.OnClickListener {//遮罩背景点击
            override fun onClick(view: View) {}
        })
    }
}
