/*
 * Sends a download link into WeChat as a web-page message. A fresh API client is made on every
 * call. If WeChat is not installed or the link is empty, a warning tip is shown and nothing is
 * sent; otherwise the title fills both the message title and description, and the request goes to
 * the given scene.
 */
package com.callevan.magicstature.utils

import android.content.Context

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXShareUtils {

    /**
     * 把文件的下载链接分享到微信，对方点开链接下载文件
     * @param context 上下文
     * @param scene 分享场景：0 好友（WXSceneSession），1 朋友圈（WXSceneTimeline）
     * @param title 消息标题（文件说明）
     * @param fileUrl 文件的下载地址
     */
    fun shareFileUrl(context: Context, scene: Int, title: String, fileUrl: String) {
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

        // 检查是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            TipDialog.show("您还没有安装微信", WaitDialog.TYPE.WARNING)
            return
        }
        if (fileUrl.isEmpty()) {
            TipDialog.show("文件地址为空", WaitDialog.TYPE.WARNING)
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = fileUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = title

        val req = SendMessageToWX.Req()
        // The timestamp makes each transaction tag distinct per millisecond.
        req.transaction = "file" + System.currentTimeMillis()
        req.message = msg
        // The scene value is passed through unchecked.
        req.scene = scene
        wxApi.sendReq(req)
    }
}
