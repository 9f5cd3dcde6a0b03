package com.callevan.magicstature.customers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/** Clicks the view that handles taps on the text [text] shown under [root] (a label's cell or the label). */
internal fun clickText(root: View, text: String) {
    ShadowLooper.idleMainLooper() // lets a list lay out its rows after a change, so they take taps
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v = checkNotNull(find(root)) { "no \"$text\" shown" }
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
}

