/*
 * Receives video download progress as a Float, plus a success flag on completion.
 */
package com.callevan.magicstature.utils

/**
 * 视频下载进度回调接口
 */
interface VideoDownloadProgressCallback {
    fun onProgress(progress: Float)
    fun onComplete(success: Boolean)
}
