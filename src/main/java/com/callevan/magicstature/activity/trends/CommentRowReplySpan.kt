/*
 * Defines a clickable text span for comment rows that keeps the base link styling but removes the
 * underline.
 */
package com.callevan.magicstature.activity.trends

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class CommentRowReplySpan(): ClickableSpan() {

    override fun onClick(widget: View) {
        // The span must sit in a TextView, or the cast throws.
        val textView = widget as TextView
        // The substring begins one character after selectionStart, which drops the first selected
        // character.
        val s = textView.text.subSequence(textView.selectionStart + 1, textView.selectionEnd).toString()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
