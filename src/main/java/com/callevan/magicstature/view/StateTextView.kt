/*
 * A text view that shows one title and colour when unselected and another pair when selected, with
 * both pairs read from its StateTextView attributes. It refreshes after init and on every
 * setSelected call.
 */
package com.callevan.magicstature.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.callevan.magicstature.R

/**
 * 自定义双状态TextView
 */
class StateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    var normalTitle: String? = null
    var selectedTitle: String? = null
    /**
     * Opaque black until init overwrites both colours from attributes.
     */
    var normalTitleColor: Int = Color.BLACK
    var selectedTitleColor: Int = Color.BLACK

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StateTextView, defStyleAttr, 0)
        normalTitle = ta.getString(R.styleable.StateTextView_normalTitle)
        selectedTitle = ta.getString(R.styleable.StateTextView_selectedTitle)
        normalTitleColor = ta.getColor(R.styleable.StateTextView_normalTextColor, Color.BLACK)
        // Defaults to the normal colour, so without selectedTextColor both states render in one
        // colour.
        selectedTitleColor = ta.getColor(R.styleable.StateTextView_selectedTextColor, normalTitleColor)
        ta.recycle()
        refreshUI()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refreshUI()
    }

    /**
     * The title falls back to normalTitle when selectedTitle is null, and a null result keeps
     * whatever text is already set. The colour, by contrast, is always applied. For example,
     * selected with only normalTitle "A" shows "A" in selectedTitleColor.
     */
    fun refreshUI() {
        var title = normalTitle
        if (isSelected) {
            if (selectedTitle != null) {
                title = selectedTitle
            }
        }
        if (title != null) {
            this.text = title
        }
        if (isSelected) {
            this.setTextColor(selectedTitleColor)
        } else {
            this.setTextColor(normalTitleColor)
        }
    }
}
