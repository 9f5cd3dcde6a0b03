/*
 * Saves images as JPEGs with random UUID names in external storage's DCIM/Camera folder and asks
 * the media scanner to index each file. donwloadImg fetches a URL on a worker thread through
 * saveFileRunnable. messageHandler then closes the progress dialog and toasts the result text kept
 * in mSaveMessage. donwloadMaterialImg streams the bytes straight to disk through saveImgRunnable,
 * reports progress to a listener and finishes through a DownLoadCallBack. Both saveFile overloads
 * compress a given bitmap on the caller's thread, and both download entry points check write
 * permission first and return after a toast if it is missing.
 */
package com.callevan.magicstature.utils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.callevan.magicstature.view.ProgressListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * All state is static, so only one save runs at a time. A new call overwrites context, filePath,
 * listener and the ids; a material download's thread copies them as it starts.
 */
public class DonwloadSaveImg {
    private static final String TAG = "PictureActivity";
    private static Context context;
    private static ProgressDialog mSaveDialog = null;
    /**
     * Text that messageHandler shows, set by saveFileRunnable before it posts; it starts as the
     * failure text.
     */
    private static String mSaveMessage = "失败";
    private static String filePath;
    /**
     * Set by saveFileRunnable from the downloaded stream; when filePath is empty it is not
     * replaced, so the bitmap from the previous call is saved.
     */
    private static Bitmap mBitmap;
    /**
     * Copied by saveImgRunnable's thread: id and download go back through the callback, and size
     * is the total passed to the progress listener.
     */
    public static int id, download, size;
    public static ProgressListener listener;
    private static DownLoadCallBack mDownLoadCallBack;

    public static void donwloadImg(Context contexts, String filePaths) {
        context = contexts;
        filePath = filePaths;
        boolean flag = EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!flag) {
            Toast.makeText(context, "保存失败,没有读写sd卡权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismissing and replacing a dialog left from an earlier call keeps a single dialog on
        // screen, and mSaveDialog points to that dialog.
        if (mSaveDialog == null) {
            mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", false);
        } else {
            mSaveDialog.dismiss();
            mSaveDialog = null;
            mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", false);
        }
        // Network and file work run off the calling thread; the result comes back through
        // messageHandler.
        new Thread(saveFileRunnable).start();
    }

    /**
     * Uses the context stored by the last donwloadImg or saveFile(Context, Bitmap) call for the
     * scanner broadcast, so one of those must have run first.
     */
    public static void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name keeps repeated saves from overwriting one another.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;

        File myCaptureFile = new File(path);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG at quality 80, so a bitmap with transparency loses its alpha channel.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        //保存图片后发送广播通知更新数据库
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(myCaptureFile));
        context.sendBroadcast(intent);
    }

    /**
     * Works like the one-argument overload, but it sets the shared context itself and returns the
     * absolute path of the written file, built from the same folder and name.
     */
    public static String saveFile(Context contexts, Bitmap bm) throws IOException {
        context = contexts;
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String fileName = UUID.randomUUID().toString() + ".jpg";
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;

        File myCaptureFile = new File(path);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        //保存图片后发送广播通知更新数据库
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(myCaptureFile));
        context.sendBroadcast(intent);
        return Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
    }

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that first
     * initialises this class.
     */
    private static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Log.e(TAG, "handleMessage: 收到消息");
            // Reads mSaveDialog, so it relies on donwloadImg having shown a dialog before it
            // started the runnable.
            if (mSaveDialog.isShowing()) {
                mSaveDialog.dismiss();
            }
            Log.d(TAG, mSaveMessage);
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }

    };


    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream is = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }
                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                Log.e(TAG, "run: " + e.toString());
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent after either catch as well as after success, so the dialog is closed and a
            // toast appears in every one of those cases.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    private static Runnable saveImgRunnable = new Runnable() {
        @Override
        public void run() {
            // The thread keeps its own copies, so a download started before this one ends does not
            // change what this one saves and reports.
            final Context context = DonwloadSaveImg.context;
            final String filePath = DonwloadSaveImg.filePath;
            final ProgressListener listener = DonwloadSaveImg.listener;
            final int id = DonwloadSaveImg.id, download = DonwloadSaveImg.download, size = DonwloadSaveImg.size;
            final DownLoadCallBack callBack = mDownLoadCallBack;
            try {
                URL url = new URL(filePath);
                InputStream input = url.openStream();
                BufferedInputStream inputStream = new BufferedInputStream(input);

                // Each material save gets a fresh UUID name, and mkdirs on the parent creates
                // DCIM/Camera if it is missing.
                String name = UUID.randomUUID().toString() + ".jpg";
                String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
                File file = new File(path);
                file.getParentFile().mkdirs();
                BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[2048];
                long index = 0;
                int len;
                // Each pass reads up to 2048 bytes, and index adds up the bytes written. When full
                // buffers arrive, the listener sees 2048, then 4096 and so on, always against the
                // same size.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    //进度条监听
                    index += len;
                    listener.onProgress(index, size);
                }
                outputStream.close();
                inputStream.close();
                //保存图片后发送广播通知更新数据库
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
                // Called on this worker thread rather than the main thread, once the file is
                // closed and the scan broadcast is sent.
                callBack.sendCallBack(id, download);
            } catch (IOException e) {
                Log.e(TAG, "run: " + e.toString());
                final Context toastContext = context;
                // The toast is posted to the main looper because this worker thread has no looper
                // of its own.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(toastContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //保存素材图片
    public static void donwloadMaterialImg(Context context, String filePaths, ProgressListener listener, int id, int download, int size, DownLoadCallBack callBack) {
        // The arguments go into static fields for saveImgRunnable to copy. They are set before the
        // permission check, so a denied call still replaces them.
        DonwloadSaveImg.context = context;
        DonwloadSaveImg.filePath = filePaths;
        DonwloadSaveImg.listener = listener;
        DonwloadSaveImg.id = id;
        DonwloadSaveImg.download = download;
        DonwloadSaveImg.size = size;
        DonwloadSaveImg.mDownLoadCallBack = callBack;
        boolean flag = EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!flag) {
            Toast.makeText(context, "保存失败,没有读写sd卡权限", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(saveImgRunnable).start();
    }

    /**
     * Forwards to the callback stored by the last donwloadMaterialImg call.
     */
    protected static void downLoadCallback(int id, int download) {
        mDownLoadCallBack.sendCallBack(id, download);
    }
}
