package com.callevan.magicstature.customers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import org.robolectric.shadows.ShadowLooper

/**
 * Clicks the view that handles taps on the text [text] shown under [root] (a label's cell or the label).
 * A list [root] is scrolled row by row until the text shows: it lays out only the rows that fit.
 */
internal fun clickText(root: View, text: String) {
    ShadowLooper.idleMainLooper() // lets a list lay out its rows after a change, so they take taps
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var found = find(root)
    val list = root as? RecyclerView
    var pos = 0
    while (found == null && list != null && pos < list.adapter!!.itemCount) {
        list.scrollToPosition(pos++)
        ShadowLooper.idleMainLooper()
        found = find(root)
    }
    var v = checkNotNull(found) { "no \"$text\" shown" }
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
}

