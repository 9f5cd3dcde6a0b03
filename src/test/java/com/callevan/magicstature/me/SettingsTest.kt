/*
 * Drives the settings and password screens against AppRun's shared fake server. Each test opens a
 * screen by its route, fills and clicks views through the view binding, and waits for the screen
 * to finish or for text to arrive. It then reads back the last request the server recorded for a
 * path. setUp clears the server and stores a token under X-Hk-Admin-Token before every test, so no
 * test sees requests or answers left by another.
 */
package com.callevan.magicstature.me

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.mine.ModifyPasswordActivity
import com.callevan.magicstature.activity.mine.SetPasswordActivity
import com.callevan.magicstature.activity.mine.SettingActivity
import org.junit.Assert.assertEquals
import com.callevan.magicstature.activity.mine.AboutUsActivity
import com.callevan.magicstature.activity.mine.FileScanActivity
import com.callevan.magicstature.activity.mine.MineIntroductionActivity
import com.callevan.magicstature.activity.mine.WebViewTitleBarActivity
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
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

    /**
     * A getter, not a stored value, so every use reads whatever server AppRun holds at that
     * moment.
     */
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
            // The settings screen gets its user model as an object extra under the key model.
            withObject("model", com.callevan.magicstature.fragment.mainpage.MindeModel().apply { name = "王芳" })
        }
        settings.vb.modifyPassword.performClick()
        // Under Robolectric the click only records the started intent. AppRun.started(settings)
        // fetches it and open builds the password screen from it, so these steps must follow the
        // click.
        val screen = AppRun.open<ModifyPasswordActivity>(AppRun.started(settings)!!)

        screen.vb.password.setText("old123")
        screen.vb.password1.setText("new456")
        screen.vb.password2.setText("new456")
        // Enabled here because the old password has six characters and the two new entries match.
        assertTrue(screen.vb.next.isEnabled)
        screen.vb.next.performClick()
        // The test waits for the screen to finish, so the PUT has reached the server before it is
        // read back.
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
        // The confirmation differs by one character, so the button stays off even though every
        // field is six characters long.
        assertFalse(screen.vb.next.isEnabled)

        screen.vb.password2.setText("new456")
        // Now the new passwords match but the old one has five characters, so the button is still
        // off. Length gates it as well as equality.
        screen.vb.password.setText("old12")
        assertFalse(screen.vb.next.isEnabled)
        // last yields null for a path that was never hit, which is how the test shows nothing was
        // sent.
        assertNull(server.last("/employee/updatePassword"))
    }

    @Test
    fun setPasswordSendsThePhoneCodeAndNewPassword() {
        val screen = AppRun.route<SetPasswordActivity>("/activity/setPassword") {
            // The phone and the code arrive as string extras and go back unchanged in the request,
            // next to the new password.
            withString("phone", "13800000000"); withString("messageCode", "4321")
        }
        screen.vb.password1.setText("abc123")
        screen.vb.password2.setText("abc12")
        // A confirmation one character short keeps the button off until it matches.
        assertFalse(screen.vb.next.isEnabled)
        screen.vb.password2.setText("abc123")

        screen.vb.next.performClick()
        AppRun.await { screen.isFinishing }

        val sent = server.last("/login/updatePassword")
        assertEquals("13800000000", sent.param("phone"))
        assertEquals("4321", sent.param("messageCode"))
        assertEquals("abc123", sent.param("password"))
    }

    @Test
    fun editTheIntroductionFromSettingsSendsTheTrimmedText() {
        // Settings asks for the account when it opens. The introduction shows only after this
        // answer arrives, hence the wait two lines down.
        server.answer("/app/employee/accounts/management", """{"code":200,"data":{"name":"王芳","phone":"138","introduction":"十年经验"}}""")
        val settings = AppRun.route<SettingActivity>("/activity/setting")
        AppRun.await { settings.vb.introduction.text.toString() == "十年经验" }
        settings.vb.introductionCell.performClick()
        val screen = AppRun.open<MineIntroductionActivity>(AppRun.started(settings)!!)
        assertEquals("十年经验", screen.vb.etContent.text.toString())

        // The leading spaces and the trailing newline must be trimmed off before sending. The body
        // assertion below expects the text without them.
        screen.vb.etContent.setText("  十年经验，擅长塑形\n")
        screen.vb.commit.performClick()
        AppRun.await { screen.isFinishing }
        // The introduction goes as a JSON body, not as a query parameter, so the body is parsed to
        // read it.
        val body = JsonParser.parseString(server.last("/app/employee/update/introduction").body).asJsonObject
        assertEquals("十年经验，擅长塑形", body["introduction"].asString)
        assertEquals("修改成功", AppRun.toast())
    }

    @Test
    fun aboutUsOpensTheIntroductionAndThePolicies() {
        val settings = AppRun.route<SettingActivity>("/activity/setting")
        settings.vb.about.performClick()
        val about = AppRun.open<AboutUsActivity>(AppRun.started(settings)!!)

        about.vb.introduction.performClick()
        // Each entry starts a web screen with the page in the url extra. The introduction page is
        // built from baseUrl, while the privacy entry passes privatePolicyUrl as it is.
        assertEquals(com.callevan.magicstature.baseUrl + "/app/static/about", AppRun.started(about)!!.getStringExtra("url"))
        about.vb.privacy.performClick()
        assertEquals(com.callevan.magicstature.privatePolicyUrl, AppRun.started(about)!!.getStringExtra("url"))
    }

    @Test
    fun theAnalysisPageTakesItsTitleFromTheWebPage() {
        val page = AppRun.route<WebViewTitleBarActivity>("/activity/webViewTitleBar") { withString("url", "http://127.0.0.1/report.html") }
        val web = shadowOf(page.vb.webView)
        assertEquals("http://127.0.0.1/report.html", web.lastLoadedUrl)
        // The test calls the chrome client itself, as a loaded page would, and the received title
        // must end up in the navigation bar.
        web.webChromeClient.onReceivedTitle(page.vb.webView, "经营分析")
        assertEquals("经营分析", page.vb.navigationBar.vb.tvTitle.text.toString())
        page.vb.back.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aFileOpensInThePreview() {
        val scan = AppRun.route<FileScanActivity>("/activity/FileScan") { withString("url", "http://127.0.0.1/ecg.pdf") }
        // The preview screen uses a fixed title and loads the url extra unchanged.
        assertEquals("文件预览", scan.vb.tvTitle.text.toString())
        assertEquals("http://127.0.0.1/ecg.pdf", shadowOf(scan.vb.webView).lastLoadedUrl)
    }
}
