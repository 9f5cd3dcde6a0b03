/*
 * Cuts a header TextView down to two lines ending in "..." once it is about to be drawn, and wires
 * a button that swaps between the short view and a full-text view. The listener measures item.text
 * with a StaticLayout and rebuilds the short string from the first line plus a trimmed second
 * line. Each tap of headerExpand then swaps visibility between headerContent and
 * headerFullcontent. All text goes through activity.setsb with the same colour and item.
 */
package com.callevan.magicstature.activity.trends

import android.text.Layout
import android.text.StaticLayout
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

class HeaderPreDrawListener(
    private val headerContent: TextView,
    private val activity: VideoPlay2Activity,
    private val item: ColleagueCircleModel,
    private val headerLayout: RelativeLayout,
    private val headerExpand: TextView,
    private val headerFullcontent: TextView
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        try {
            // The listener removes itself first so the measuring runs only once. Otherwise the
            // setText below would start another pre-draw pass on text that is already shortened.
            headerContent.viewTreeObserver.removeOnPreDrawListener(this)
            // The line width is estimated as the screen width minus 300 px and is not read from
            // the view. Wrapping here can therefore differ from what the TextView shows.
            val width: Int = activity.getResources().getDisplayMetrics().widthPixels - 300
            val builder: StaticLayout.Builder = StaticLayout.Builder.obtain(
                item?.text ?: "", 0, item?.text?.length ?: 0, headerContent.getPaint(),
                width
            )
            builder.setAlignment(Layout.Alignment.ALIGN_CENTER)
            val staticLayout: StaticLayout = builder.build()
            // Only text that wraps to three or more lines is shortened. One or two lines go to the
            // else branch, which has no toggle.
            if (staticLayout.lineCount > 2) {
                val ellipsisWidth: Float = headerContent.getPaint().measureText("...")
                val secondLineStart = staticLayout.getLineStart(1)
                val secondLineEnd = staticLayout.getLineEnd(1)
                // The offsets come from the layout of item.text but are applied to headerContent's
                // current text, so both must hold the same string. If they differ, this can throw,
                // and the catch below swallows the error.
                val secondLineText = headerContent.getText().subSequence(secondLineStart, secondLineEnd).toString()
                val text = (secondLineText.replace("\r\n", "", true)
                        .replace("\n", "", true))
                var newEndLineText = ""
                // When the second line plus "..." is too wide, the loop finds the shortest tail of
                // the line whose width reaches the width of "..." and cuts it off. Example: "..."
                // is 12 px and the last two characters are 15 px, so those two characters are
                // removed. If no tail is wide enough, offSet stays 0 and the whole second line is
                // dropped.
                if (headerContent.getPaint().measureText(text + "...") > width) {
                    var offSet: Int = 0
                    run {
                        var i: Int = text.length - 1
                        while (i > -1) {
                            newEndLineText = text.substring(i, text.length)
                            if (headerContent.getPaint()
                                    .measureText(newEndLineText) >= ellipsisWidth
                            ) {
                                offSet = i
                                break
                            }
                            i--
                        }
                    }
                    val firstLineText = headerContent.getText().subSequence(0, secondLineStart).toString()
                    val d = text.substring(0, offSet)
                    newEndLineText = firstLineText + d + "..."
                } else {
                    val firstLineText = headerContent.getText().subSequence(0, secondLineStart).toString()
                    newEndLineText = firstLineText + text + "..."
                }
                Log.e("TAG", "newEndLineText: " + newEndLineText)
                headerContent.setText(newEndLineText)
                // The short text is built here, but the full view is shown first and the button
                // reads 收起, so the header starts expanded.
                headerLayout.setVisibility(View.VISIBLE)
                headerExpand.setVisibility(View.VISIBLE)
                headerExpand.setText("收起")
                headerFullcontent.setVisibility(View.VISIBLE)
                headerContent.setVisibility(View.GONE)
                var strAll = headerContent.getText().toString()
                activity.setsb(strAll, headerContent, "#003875", item)
                // click is true while the full text is showing. Each tap flips it and swaps which
                // view is visible.
                var click = true
                headerExpand.setOnClickListener { view ->
                    if (click) {
                        headerContent.setVisibility(View.VISIBLE)
                        headerFullcontent.setVisibility(View.GONE)
                        click = false
                        headerExpand.setText("展开")
                        strAll = headerContent.getText().toString()
                        activity.setsb(
                            strAll,
                            headerContent,
                            "#003875",
                            item
                        )
                    } else {
                        headerContent.setVisibility(View.GONE)
                        headerFullcontent.setVisibility(View.VISIBLE)
                        click = true
                        headerExpand.setText("收起")
                        strAll =
                            headerFullcontent.getText().toString()
                        activity.setsb(
                            strAll,
                            headerFullcontent,
                            "#003875",
                            item
                        )
                    }
                }
            } else {
                headerFullcontent.setVisibility(View.GONE)
                headerContent.setVisibility(View.VISIBLE)
                headerExpand.setVisibility(View.GONE)
                activity.setsb(item?.text!!, headerContent, "#003875", item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false cancels the draw for this frame, so the next frame shows the new text
        // and visibility.
        return false
    }
}
