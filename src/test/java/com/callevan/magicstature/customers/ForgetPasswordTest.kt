/*
 * Robolectric test that goes from the login screen to ForgetPasswordActivity and sends a code. It
 * checks the send button's countdown by advancing the main looper's clock, then checks that the
 * phone and code are passed on to the screen that sets the new password.
 */
package com.callevan.magicstature.customers

import com.callevan.magicstature.AppRun
import com.callevan.magicstature.activity.mine.ForgetPasswordActivity
import com.callevan.magicstature.activity.mine.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Forgotten password, from the login screen: send a code, count down, go on to set a new one. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {

    /**
     * Read through a getter, so each use sees AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() = server.reset()

    @Test
    fun sendsTheCodeCountsDownAndGoesOn() {
        // The login screen is built directly with Robolectric rather than routed to.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.forgetPassword.performClick()
        val forget = AppRun.open<ForgetPasswordActivity>(AppRun.started(login)!!)

        forget.vb.phone.setText("13800000000")
        // A phone alone does not enable next. A code is needed too.
        assertFalse(forget.vb.next.isEnabled)
        forget.vb.sendCode.performClick()
        // After the send, the button shows the seconds left, starting at 60.
        AppRun.await { forget.vb.sendCode.text.toString() == "60" }
        assertEquals("13800000000", server.last("/login/sendMessageCode").param("phone"))
        assertFalse(forget.vb.sendCode.isEnabled)
        // idleFor runs the main looper's delayed tasks over 3 simulated seconds, so 60 counts down
        // to 57.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("57", forget.vb.sendCode.text.toString())
        // Another 60 seconds passes zero, so the button offers to send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", forget.vb.sendCode.text.toString())

        forget.vb.code.setText("1234")
        // Phone and code both filled enable next.
        assertTrue(forget.vb.next.isEnabled)
        forget.vb.next.performClick()
        val next = AppRun.started(forget)!!
        assertTrue(next.component!!.className.endsWith("SetPasswordActivity"))
        assertEquals("13800000000", next.getStringExtra("phone"))
        // The code typed is passed on unchanged as "messageCode", next to the phone.
        assertEquals("1234", next.getStringExtra("messageCode"))
    }
}
