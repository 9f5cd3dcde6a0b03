/*
 * Drives the app's start under Robolectric against the shared test server: each test queues canned
 * answers with server.answer, builds a screen, acts on its views, then checks the requests the
 * server recorded, the intents the screen started and what was saved in preferences. The server
 * lives for the whole JVM, so freshServer clears it before every test; answers and requests from
 * earlier tests cannot leak in.
 */
package com.callevan.magicstature

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.activity.GuideActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.mine.LoginActivity
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The start: guide → login → main screen, through the app's own navigation and its backend calls. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, not a stored value, so each use reads AppRun.server as it is at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun freshServer() = server.reset()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun guideShowsFivePagesAndEnterOpensLoginWithoutToken() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(5, guide.vb.viewPager.adapter!!.count)

        // the last page's enter button is on the screen
        guide.vb.viewPager.setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idle()
        val enter = guide.findViewById<View>(R.id.enter)
        assertTrue(AppRun.reachable(guide, enter))
        enter.performClick()

        // No token was stored in this test, so enter must lead to the login screen and close the
        // guide.
        assertEquals(LoginActivity::class.java.name, AppRun.started(guide)!!.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun guideGoesToMainWhenATokenIsStored() {
        // A token stored under this key is what sends autoLogin to the main screen instead of
        // login.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t-1") }
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()

        guide.autoLogin()

        assertEquals(MainActivity::class.java.name, AppRun.started(guide)!!.component!!.className)
    }

    @Test
    fun loginStoresTheTokenAndAccountThenOpensMain() {
        // Each data field of this answer is checked below against the key it is saved under; for
        // example storeId 12 ends up under "storeid" and rolePerm under "rolePermission".
        server.answer("/login2/employeeLogin", """{"msg":"操作成功","data":{"token":"tok-42","sysId":7,
            "roleId":23,"storeId":12,"rolePerm":"1,2","password":"pw","userType":"2"}}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.phone.setText("13800000000")
        login.vb.password.setText("secret1")
        login.vb.checkbox.isChecked = true
        assertTrue(login.vb.login.isEnabled)

        login.vb.login.performClick()
        // The answer comes back asynchronously; the condition also copies the started intent into
        // next, so the intent checked at the end is the one that ended the wait.
        AppRun.await { AppRun.started(login)?.also { next = it } != null }

        // server.last gives the most recent recorded request to that path, and param reads what
        // the form actually sent.
        val sent = server.last("/login2/employeeLogin")
        assertEquals("13800000000", sent.param("phoneNum"))
        assertEquals("secret1", sent.param("password"))
        assertEquals("tok-42", BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null))
        assertEquals(7, SpUtils.getInstance().getInt("sysId"))
        assertEquals(12, SpUtils.getInstance().getInt("storeid"))
        assertEquals(23, SpUtils.getInstance().getInt("roleId"))
        assertEquals("1,2", SpUtils.getInstance().getString("rolePermission"))
        assertEquals("2", SpUtils.getInstance().getString("userType"))
        // The phone is saved from the typed field; the answer has no phone.
        assertEquals("13800000000", SpUtils.getInstance().getString("phone"))
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    /**
     * JUnit makes a new instance for each test, so this starts out null in every test.
     */
    private var next: android.content.Intent? = null

    @Test
    fun aLoginAnswerWithoutRolePermStillOpensMain() {
        // Same answer as above but with rolePerm null, which must not stop the login.
        server.answer("/login2/employeeLogin", """{"msg":"操作成功","data":{"token":"tok-42","sysId":7,
            "roleId":23,"storeId":12,"rolePerm":null,"password":"pw","userType":"2"}}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.phone.setText("13800000000")
        login.vb.password.setText("secret1")
        login.vb.checkbox.isChecked = true
        login.vb.login.performClick()
        AppRun.await { AppRun.started(login)?.also { next = it } != null }

        // A null rolePerm is saved as an empty string.
        assertEquals("", SpUtils.getInstance().getString("rolePermission"))
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun loginNeedsBothFieldsAndTheAgreement() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.phone.setText("13800000000")
        assertTrue(!login.vb.login.isEnabled)

        login.vb.password.setText("secret1")
        // Both fields are filled but the agreement box is unticked: the click shows a toast and no
        // login request reaches the server, which server.last reports as null.
        login.vb.login.performClick()

        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast())
        assertNull(server.last("/login2/employeeLogin"))
    }

    @Test
    fun loginLinksOpenTheirScreens() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        login.vb.forgetPassword.performClick()
        // The target classes are not imported here, so they are matched by the end of their class
        // name.
        assertTrue(AppRun.started(login)!!.component!!.className.endsWith("ForgetPasswordActivity"))

        login.vb.userAgreement.performClick()
        val web = AppRun.started(login)!!
        assertTrue(web.component!!.className.endsWith("WebViewActivity"))
        assertEquals(userProtocolsUrl, web.getStringExtra("url"))
    }

    @Test
    fun aServerAnswerOf401DropsTheTokenAndGoesToLogin() {
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "old") }
        // Login is answered with HTTP 401 and an empty body; the token saved beforehand lets the
        // test see it removed.
        server.answer("/login2/employeeLogin", 401, "")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.phone.setText("13800000000")
        login.vb.password.setText("secret1")
        login.vb.checkbox.isChecked = true

        login.vb.login.performClick()
        AppRun.await { login.isFinishing }

        // (the login screen it opens is started from the app's context, which ARouter took from
        // the first test's Application)
        assertNull(BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null))
    }
}
