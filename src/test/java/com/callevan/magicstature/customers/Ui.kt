package com.callevan.magicstature.customers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Picture
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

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

/** Robolectric's WebView draws no page: its engine here hands out a blank 40×60 picture as the whole page's picture. */
internal fun pageDraws(web: WebView) {
    val picture = Picture().apply { beginRecording(40, 60); endRecording() }
    val engine = ReflectionHelpers.getField<Any>(web, "mProvider")
    val type = Class.forName("android.webkit.WebViewProvider")
    ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        if (m.name == "capturePicture") picture else m.invoke(engine, *(args ?: emptyArray()))
    })
}

/**
 * Taps [download] on a screen that saves its [web] page to the camera folder, grants the storage
 * permission it asks for, and checks that the page was saved.
 */
internal fun savesOnceStorageIsGranted(screen: Activity, web: WebView, download: View) {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    pageDraws(web)
    download.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the storage note shows first; the permission is asked a second later
    val asked = shadowOf(screen).lastRequestedPermission
    shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    assertEquals("文件保存成功！", ShadowToast.getTextOfLatestToast())
    assertTrue(File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles()!!.single().length() > 0)
}
