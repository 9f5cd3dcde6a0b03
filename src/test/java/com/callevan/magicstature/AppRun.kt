package com.callevan.magicstature

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** What the tests share: the stand-in backend, waiting for the app's answers, and started screens. */
object AppRun {

    val server: StandInServer get() = StandInApplication.server

    /** Runs the main looper until [done] holds (the app's calls answer on other threads). */
    fun await(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting; the app sent: ${server.requests()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The screen [from] started last (by ARouter or an Intent), or null. */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** The text of the app's latest toast (ToastUtils shows one Toast with a new text view each time). */
    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** The screen the app started last from any of its contexts (ARouter without one), or null. */
    fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the screen that [intent] names, as Android would, and returns it set up. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Opens the screen of [path] through the app's route table, with the extras [with] puts. */
    fun <T : Activity> route(path: String, with: Postcard.() -> Unit = {}): T {
        ARouter.getInstance().build(path).apply(with).navigation()
        return open(checkNotNull(next()) { "no screen for $path" })
    }

    /** Scrolls [v] into view the way a person's scrolling would (its scrolling parents move), then
     *  tells whether it shows on [screen]: a size, and inside the window. */
    fun reachable(screen: Activity, v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val r = Rect()
        val window = Rect(0, 0, screen.window.decorView.width, screen.window.decorView.height)
        return v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) && window.contains(r)
    }
}
