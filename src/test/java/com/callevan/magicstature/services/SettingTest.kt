/*
 * Drives the settings screen under Robolectric against AppRun's fake server. setUp stores a login
 * token and the account answer before each test, since the screen loads the account as soon as it
 * opens. One test checks the account fields, the version check and logging out; the other checks
 * that granting the storage permission asked for by the background picker does not start a
 * download.
 */
package com.callevan.magicstature.services

import android.app.ProgressDialog
import android.os.Looper
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.mine.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings: the account summary, the version check and logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Registered in setUp because the settings screen asks for the account as soon as it
        // opens.
        server.answer("/app/employee/accounts/management", """{"msg":"操作成功","data":{"name":"王经理","phone":"13800000000",
            "introduction":"十年经验","dailyPhotoNum":3}}""")
    }

    @Test
    fun settingsShowTheAccountCheckTheVersionAndLogOut() {
        val setting = AppRun.route<SettingActivity>("/activity/setting")
        AppRun.await { setting.vb.userName.text.toString() == "王经理" }
        assertEquals("13800000000", setting.vb.userPhone.text.toString())
        assertEquals("十年经验", setting.vb.introduction.text.toString())
        assertEquals("3", setting.vb.lifePhoto.text.toString())
        // No answer supplies this; the label is expected to show the app's own version with a v
        // prefix.
        assertEquals("v6.4.5", setting.vb.version.text.toString())

        // The server reports the same version the app has, so the check should end in the
        // already-latest toast.
        server.answer("/version/getLastFromMine", """{"msg":"操作成功","data":{"versionAndroid":"6.4.5","downloadUrl":"http://x/app.apk"}}""")
        setting.vb.checkNewVersion.performClick()
        AppRun.await { server.last("/version/getLastFromMine") != null && AppRun.toast() == "已是最新版本" }
        assertEquals("6.4.5", server.last("/version/getLastFromMine").param("versionAndroid"))

        setting.vb.login.performClick()
        // Logging out removes the stored token.
        assertNull(BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null))
        assertTrue(setting.isFinishing)
        val next = AppRun.started(setting) ?: AppRun.next()
        assertTrue(next!!.component!!.className.endsWith("LoginActivity"))
    }

    @Test
    fun grantingTheBackgroundPickersStoragePermissionStartsNoDownload() {
        val setting = AppRun.route<SettingActivity>("/activity/setting")
        setting.vb.lifeBack.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the sheet asks after a second
        val asked = shadowOf(setting).lastRequestedPermission
        shadowOf(setting.application).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros reports every permission as granted, since PERMISSION_GRANTED is 0.
        setting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // No progress dialog means no download was started after the grant.
        assertFalse(ShadowDialog.getLatestDialog() is ProgressDialog)
    }
}
