/*
 * Shows the highlighted chart entry's y value, formatted, in the marker's text view.
 */
package com.callevan.magicstature.activity.workplatform

import android.content.Context
import android.widget.TextView
import com.callevan.magicstature.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat

/**
 * Chart marker that shows the selected value, written with the given format, above the point.
 */
class MpMarkerView(context: Context?, private val format: DecimalFormat) :
    MarkerView(context, R.layout.custom_marker_view) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry blanks the text; otherwise y is widened to Double and formatted, e.g. 12.5f
        // with pattern "0.0" gives 12.5.
        tvContent.text = e?.let { format.format(it.y.toDouble()) } ?: ""
        // The text is set first so that super measures and lays out the marker with its new
        // content.
        super.refreshContent(e, highlight)
    }
}
