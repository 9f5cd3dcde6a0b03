/*
 * Shows a tips bubble when the image is clicked. Init reads the tips string from attributes, and
 * refreshUI wires the clicks. showTips then measures this view on screen and adds the single
 * tipsView to the host Activity's decor view just below it. Clicking the tipsView's first child
 * detaches it again.
 */
package com.callevan.magicstature.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.toPX

class HelpImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    val tipsView = TipsView(BaseApplication.gContext)
    var tips : String? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.HelpImageView, defStyleAttr, 0).apply {
            tips = this.getString(R.styleable.HelpImageView_tipsString)
            recycle()
        }
        refreshUI()
    }

    fun refreshUI() {
        tipsView.getChildAt(0).setOnClickListener {
            (tipsView.parent as? ViewGroup)?.removeView(tipsView)
        }

        setOnClickListener {
            showTips(this, tips)
        }
    }

    fun showTips(v: View, tips: String?) {
        // x, y on screen, then width and height
        val rect = IntArray(4)
        val locationXY = IntArray(2)
        v.getLocationOnScreen(locationXY)
        rect[0] = locationXY[0]
        rect[1] = locationXY[1]
        rect[2] = v.width
        rect[3] = v.height

        val context = context
        // Parsed as if-else with the elvis inside the else branch, so a non-Activity context
        // returns without showing anything.
        val activity = if (context is Activity) context else null ?: return
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val decorView = activity.window.decorView as? FrameLayout


        decorView?.also {
            tipsView.vb.tvTips.text = tips
            val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Puts the bubble just below the anchor: a view at y = 300 with height 60 gives a top
            // margin of 360.
            lp.topMargin = rect[1] + rect[3]

            // Anchors right of the screen's middle get the right-side background and are aligned
            // to the end. With width 1080, x = 700 takes this branch and marginEnd is 380 minus
            // 33.toPX().
            if (rect[0] > screenWidth / 2){
                tipsView.vb.tvTips.setBackgroundResource(R.drawable.tips_bg_right)
                lp.marginEnd = screenWidth - rect[0] - 33.toPX()
                lp.addRule(RelativeLayout.ALIGN_PARENT_END, 1)
            } else {
                lp.marginStart = rect[0] - 50.toPX()
            }
            // The params are set on tvTips, so the margins and end rule position the text inside
            // the tips view.
            tipsView.vb.tvTips.layoutParams = lp
            decorView.addView(tipsView)
        }
    }
}
