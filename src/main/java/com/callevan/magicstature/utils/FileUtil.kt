/*
 * Turns a callback-based HTTP download into a suspend function and opens a spreadsheet in another
 * app. downloadFile suspends until the listener reports success or failure, then returns the file
 * or throws. openExcelFile shares the file through a FileProvider URI and starts a viewer from the
 * application context. It shows a tip when no installed app can handle the file.
 */
package com.callevan.magicstature.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.OnDownloadListener
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.showTips
import okhttp3.Response
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object FileUtil {
    /**
     * 下载文件
     * @param context Activity : 上下文
     * @param url String : 文件地址
     * @param targetFile File : 下载到手机上的文件路径
     * @param progressCallback Function1<Int, Unit> : 下载进度回调
     */
    suspend fun downloadFile(
        context: BaseActivity,
        url: String,
        targetFile: File,
        progressCallback: (Int) -> Unit = { }
    ): File = suspendCoroutine<File> { continuation ->
        // 是否已经下载完成
        var isDownloadFinish = false
        // The continuation is resumed from whichever terminal callback fires. The flag set there
        // stops later progress events from reaching progressCallback.
        HttpRequest.DOWNLOAD(context, url, targetFile, object : OnDownloadListener() {
            override fun onDownloadSuccess(file: File?) {
                isDownloadFinish = true
                if (file != null) {
                    continuation.resume(file)
                } else {
                    // A success callback without a file is treated as a failure, so callers only
                    // ever receive a non-null File.
                    continuation.resumeWithException(Exception("文件下载失败"))
                }
            }

            override fun onDownloading(progress: Int) {
                if (!isDownloadFinish) {
                    progressCallback(progress)
                }
            }

            override fun onDownloadFailed(e: Exception?) {
                isDownloadFinish = true
                // A null exception is replaced with a generic one, so the caller always gets a
                // throwable.
                continuation.resumeWithException(e ?: Exception("未知错误"))
            }

            override fun onDownloadBegin(response: Response?, totalContentLength: Long) {

            }
        })
    }

    /**
     * 选择打开已安装的第三方软件读取excel文件
     * 通过 FileProvider (com.callevan.magicstature.fileprovider) 共享文件
     * @param file 需要打开的文件
     */
    fun openExcelFile(
        file: File,
    ) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(
            BaseApplication.gContext, "com.callevan.magicstature.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // 设置文件 MIME 类型
            setDataAndType(contentUri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            // 临时授予读取权限
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // 确保在非 Activity 环境下也能启动
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Any activity that handles this type with the default category will match.
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        try {
            BaseApplication.gContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showTips("未找到可打开Excel文件的应用,建议安装WPS后再试")
        }
    }
}
