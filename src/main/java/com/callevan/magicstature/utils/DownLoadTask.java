/*
 * A background task that downloads a URL by HTTP GET into external storage's MHSZ/media folder,
 * naming the file after the URL's last path segment. The bytes first go to a temporary name ending
 * in bt, which is renamed to the real name only after the whole stream is copied and flushed. This
 * way a half-written download keeps the bt name. A leftover temporary file with the same name is
 * deleted before writing. onPostExecute does nothing with the result.
 */
package com.callevan.magicstature.utils;

import android.Manifest;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pub.devrel.easypermissions.EasyPermissions;

public class DownLoadTask extends AsyncTask<String, Void, String> {

    private final Context context;

    public DownLoadTask(Context context) {
        this.context = context;
    }


    @Override
    protected String doInBackground(String... params) {
        // An empty first argument ends the task with null before any connection opens; only
        // params[0] is read.
        if (StringUtils.isEmpty(params[0])) {
            return null;
        }
        String path = Environment.getExternalStorageDirectory().getPath() + "/MHSZ/media/";        //缓存的根目录
        String fileName = "";   //缓存文件的文件名

        try {
            //1. 创建URL
            URL url = new URL(params[0]);
            // 2. 执行连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);                 // 设置是否从httpUrlConnection读入，默认情况下是true;
            conn.connect();
            // 3. 获取要缓存文件到内存中
            InputStream is = conn.getInputStream();

            // For a URL containing http, the name is whatever follows the last slash, so a URL
            // ending in /a/b.mp4 gives b.mp4.
            if (params[0].contains("http")) {
                //获取文件名
                int index = params[0].lastIndexOf("/");
                fileName = params[0].substring(index + 1);
            }
            //删除暂未重命名的同名文件
            String oldPath = path + fileName + "bt";
            // Besides checking, this call creates the MHSZ/media folder through createDir, and the
            // FileOutputStream below needs that folder.
            boolean isExists = FileService.fileIsExists(oldPath);
            if (isExists) {
                File oldFile = new File(path + fileName + "bt");
                oldFile.delete();
            }
            //先为该文件命名临时名称(加bt后缀)
            File file = new File(path, fileName + "bt");

            // Permission is checked only after the connection is opened; without it the task
            // returns an empty string and writes nothing.
            boolean flag = EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!flag) {
                return "";
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            if (is != null) {
                // completed turns true only after the loop and the flush succeed, so an exception
                // while copying leaves the file under its bt name.
                boolean completed = false;
                try {
                    // 字节数组用来存储从字节流中读取的数据
                    byte[] buf = new byte[1024];
                    // 读取数据长度
                    int ch;
                    while ((ch = is.read(buf)) != -1) {
                        //每次将buf中的数据写到文件，从buf的偏移量为0的位置开始，长度为ch
                        fileOutputStream.write(buf, 0, ch);
                    }
                    fileOutputStream.flush();
                    completed = true;
                } catch (Exception e) {
                    e.fillInStackTrace();
                } finally {
                    try {
                        fileOutputStream.close();
                        // This rename runs in finally, but only once the copy loop has finished.
                        File renameFile = new File(path, fileName);
                        if (completed) {
                            file.renameTo(renameFile);
                        }
                    } catch (IOException e) {
                        e.fillInStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // An empty string comes back whether the download succeeded or failed, so the result does
        // not tell the two apart.
        return "";
    }

    @Override
    protected void onPostExecute(String s) {
    }
}
