/*
 * Routes to the store QR code screen with a store id and name and answers the code request with a
 * refusal. It then checks the name shown, that the refusal text appears somewhere in the window
 * and that storeId 12 was sent.
 */
package com.callevan.magicstature.health

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.mine.StoreQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A store's QR code: asked for the store the route names; a refused answer shows its message. */
@RunWith(RobolectricTestRunner::class)
class StoreQRCodeTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun theStoresCodeIsAskedForAndARefusalShown() {
        // The refusal comes as httpCode 500 with the message the screen is expected to show.
        server.answer("/my/qrCode", """{"httpCode":500,"msg":"门店未开通小程序"}""")
        val qr = AppRun.route<StoreQRCodeActivity>("/activity/StoreQRCodeActivity") {
            withString("storeId", "12"); withString("storeName", "一号店")
        }
        assertEquals("一号店", qr.binding.storeName.text.toString())
        AppRun.await { shows(qr.window.decorView, "门店未开通小程序") }
        assertEquals("12", server.last("/my/qrCode").param("storeId"))
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly.
     */
    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })
}
