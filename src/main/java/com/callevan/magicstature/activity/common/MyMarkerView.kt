package com.callevan.magicstature.activity.common

import android.content.Context
import android.widget.TextView
import com.callevan.magicstature.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat

/**
 * Chart marker built from the given layout; its tvContent shows the selected entry's value.
 */
class MyMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Whole numbers without decimals, e.g. 12 stays "12" and 1234.5 becomes "1,234.5".
        tvContent.text = e?.let { DecimalFormat("#,##0.##").format(it.y.toDouble()) } ?: ""
        super.refreshContent(e, highlight)
    }
}
