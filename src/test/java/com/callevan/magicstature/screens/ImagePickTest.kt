/*
 * Drives the life-photo screen through a full image pick under Robolectric. A fake media-store
 * provider supplies the picked row, and the fake server answers each endpoint. Each test registers
 * Media under the media-store authority, provides the image for id 7, opens the screen and taps
 * the add cell. It then hands the picker a RESULT_OK intent carrying the picked content URI.
 * Server answers are set before the step whose request needs them. The tests differ only in where
 * the image lives: a normal file path, a file with no extension inside a dotted folder, or no path
 * at all, leaving only the content stream.
 */
package com.callevan.magicstature.screens

import android.app.Activity
import com.callevan.magicstature.shownRow
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.mine.MineLifePhotoActivity
import com.ypx.imagepicker.activity.ImagePickerActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A picked image reaches its screen: the life photos add one through the image picker. */
@RunWith(RobolectricTestRunner::class)
class ImagePickTest {

    /**
     * Read through a getter on each use, so every test reaches whatever AppRun.server holds at
     * that moment.
     */
    private val server get() = AppRun.server

    /** Android's media store as far as a pick needs it: a row per image, with its file path. */
    class Media : ContentProvider() {
        /**
         * Maps a media-store id to its file; a null value is a row that exists without a file,
         * which query reports as a null DATA column.
         */
        val files = mutableMapOf<Long, File?>()
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Hands out size + 1 as the new id and reserves it with a null file: with only 7 stored,
         * size is 1, so the new row is id 2 and the map becomes {7=png, 2=null}.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, (files.size + 1L).also { files[it] = null })
        /**
         * Removes the entry for the URI's id whatever it held, but reports one deleted row only
         * when that entry had a file.
         */
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = if (files.remove(ContentUris.parseId(uri)) != null) 1 else 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Returns one row shaped by the caller's projection: DATA gets the path of the file stored
         * for the URI's id, or null, and every other column is null; a null projection throws at
         * projection!!.
         */
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(projection).apply {
                val file = files[ContentUris.parseId(uri)]
                addRow(projection!!.map { if (it == MediaStore.MediaColumns.DATA) file?.path else null })
            }
    }

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }


    @Test
    fun pickedPhotoIsUploadedSavedAndListed() {
        // Registers the fake under MediaStore.AUTHORITY so media URIs resolved through the content
        // resolver in this test reach Media.
        val media = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "life.png")
        // Writes a real 40×30 PNG into the cache dir, so anything decoding the picked path finds
        // an actual image.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        val picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)
        media.files[7] = png

        // Answered before routing, since the list is requested as the screen opens; an empty list
        // leaves only the add cell, hence waiting for one item.
        server.answer("/app/employee/select/photo", """{"code":200,"msg":"操作成功","data":[]}""")
        val screen = AppRun.route<MineLifePhotoActivity>("/activity/mineLifePhoto")
        AppRun.await { screen.vb.listView.adapter!!.itemCount == 1 }

        // Tapping the add cell opens the picker, which asks Android's own picker for images.
        screen.vb.listView.shownRow(0).performClick()
        val picker = AppRun.open<ImagePickerActivity>(shadowOf(screen).nextStartedActivity)
        val chooser = shadowOf(picker).nextStartedActivityForResult.intent
        val pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)

        // Both answers are set before the result arrives, because the upload and the refreshed
        // list follow from it; one photo plus the add cell makes the two items awaited below.
        server.answer("/upload/files", """{"code":200,"msg":"操作成功","data":["https://img.test/life/1.jpg"]}""")
        server.answer("/app/employee/select/photo",
            """{"code":200,"msg":"操作成功","data":[{"id":9,"photoUrl":"https://img.test/life/1.jpg","type":1}]}""")
        // Delivers the pick to the picker as if the chooser had returned the image's URI.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(picker.isFinishing)
        AppRun.await { screen.vb.listView.adapter!!.itemCount == 2 }

        val upload = server.last("/upload/files")
        assertTrue(upload.body.contains("filename=\"0.jpg\"") && upload.body.contains("JFIF")) // the picked image, resized to JPEG
        // In multipart form data a part's value follows its headers after a blank line, so this
        // finds an imageType field whose value is 8.
        assertTrue(upload.body.contains("name=\"imageType\"") && upload.body.contains("\r\n\r\n8\r\n"))
        // The saved photo goes out as a JSON array whose first object carries the URL the upload
        // answered with.
        val saved = JSONArray(server.last("/app/employee/insert/photo").body).getJSONObject(0)
        assertEquals("https://img.test/life/1.jpg", saved.getString("photoUrl"))
        assertEquals(1, saved.getInt("type"))
        assertEquals("上传成功", AppRun.toast())
        assertEquals(mapOf(7L to png), media.files) // the unused camera slot was given back
    }

    @Test
    fun aPickedImageWithoutAnExtensionInAFolderWithADotIsUploaded() {
        val media = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // The folder name contains dots while the file has none, so the file name alone gives no
        // extension.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "com.tencent.mm/life").apply { parentFile!!.mkdirs() }
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", image)
        val picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)
        media.files[7] = image

        server.answer("/app/employee/select/photo", """{"code":200,"msg":"操作成功","data":[]}""")
        val screen = AppRun.route<MineLifePhotoActivity>("/activity/mineLifePhoto")
        AppRun.await { screen.vb.listView.adapter!!.itemCount == 1 }
        screen.vb.listView.shownRow(0).performClick()
        val picker = AppRun.open<ImagePickerActivity>(shadowOf(screen).nextStartedActivity)
        val chooser = shadowOf(picker).nextStartedActivityForResult.intent

        server.answer("/upload/files", """{"code":200,"msg":"操作成功","data":["https://img.test/life/2.jpg"]}""")
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        // Only the upload is checked here, so no list answer for after the pick is set.
        AppRun.await { server.last("/upload/files") != null }
        assertTrue(server.last("/upload/files").body.contains("JFIF")) // the picked image, resized to JPEG
    }

    @Test
    fun aPickedPhotoWithoutAFilePathIsUploadedFromItsContent() {
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY) // no file for 7: its DATA is null
        // The PNG bytes exist only in memory; nothing is written to disk, so no path can serve
        // them.
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)
        // Lets the content resolver open the URI's stream, the only route to the image bytes in
        // this test.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }

        server.answer("/app/employee/select/photo", """{"code":200,"msg":"操作成功","data":[]}""")
        val screen = AppRun.route<MineLifePhotoActivity>("/activity/mineLifePhoto")
        AppRun.await { screen.vb.listView.adapter!!.itemCount == 1 }
        screen.vb.listView.shownRow(0).performClick()
        val picker = AppRun.open<ImagePickerActivity>(shadowOf(screen).nextStartedActivity)
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppRun.await { server.last("/upload/files") != null }
        // The upload still carries the 0.jpg file name it has when a path is available.
        assertTrue(server.last("/upload/files").body.contains("filename=\"0.jpg\""))
    }
}
