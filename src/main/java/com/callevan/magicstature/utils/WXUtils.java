/*
 * Static helpers around the WeChat OpenSDK, each building a fresh API client through api(). Three
 * of them prepare file sharing: one compares the installed WeChat's supported API level with a
 * threshold, one tests the Android version, and one turns a local file into a content URI that
 * WeChat may read. The share methods each wrap a web-page, mini-program, image or text object in a
 * WXMediaMessage, put it in a request tagged with a prefix and the current time, and send it.
 */
package com.callevan.magicstature.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.callevan.magicstature.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 微信分享工具：文件分享的版本检查和 FileProvider 地址，以及网页、小程序、图片的分享
 */
public class WXUtils {
    // 与 MainActivity.configWeixin 注册的一致
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Sent as the mini program's userName when shareferris shares to a chat.
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
     * authority is declared for the app.
     */
    private static final String FILE_PROVIDER = "com.callevan.magicstature.fileprovider";
    /**
     * The package that getFileUri grants read access to.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    // 微信 7.0.13 起支持通过 FileProvider 分享文件
    private static final int FILE_PROVIDER_SUPPORT_SDK = 0x27000D00;
    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels, so a non-square image is stretched.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Nothing is cached, so each call builds a new client for APP_ID.
     */
    private static IWXAPI api(Context context) {
        return WXAPIFactory.createWXAPI(context, APP_ID);
    }

    /**
     * 微信版本是否支持 FileProvider 分享
     */
    public static boolean checkVersionValid(Context context) {
        // Any supported level at or above the threshold counts as valid.
        return api(context).getWXAppSupportAPI() >= FILE_PROVIDER_SUPPORT_SDK;
    }

    /**
     * 系统是否 Android 7.0 及以上
     */
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 文件的 FileProvider 地址，并授权微信读取
     */
    public static String getFileUri(Context context, File file) {
        // Returns null for a null or nonexistent file, so callers must check before sharing.
        if (file == null || !file.exists()) {
            return null;
        }
        Uri contentUri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        // Read access is granted to WeChat's package only; no other app receives it here.
        context.grantUriPermission(WX_PACKAGE, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return contentUri.toString();
    }

    /**
     * 摩天轮页面分享：shareType 0 分享小程序给好友，1 以网页分享到朋友圈
     */
    public static void shareferris(Activity activity, int shareType, String shareUrl, String shareTitle, String activeStatus) {
        // decodeResource can return null, which leaves the message without a thumbnail.
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_wx_icon);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "ferris" + System.currentTimeMillis();
        WXMediaMessage msg;
        // Only 0 takes the mini-program branch; 1 and every other value share a web page to the
        // timeline.
        if (shareType == 0) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
            miniProgram.webpageUrl = shareUrl;
            miniProgram.userName = MINI_PROGRAM_ID;
            // The same shareUrl serves as both the mini program path and the web-page fallback.
            miniProgram.path = shareUrl;
            msg = new WXMediaMessage(miniProgram);
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            msg = new WXMediaMessage(webpage);
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        msg.title = shareTitle;
        // The description carries activeStatus, not the title.
        msg.description = activeStatus;
        if (icon != null) {
            msg.setThumbImage(icon);
        }
        req.message = msg;
        api(activity).sendReq(req);
    }

    /**
     * 邀请评价：把图片（带标题）发给微信好友；没有图片时只发标题文字
     */
    public static void shareweixinYaoqingPingjia(Context context, String title, Bitmap bitmap) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "evaluate" + System.currentTimeMillis();
        WXMediaMessage msg;
        // With a bitmap, the full image is sent plus a 150-pixel thumbnail; with null, only the
        // title goes as text and is also used as the description.
        if (bitmap != null) {
            msg = new WXMediaMessage(new WXImageObject(bitmap));
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        } else {
            WXTextObject text = new WXTextObject();
            text.text = title;
            msg = new WXMediaMessage(text);
            msg.description = title;
        }
        // Set after both branches, so image and text messages both carry the title.
        msg.title = title;
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api(context).sendReq(req);
    }

    /**
     * 分享动态网页：scene 1 朋友圈，其他为好友；网页地址为 baseUrl?id=id
     */
    public static void shareurl(Context context, int scene, String baseUrl, String id, String title, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        // Example: baseUrl "B" and id "7" give "B?id=7"; id is appended exactly as given.
        webpage.webpageUrl = baseUrl + "?id=" + id;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = title;
        if (bitmap != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // 1 goes to the timeline; 0 and any other value go to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api(context).sendReq(req);
    }
}
