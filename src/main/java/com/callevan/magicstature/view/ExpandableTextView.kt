package com.callevan.magicstature.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 动态正文: shows at most six lines ending in "…"; when the text is longer, a tap opens it in
 * full and another tap folds it again. Short texts take no taps, so a cell's own click still
 * works on them.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val collapsedLines = 6
    private var expanded = false
    // TextView's constructor already calls setText, before the fields above are set.
    private var ready = false

    init {
        ready = true
        applyState()
        setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // New text always starts folded.
        expanded = false
        super.setText(text, type)
        if (ready) applyState()
    }

    private fun applyState() {
        if (expanded) {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        } else {
            maxLines = collapsedLines
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Taps are taken only when there is more to show or to fold.
        isClickable = expanded || isTruncated()
    }

    private fun isTruncated(): Boolean {
        val l = layout ?: return false
        return l.lineCount > 0 && l.getEllipsisCount(l.lineCount - 1) > 0
    }
}
