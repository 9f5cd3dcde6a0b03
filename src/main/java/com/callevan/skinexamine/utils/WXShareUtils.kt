/*
 * Shares a local image file to a chat or timeline through the WeChat open SDK. shareImageFile
 * first checks that the app is installed and the file exists, and otherwise shows a warning tip
 * and returns. It then builds an image message from a FileProvider content URI supplied by
 * getFileUri, adds a thumbnail, and sends the request with the caller's scene. getFileUri also
 * grants the receiving package read access to that URI, so the message path must come from it.
 */
package com.callevan.skinexamine.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.FileProvider

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File

object WXShareUtils {

    /**
     * 分享图片文件到微信
     * @param context 上下文
     * @param scene 分享场景：SendMessageToWX.Req.WXSceneSession（好友）或 WXSceneTimeline（朋友圈）
     * @param imageFileUrl 图片文件 URL
     */
    fun shareImageFile(context: Context, scene: Int, imageFileUrl: String) {
        // 创建 IWXAPI 实例
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

        // 检查是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            TipDialog.show("您还没有安装微信", WaitDialog.TYPE.WARNING)
            return
        }

        // 获取文件
        val file = File(imageFileUrl)
        if (!file.exists()) {
            TipDialog.show("图片不存在", WaitDialog.TYPE.WARNING)
            return
        }

        // 创建 WXImageObject
        val imgObj = WXImageObject()
        // The image path is a content URI string, not the raw file path; getFileUri returns null
        // only if the file disappears after the existence check above.
        imgObj.setImagePath(getFileUri(context, file))

        // 创建 WXMediaMessage
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // 设置缩略图
        val bmp = BitmapFactory.decodeFile(imageFileUrl)
        if (bmp != null) {
            // The thumbnail is scaled to exactly 100x100 without keeping the aspect ratio. If
            // decoding fails, the message is sent without a thumbnail.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true)
            msg.setThumbImage(thumbBmp)
            // The full-size bitmap is released once the scaled copy exists.
            bmp.recycle()
        }

        // 创建请求
        val req = SendMessageToWX.Req()
        // A millisecond timestamp is the transaction id, so two requests sent in the same
        // millisecond share one.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene

        // 发送请求
        wxApi?.sendReq(req)
    }

    /**
     * 获取文件 URI
     */
    private fun getFileUri(context: Context, file: File?): String? {
        if (file != null && file.exists()) {
            val uriForFile = FileProvider.getUriForFile(
                context,
                "com.callevan.magicstature.fileprovider",
                file
            )
            context.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uriForFile.toString()
        }
        return null
    }
}
