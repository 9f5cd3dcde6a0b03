/*
 * Downloads an image with Glide, sending a fixed Referer header, and saves it as a PNG in the
 * shared Pictures collection through MediaStore. downloadImage runs the work in GlobalScope on the
 * IO dispatcher and posts the Boolean result to the main thread. downloadImageSync blocks its
 * caller and returns the result instead. Both paths name the file with getImageNameFromUrl and
 * then call saveImageToGallery, and any exception becomes false.
 */
package com.callevan.magicstature.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.blankj.utilcode.util.LogUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageDownloadUtil {

    /**
     * 下载图片到相册
     */
    fun downloadImage(
        context: Context,
        imageUrl: String,
        callback: (Boolean) -> Unit
    ) {
        // 使用协程在IO线程执行下载操作
        GlobalScope.launch(Dispatchers.IO) {
            // submit().get() blocks this IO thread until Glide finishes, so a failed load surfaces
            // here as an exception and goes to the catch.
            try {
                // 添加请求头
                val glideUrl = GlideUrl(
                    imageUrl, LazyHeaders.Builder()
                        .addHeader("Referer", "https://app.example")
                        .build()
                )
                // 使用Glide下载图片
                val bitmap: Bitmap = Glide.with(context)
                    .asBitmap()
                    .load(glideUrl)
                    .submit()
                    .get()

                // 保存到相册
                val result = saveImageToGallery(context, bitmap, getImageNameFromUrl(imageUrl))

                // 回调主线程
                withContext(Dispatchers.Main) {
                    callback(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The callback runs on the main thread for both success and failure, so callers
                // can update views directly.
                withContext(Dispatchers.Main) {
                    callback(false)
                }
            }
        }
    }

    /**
     * Waits for the Glide request on the calling thread, so it has to be called off the main
     * thread.
     */
    fun downloadImageSync(
        context: Context,
        imageUrl: String
    ): Boolean {
        return try {
            val glideUrl = GlideUrl(
                imageUrl, LazyHeaders.Builder()
                    .addHeader("Referer", "https://app.example")
                    .build()
            )
            // 直接同步下载
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(glideUrl)
                .submit()
                .get()
            // 保存到相册
            saveImageToGallery(context, bitmap, getImageNameFromUrl(imageUrl))
        } catch (e: Exception) {
            // Any exception, including one thrown while saving, is reported as false.
            e.printStackTrace()
            false
        }
    }

    /**
     * 保存图片到系统相册（兼容Android 10+）
     */
    private fun saveImageToGallery(context: Context, bitmap: Bitmap, imageName: String): Boolean {
        // Declared outside the try so the IOException handler can delete the row it created.
        var contentUri: Uri? = null
        val contentResolver: ContentResolver = context.contentResolver
        return try {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // DATE_ADDED is stored in seconds, so the milliseconds are divided; for example,
                // 1234567 ms becomes 1234.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                // IS_PENDING = 1 keeps the item hidden from other apps until its bytes are
                // written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // insert returns null when no row can be created; in that case the method returns
            // false before writing anything.
            contentUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (contentUri == null) {
                LogUtils.e("保存图片异常 contentUri = null $imageName")
                return false
            }

            // use closes the stream after compressing; PNG is lossless, so the quality value 100
            // has no effect.
            contentResolver.openOutputStream(contentUri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }

            // 更新IS_PENDING状态
            contentValues.clear()
            // Clearing first means the update changes only IS_PENDING, which makes the saved image
            // visible.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(contentUri, contentValues, null, null)
            true
        } catch (e: IOException) {
            LogUtils.e("保存图片异常 $imageName")
            e.printStackTrace()
            // Only an IOException removes the half-written row; the general handler below only
            // logs it.
            contentUri?.let { contentResolver.delete(it, null, null) }
            false
        } catch (e: Exception) {
            LogUtils.e("保存图片异常 $imageName")
            e.printStackTrace()
            false
        }
    }

    /**
     * 从URL中提取文件名
     */
    private fun getImageNameFromUrl(url: String): String {
        // Prefixes a millisecond timestamp so that repeated downloads of the same URL get distinct
        // names. For example, a path ending in cat.PNG gives poster_1234_cat.PNG, while a path
        // ending in download gives poster_1234.jpg.
        return try {
            val uri = Uri.parse(url)
            // If the URL has no path segment, the name is empty and the fallback name is used.
            val fileName = uri.lastPathSegment?.substringAfterLast("/")
                ?.substringBefore("?")
                ?.substringBefore("#") ?: ""

            // 验证文件名是否有效
            if (fileName.isNotEmpty() && (fileName.contains(".jpg", ignoreCase = true) ||
                        fileName.contains(".png", ignoreCase = true) ||
                        fileName.contains(".jpeg", ignoreCase = true))
            ) {
                "poster_${System.currentTimeMillis()}_$fileName"
            } else {
                "poster_${System.currentTimeMillis()}.jpg"
            }
        } catch (e: Exception) {
            "poster_${System.currentTimeMillis()}.jpg"
        }
    }
}
