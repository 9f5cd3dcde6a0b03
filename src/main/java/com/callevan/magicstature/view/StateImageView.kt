/*
 * An image view that swaps between two drawables taken from its StateImageView attributes
 * according to its selected state. It refreshes once after reading them and again on every
 * setSelected call.
 */
package com.callevan.magicstature.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.callevan.magicstature.R

class StateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    var normalImage: Drawable? = null
    var selectedImage: Drawable? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StateImageView, defStyleAttr, 0)
        normalImage = ta.getDrawable(R.styleable.StateImageView_normalImage)
        selectedImage = ta.getDrawable(R.styleable.StateImageView_selectedImage)
        ta.recycle()
        refreshUI()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refreshUI()
    }

    /**
     * Uses selectedImage only when the view is selected and that drawable is non-null, otherwise
     * normalImage. If the chosen one is null, the current drawable, such as one from android:src,
     * is left unchanged.
     */
    fun refreshUI() {
        var image = normalImage
        if (isSelected) {
            if (selectedImage != null) {
                image = selectedImage
            }
        }
        if (image != null) {
            this.setImageDrawable(image)
        }
    }
}
