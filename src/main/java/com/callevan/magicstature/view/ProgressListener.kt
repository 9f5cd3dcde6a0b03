/*
 * Callback for progress updates, given the bytes handled so far and the total content length.
 */
package com.callevan.magicstature.view

interface ProgressListener {
    // 接口函数，用于处理进度更新
    fun onProgress(currentBytes: Long, contentLength: Long)
}
