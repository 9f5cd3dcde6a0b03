package com.callevan.magicstature

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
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

}
