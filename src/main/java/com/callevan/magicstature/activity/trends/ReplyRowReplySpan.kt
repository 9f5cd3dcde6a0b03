/*
 * Defines a clickable span for reply rows that removes the link underline and logs the tapped
 * text.
 */
package com.callevan.magicstature.activity.trends

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

class ReplyRowReplySpan(): ClickableSpan() {

    override fun onClick(widget: View) {
        val textView = widget as TextView
        // The substring starts one character after selectionStart, so the first selected character
        // is dropped.
        val s = textView.text.subSequence(textView.selectionStart + 1, textView.selectionEnd).toString()
        // Logging the text is the only effect of a click.
        Log.d("tapped on:",s)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
