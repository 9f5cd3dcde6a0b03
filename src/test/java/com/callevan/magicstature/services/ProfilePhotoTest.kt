package com.callevan.magicstature.services

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.fragment.mainpage.ChangeAvaterActivity
import com.callevan.magicstature.fragment.mainpage.ChangeBackActivity
import com.callevan.magicstature.screens.ImagePickTest
import com.yalantis.ucrop.UCrop
import com.ypx.imagepicker.activity.ImagePickerActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pictures of the mine page: a new avatar or background is picked, cropped, uploaded and saved. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {

    /**
     * Read through a getter on every use, so each test sees whatever server AppRun holds at that
     * moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears earlier answers and recorded calls, so assertNull on server.last shows that a
        // request was never sent in this test.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // The storage permission is granted up front, so the screens can go on to the picker after
        // their permission note.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Picks a photo in the picker [screen] opens after its permission note, and crops it; returns the crop request. */
    private fun pickAndCrop(screen: Activity): Intent {
        // A media provider registered under the MediaStore authority answers the content Uri that
        // the chooser result points at.
        val media = Robolectric.setupContentProvider(ImagePickTest.Media::class.java, MediaStore.AUTHORITY)
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        // A small real PNG, 40 by 30, so that reading and cropping work on actual image bytes.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        // Id 7 is the same one appended to the content Uri in the chooser result below.
        media.files[7] = png
        AppRun.await { shadowOf(screen).peekNextStartedActivity() != null }
        val picker = AppRun.open<ImagePickerActivity>(shadowOf(screen).nextStartedActivity)
        // The picker starts a chooser for a result; answering it with the Uri for id 7 completes
        // the pick.
        val chooser = shadowOf(picker).nextStartedActivityForResult.intent
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK,
            Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)))

        // After the pick the screen starts the cropper itself, and the request code identifies it
        // as a crop.
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        val out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI, Uri::class.java)!!
        png.copyTo(File(out.path!!), overwrite = true)  // the cropper writes its output
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
        // The crop result names the output Uri, which now points at a file holding the copied PNG.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        return crop.intent
    }

    @Test
    fun newAvatarIsCroppedSquareUploadedAndSaved() {
        server.answer("/upload/medias", """{"code":200,"msg":"操作成功","data":["https://img.test/me/a.jpg"]}""")
        server.answer("/app/employee/updatePhoto", """{"code":200,"msg":"修改成功"}""")
        // An empty url starts the screen without an existing picture.
        val screen = AppRun.route<ChangeAvaterActivity>("/activity/changeavater") { withString("url", "") }
        screen.vb.changeAvater.performClick()
        val crop = pickAndCrop(screen)
        // The avatar crop asks for a ratio of 1, a square.
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        AppRun.await { screen.isFinishing }

        val upload = server.last("/upload/medias")
        // The uploaded file name for the avatar ends in ".jpg.jpg", while the background in the
        // second test uses "cropimage.jpg".
        assertTrue(upload.body.contains("filename=\"cropimage.jpg.jpg\""))
        // The multipart body carries an imageType field whose value is 34, set off by a blank line
        // after the part header.
        assertTrue(upload.body.contains("name=\"imageType\"") && upload.body.contains("\r\n\r\n34\r\n"))
        assertEquals("https://img.test/me/a.jpg", JSONObject(server.last("/app/employee/updatePhoto").body).getString("photo"))
        assertEquals("修改成功", AppRun.toast())
    }

    @Test
    fun backgroundIsCroppedWideAndAViewOnlyOpeningCannotChangeIt() {
        // With look 1 the screen only shows the picture, and its change button is hidden.
        val look = AppRun.route<ChangeBackActivity>("/activity/changeback") { withInt("look", 1); withString("url", "https://img.test/b.jpg") }
        assertEquals(View.GONE, look.vb.changeAvater.visibility)

        server.answer("/upload/medias", """{"code":200,"msg":"操作成功","data":["https://img.test/me/b.jpg"]}""")
        server.answer("/app/employee/updateBackGround", """{"code":200,"msg":"修改成功"}""")
        val screen = AppRun.route<ChangeBackActivity>("/activity/changeback")
        screen.vb.changeAvater.performClick()
        val crop = pickAndCrop(screen)
        // The background crop asks for a 16 by 9 ratio.
        assertEquals(16f / 9f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        AppRun.await { screen.isFinishing }

        assertTrue(server.last("/upload/medias").body.contains("filename=\"cropimage.jpg\""))
        assertEquals("https://img.test/me/b.jpg", JSONObject(server.last("/app/employee/updateBackGround").body).getString("backGround"))
        // Saving a background does not touch the avatar endpoint.
        assertNull(server.last("/app/employee/updatePhoto"))
    }
}
