/*
 * Makes a reply-text span clickable: a tap only logs the tapped text, and the span draws with no
 * underline.
 */
package com.callevan.magicstature.activity.trends

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

class ReplayClickableSpan : ClickableSpan() {
	override fun onClick(widget: View) {
		val tv = widget as TextView
		// Takes the text inside the TextView's selection, leaving out the first selected
		// character.
		val s = (tv.text.subSequence(
			tv.getSelectionStart() + 1,
			tv.getSelectionEnd()
		)).toString()
		Log.d("tapped on:", s)
	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		ds.isUnderlineText = false
	}
}
