package com.callevan.magicstature.services

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.client
import com.callevan.magicstature.clientTest
import com.callevan.magicstature.env
import com.kongzue.baseokhttp.util.BaseOkHttp
import org.robolectric.Shadows.shadowOf

/** The first view under this one that [match] takes (e.g. the input or a button of a dialog laid over the screen). */
fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}

/** Types [text] into the input dialog laid over this screen and taps its "确定". */
fun Activity.answerInput(text: String) {
    val root = window.decorView
    AppRun.await { root.find { it is EditText } != null }
    (root.find { it is EditText } as EditText).setText(text)
    root.find { it is TextView && it.text.toString() == "确定" }!!.performClick()
}

/**
 * Waits until the app has no call under way (its Retrofit calls and its BaseOkHttp ones), then runs the answers' callbacks
 * on the main thread, again while that starts new calls: every answer so far is handled.
 */
fun settled() {
    val calls = listOf((if (env == "test") clientTest else client).dispatcher, BaseOkHttp.okHttpClient.dispatcher)
    fun busy() = calls.sumOf { it.runningCallsCount() + it.queuedCallsCount() }
    do {
        AppRun.await { busy() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    } while (busy() > 0)
}
