/*
 * Runs once before the header draws. It measures the post text and, when that text wraps past two
 * lines, cuts it to two lines ending in "..." and wires a button that switches between the cut
 * view and the full-text view. Every branch hands the shown text to the activity's setsb with the
 * same colour. The open flag lives in the click listener's closure, so each listener keeps its own
 * toggle state.
 */
package com.callevan.magicstature.activity.trends

import android.text.Layout
import android.text.StaticLayout
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

class CommentDateOnPreDrawListener(
	private val headerContent: TextView,
	private val activity: VideoPlay2Activity,
	private val item: ColleagueCircleModel,
	private val headerLayout: RelativeLayout,
	private val headerExpand: TextView,
	private val headerFullcontent: TextView
) : ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		try {
			// Removes itself first so later draws don't measure and cut the already shortened text
			// again.
			headerContent?.viewTreeObserver?.removeOnPreDrawListener(this);
			// The wrap width is the screen width minus 300 pixels, and the second line is cut
			// against this same width below.
			val width = activity.resources.displayMetrics.widthPixels - 300
			val paint = headerContent.paint
			val builder: StaticLayout.Builder =
				StaticLayout.Builder.obtain(
					item.text ?: "",
					0,
					item.text!!.length,
					paint,
					width
				)
			builder.setAlignment(Layout.Alignment.ALIGN_CENTER)
			val staticLayout = builder.build()
			if (staticLayout.lineCount > 2) {
				val dotWidth = paint.measureText("...")
				// Line index 1 is the second line; its offsets come from item.text but are applied
				// to headerContent's own text.
				val startOffset = staticLayout.getLineStart(1)
				val endOffset = staticLayout.getLineEnd(1)
				val endLineText = headerContent.text?.subSequence(startOffset, endOffset)?.toString() ?: ""
				val newEndLineText = endLineText.replace("\r\n", "", true).replace("\n", "", true)
				var deleteIndex = 0
				val newText: String
				if (paint.measureText("$newEndLineText...") > width) {
					// cut the second line where its tail is wide enough to hold the dots
					for (index in newEndLineText.length - 1 downTo 0) {
						val splitText = newEndLineText.substring(index, newEndLineText.length)
						val splitTextWidth = paint.measureText(splitText)
						// Example: if "..." is 30px wide and the last one and two characters
						// measure 18px and 34px, the scan stops at length-2 and drops two
						// characters; if no tail reaches the dot width, deleteIndex stays 0 and
						// the whole second line is dropped.
						if (splitTextWidth >= dotWidth) {
							deleteIndex = index
							break
						}
					}
					newText = (headerContent.text?.subSequence(0, startOffset)?.toString()
						?: "") + newEndLineText.substring(0, deleteIndex) + "..."
				} else {
					newText = (headerContent.text?.subSequence(0, startOffset)?.toString()
						?: "") + newEndLineText + "..."
				}
				Log.e("TAG", "newEndLineText: $newText")
				headerContent.text = newText
				headerLayout.visibility = View.VISIBLE
				headerExpand.visibility = View.VISIBLE
				headerExpand.text = "收起"
				headerFullcontent.visibility = View.VISIBLE
				headerContent.visibility = View.GONE
				var open = true
				activity.setsb(
					headerContent.text.toString(),
					headerContent,
					"#003875",
					item
				)

				headerExpand.setOnClickListener(View.OnClickListener {
					if (open) {
						headerContent.visibility = View.VISIBLE
						headerFullcontent.visibility = View.GONE
						open = false
						headerExpand.text = "展开"
						activity.setsb(
							headerContent.text.toString(),
							headerContent,
							"#003875",
							item
						)
					} else {
						headerContent.visibility = View.GONE
						headerFullcontent.visibility = View.VISIBLE
						open = true
						headerExpand.text = "收起"
						activity.setsb(
							headerFullcontent.text.toString(),
							headerFullcontent,
							"#003875",
							item
						)
					}
				})
			} else {
				headerFullcontent.visibility = View.GONE
				headerContent.visibility = View.VISIBLE
				headerExpand.visibility = View.GONE
				activity.setsb(
					item.text, headerContent, "#003875", item
				)
			}
			// Returning false cancels this draw pass; the text and visibility changes above appear
			// on the next pass.
			return false
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}
}
