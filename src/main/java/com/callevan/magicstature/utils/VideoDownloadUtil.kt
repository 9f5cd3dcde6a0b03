/*
 * Downloads a video with OkHttp on an IO coroutine and streams it straight into a new MediaStore
 * entry under Movies. The entry is created pending, filled, and then published by clearing the
 * pending flag. An exception deletes it again. Progress reaches the callback while bytes are
 * copied, and onComplete runs once at the end with the outcome, both on the main thread.
 */
package com.callevan.magicstature.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

object VideoDownloadUtil {

    /**
     * One client is shared by every download, so connections and threads are reused across calls.
     */
    private val client = OkHttpClient()

    /**
     * 下载视频到相册，progress 为 0~1，回调都在主线程
     */
    fun downloadVideoWithProgress(
        context: Context,
        videoUrl: String,
        callback: VideoDownloadProgressCallback
    ) {
        // GlobalScope is tied to no screen, so closing the calling screen does not stop the
        // download or its callbacks.
        GlobalScope.launch(Dispatchers.IO) {
            val contentResolver: ContentResolver = context.contentResolver
            // Declared outside try so the catch can delete an entry created before the failure.
            var contentUri: Uri? = null
            val success = try {
                val request = Request.Builder()
                    .url(videoUrl)
                    .addHeader("Referer", "https://app.example")
                    .build()
                // execute blocks this IO thread; use closes the response on every path, including
                // exceptions.
                client.newCall(request).execute().use { response ->
                    val body = response.body
                    // A non-2xx status returns false before any entry is inserted, so there is
                    // nothing to clean up.
                    if (!response.isSuccessful || body == null) {
                        LogUtils.e("下载视频失败 ${response.code} $videoUrl")
                        false
                    } else {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.Video.Media.DISPLAY_NAME, getVideoNameFromUrl(videoUrl))
                            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                            put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                            // RELATIVE_PATH and IS_PENDING are MediaStore columns added in Android
                            // 10.
                            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                            // IS_PENDING 1 hides the entry from other apps until the copy below is
                            // done.
                            put(MediaStore.Video.Media.IS_PENDING, 1)
                        }
                        // A null uri means the provider refused the row; that path reports false
                        // without an exception.
                        contentUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                        val uri = contentUri
                        if (uri == null) {
                            LogUtils.e("保存视频异常 contentUri = null $videoUrl")
                            false
                        } else {
                            // contentLength is -1 when the server sends no length; then no progress is reported.
                            val total = body.contentLength()
                            var saved = 0L
                            var lastProgress = 0f
                            contentResolver.openOutputStream(uri)?.use { output ->
                                body.byteStream().use { input ->
                                    val buffer = ByteArray(8 * 1024)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read == -1) break
                                        output.write(buffer, 0, read)
                                        saved += read
                                        if (total > 0) {
                                            // Example: with 10,000,000 bytes in all and the last
                                            // report at 0.30, reaching 3,050,000 bytes (0.305)
                                            // sends nothing and 3,120,000 bytes (0.312) sends
                                            // 0.312.
                                            val progress = saved.toFloat() / total
                                            // Reports in steps of 1%, so the dialog is not redrawn for every buffer.
                                            if (progress - lastProgress >= 0.01f || saved == total) {
                                                lastProgress = progress
                                                // Switching to Main for each report suspends the
                                                // copy loop until the callback has run.
                                                withContext(Dispatchers.Main) {
                                                    callback.onProgress(progress)
                                                }
                                            }
                                        }
                                    }
                                }
                                output.flush()
                            }
                            // The values object is reused with only IS_PENDING 0, so the update
                            // changes no other column and makes the video visible.
                            contentValues.clear()
                            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                            contentResolver.update(uri, contentValues, null, null)
                            true
                        }
                    }
                }
            } catch (e: Exception) {
                // An invalid URL also lands here, because Request.Builder.url throws
                // IllegalArgumentException; in that case nothing has been inserted.
                LogUtils.e("保存视频异常 $videoUrl")
                e.printStackTrace()
                // A half-written video is removed so no broken entry stays in the gallery.
                contentUri?.let { contentResolver.delete(it, null, null) }
                false
            }
            // Reached after both the success and the failure paths, so the caller can always close
            // its progress dialog.
            withContext(Dispatchers.Main) {
                callback.onComplete(success)
            }
        }
    }

    /**
     * 从URL中提取文件名，取不到 .mp4 名字时用 video_<时间>.mp4
     */
    private fun getVideoNameFromUrl(url: String): String {
        return try {
            // lastPathSegment is decoded, so an encoded ?, # or / inside it is cut off here.
            val fileName = Uri.parse(url).lastPathSegment?.substringAfterLast("/")
                ?.substringBefore("?")
                ?.substringBefore("#") ?: ""
            // For a path ending in /clips/demo.mp4?sig=1 the name is video_ plus millis plus
            // _demo.mp4; for /play?id=7 it is video_ plus millis plus .mp4, and the time prefix
            // keeps repeated downloads apart.
            if (fileName.isNotEmpty() && fileName.contains(".mp4", ignoreCase = true)) {
                "video_${System.currentTimeMillis()}_$fileName"
            } else {
                "video_${System.currentTimeMillis()}.mp4"
            }
        } catch (e: Exception) {
            "video_${System.currentTimeMillis()}.mp4"
        }
    }
}
