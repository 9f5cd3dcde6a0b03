package com.callevan.magicstature.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.cell
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.tapChild

/** Row [i] of [list], bound by its adapter. */
internal fun row(list: RecyclerView, i: Int): View = list.cell(i)

internal fun View.shown(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

/** A tap on row [i] of a BaseQuickAdapter list. */
internal fun clickRow(list: RecyclerView, i: Int) = list.tapRow(i)

/** A tap on the child [id] of row [i] of a BaseQuickAdapter list. */
internal fun clickChild(list: RecyclerView, i: Int, id: Int) = list.tapChild(i, id)

/** Waits until [from] starts a screen (after an answer from the server) and gives its intent. */
internal fun awaitStarted(from: android.app.Activity): android.content.Intent {
    var next: android.content.Intent? = null
    com.callevan.magicstature.AppRun.await { com.callevan.magicstature.AppRun.started(from)?.also { next = it } != null }
    return next!!
}

/** Taps the button labelled [text] of the DialogX dialog shown over [screen] (DialogX adds its views to the screen's window). */
internal fun tapDialog(screen: android.app.Activity, text: String) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
    checkNotNull(find(screen.window.decorView)) { "no dialog button $text" }.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The requests the stand-in server recorded for [path] ("/a/b" or "a/b"), oldest first. */
internal fun sent(path: String): List<standin.server.StandInServer.Recorded> =
    com.callevan.magicstature.AppRun.server.requests().filter { it.path.trim('/') == path.trim('/') }

