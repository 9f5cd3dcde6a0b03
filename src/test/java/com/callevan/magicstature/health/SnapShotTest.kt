/*
 * Opens the snapshot activity by route with a page URL. It checks that the web view loads that URL
 * and that each save button writes one image under DCIM/Camera on external storage. Each test
 * grants write permission and mounts storage first, then advances the main looper 1.1 seconds past
 * the click, so the delayed capture runs before the toast and file are checked.
 */
package com.callevan.magicstature.health

import android.Manifest
import android.os.Environment
import android.os.Looper
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.SnapShotActivity
import com.callevan.magicstature.customers.pageDraws
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Snapshot of a report page: the page the workbench names is shown, and a picture of the screen is saved. */
@RunWith(RobolectricTestRunner::class)
class SnapShotTest {

    @Before
    fun setUp() {
        AppRun.server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun thePageIsShownAndTheScreenSavedAsAPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val page = "https://h5.example/bapph5/rank?type=1&dateType=2"
        val snap = AppRun.route<SnapShotActivity>("/activity/snapshot") { withString("url", page) }
        // The URL given as the extra is loaded as is.
        assertEquals(page, shadowOf(snap.vb.webView).lastLoadedUrl)

        // btn02 saves the screen as a PNG.
        snap.vb.btn02.performClick()
        // the storage note shows first; the picture is taken a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("文件保存成功！", ShadowToast.getTextOfLatestToast())
        // Exactly one non-empty file is written.
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles()!!
        assertTrue(saved.single().name.endsWith(".png") && saved.single().length() > 0)
    }

    @Test
    fun theDownloadSavesThePageAsAJpgEvenWhereTheCameraFolderIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val snap = AppRun.route<SnapShotActivity>("/activity/snapshot") { withString("url", "https://h5.example/bapph5/rank?type=1") }
        pageDraws(snap.vb.webView)
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        // The camera folder does not exist yet, so the download has to create it.
        assertFalse(camera.exists())

        snap.vb.linDownload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("文件保存成功！", ShadowToast.getTextOfLatestToast())
        // After the save, the folder exists and holds one non-empty JPG.
        val saved = camera.listFiles()!!
        assertTrue(saved.single().name.endsWith(".jpg") && saved.single().length() > 0)
    }
}
