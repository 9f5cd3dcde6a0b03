/*
 * A RelativeLayout that inflates the TipsViewBinding layout into itself once, at construction, and
 * exposes that binding so callers can reach its child views.
 */
package com.callevan.magicstature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.callevan.magicstature.databinding.TipsViewBinding

class TipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var vb: TipsViewBinding

    init {
        vb = TipsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
