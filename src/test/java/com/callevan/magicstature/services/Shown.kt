package com.callevan.magicstature.services

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The row at [pos] as the list shows it: laid out (scrolled to) in a phone-sized list, so its clicks work. */
fun RecyclerView.row(pos: Int): View {
    repeat(2) {
        if (it == 1) scrollToPosition(pos)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    return checkNotNull(findViewHolderForAdapterPosition(pos)) { "row $pos not shown" }.itemView
}

/** The text of the view [id] in this row. */
fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

