/*
 * Writes bitmaps into external storage's DCIM/Camera folder and provides two static helpers.
 * createDir builds a directory path one level at a time, and fileIsExists checks whether a URL's
 * file is already cached under MHSZ/media. saveBitmapToSDCard uses the context given to the
 * constructor for the permission check, the toast and the media scanner broadcast.
 */
package com.callevan.magicstature.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pub.devrel.easypermissions.EasyPermissions;

public class FileService {
    private static final String TAG = "FileService";
    private Context context;
    private static final String FOLDER_NAME = "/SnapShotImage";


    public FileService(Context context) {
        this.context = context;
    }

    /**
     * 保存bitmap到SD卡
     */
    public String saveBitmapToSDCard(String picName, Bitmap bm) {
        String filePath = null;
        Log.e(TAG, "filename: " + picName);
        // Returns null if storage is not mounted, and "" without write permission or if writing
        // threw. Otherwise it returns the target path.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return filePath;
        }

        String savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        // A failed createDir is only logged. The write below then throws, and the catch sets the
        // result to an empty string.
        if (!createDir(savePath)) {
            Log.e(TAG, "创建文件夹失败!");
        }

        FileOutputStream fos = null;
        try {
            File file = new File(savePath, picName);
            filePath = file.toString();

            boolean flag = EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!flag) {
                Toast.makeText(context, "保存失败,没有读写sd卡权限", Toast.LENGTH_SHORT).show();
                return "";
            }
            fos = new FileOutputStream(filePath);
            // PNG is lossless, so the quality value 90 has no effect, and the file keeps whatever
            // extension picName carries.
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();

            //保存图片后发送广播通知更新数据库
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            filePath = "";
        } finally {
            try {
                // On success fos is already closed, and a second close on a FileOutputStream does
                // nothing. This close matters only when compress or the broadcast threw.
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }
        return filePath;
    }

    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {//如果不存在则创建
            // An absolute path splits with an empty first element, so the first candidate is the
            // root. Later candidates start with a doubled slash, such as //storage, which File
            // collapses to a single slash.
            String[] dirArray = dirPath.split("/");
            String pathTemp = "";
            for (int i = 0; i < dirArray.length; i++) {
                pathTemp = pathTemp + "/" + dirArray[i];
                File newF = new File(pathTemp);
                if (!newF.exists()) {
                    // Stops at the first level that cannot be made and keeps any levels already
                    // created.
                    if (!newF.mkdir()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 判斷文件是否存在
     */
    public static boolean fileIsExists(String httpUrl) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/MHSZ/media/";

        if (!createDir(path)) {
            Log.e(TAG, "创建文件夹失败!");
        }
        String fileUrl = "";
        // Only the text after the last slash is used, so a URL ending in /a/b.mp4 checks
        // MHSZ/media/b.mp4.
        if (httpUrl.contains("http")){
            int index = httpUrl.lastIndexOf("/");
            fileUrl = path + httpUrl.substring(index + 1);
        }
        try {
            File f = new File(fileUrl);
            if (f.exists()) {
                Log.i("测试", "有这个文件");
                return true;
            } else {
                Log.i("测试", "没有这个文件");
                return false;
            }
        } catch (Exception e) {
            Log.i("测试", "崩溃");
        }
        return false;
    }
}
