/*
 * Fetches one image over HTTP on AsyncTask's background thread. On the main thread it hands the
 * decoded Bitmap, together with the data, dialog and shareType given at construction, to
 * callback.shareWxMiniprogram. An empty argument, a failed or unsuccessful response, a missing
 * body or undecodable bytes all yield null, and the callback still runs in those cases.
 */
package com.callevan.magicstature.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.callevan.magicstature.activity.trends.ShareLinkModel;
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载分享封面图，完成后把图片交给 callback.shareWxMiniprogram；下载失败时图片为 null
 */
public class WxShareImageTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * One client is shared by every task.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final WxShareImgCallback callback;
    private final ShareLinkModel data;
    private final Dialog dialog;
    private final int shareType;

    public WxShareImageTask(WxShareImgCallback callback, ShareLinkModel data, Dialog dialog, int shareType) {
        this.callback = callback;
        this.data = data;
        this.dialog = dialog;
        this.shareType = shareType;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used; any others are ignored.
        if (urls.length == 0 || urls[0] == null || urls[0].isEmpty()) {
            return null;
        }
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = client.newCall(new Request.Builder().url(urls[0]).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            try (InputStream in = body.byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        callback.shareWxMiniprogram(data, dialog, bitmap, shareType);
    }
}
