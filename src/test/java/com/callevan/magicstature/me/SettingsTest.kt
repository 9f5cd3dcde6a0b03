package com.callevan.magicstature.me

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.mine.ModifyPasswordActivity
import com.callevan.magicstature.activity.mine.SetPasswordActivity
import com.callevan.magicstature.activity.mine.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings and the account's password: change it from the settings screen, set a new one after a code. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun modifyPasswordFromSettingsSendsTheOldAndNewPassword() {
        // the mine tab opens settings with the user's model
        val settings = AppRun.route<SettingActivity>("/activity/setting") {
            withObject("model", com.callevan.magicstature.fragment.mainpage.MindeModel().apply { name = "王芳" })
        }
        settings.vb.modifyPassword.performClick()
        val screen = AppRun.open<ModifyPasswordActivity>(AppRun.started(settings)!!)

        screen.vb.password.setText("old123")
        screen.vb.password1.setText("new456")
        screen.vb.password2.setText("new456")
        assertTrue(screen.vb.next.isEnabled)
        screen.vb.next.performClick()
        AppRun.await { screen.isFinishing }

        val sent = server.last("/employee/updatePassword")
        assertEquals("PUT", sent.method)
        assertEquals("old123", sent.param("oldPassword"))
        assertEquals("new456", sent.param("newPassword"))
    }

    @Test
    fun modifyPasswordStaysOffWhileTheConfirmationDiffersOrIsShort() {
        val screen = AppRun.route<ModifyPasswordActivity>("/activity/modifyPassword")
        screen.vb.password.setText("old123")
        screen.vb.password1.setText("new456")
        screen.vb.password2.setText("new457")
        assertFalse(screen.vb.next.isEnabled)

        screen.vb.password2.setText("new456")
        screen.vb.password.setText("old12")
        assertFalse(screen.vb.next.isEnabled)
        assertNull(server.last("/employee/updatePassword"))
    }

    @Test
    fun setPasswordSendsThePhoneCodeAndNewPassword() {
        val screen = AppRun.route<SetPasswordActivity>("/activity/setPassword") {
            withString("phone", "13800000000"); withString("messageCode", "4321")
        }
        screen.vb.password1.setText("abc123")
        screen.vb.password2.setText("abc12")
        assertFalse(screen.vb.next.isEnabled)
        screen.vb.password2.setText("abc123")

        screen.vb.next.performClick()
        AppRun.await { screen.isFinishing }

        val sent = server.last("/login/updatePassword")
        assertEquals("13800000000", sent.param("phone"))
        assertEquals("4321", sent.param("messageCode"))
        assertEquals("abc123", sent.param("password"))
    }
}
