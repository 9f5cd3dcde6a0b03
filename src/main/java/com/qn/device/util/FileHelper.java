package com.qn.device.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileHelper {

  // The path below the asset prefix, subfolders included, is looked up in the assets.
  public static boolean assetExists(Context context, String filePath) {
    if (isAssetPath(filePath)) {
      try {
        // Opening the stream is the existence test itself: a missing asset throws, the catch below
        // prints it, and the method returns false.
        InputStream stream = context.getAssets().open(filePath.replace("file:///android_asset/", ""));
        if (stream != null) {
          stream.close();
        }
        return true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return false;
  }

  public static boolean isReadableFile(File file) {
    return file.exists() && file.canRead();
  }

  public static boolean isResourceAvailable(Context context, String filePath) {
    boolean isAvailable = false;
    File file = null;

    if (assetExists(context, filePath)) {
      isAvailable = true;
    } else {
      // Reached for plain paths and for prefixed paths whose asset failed to open; the second kind
      // is then tested as a literal filesystem path.
      file = new File(filePath);
      if (isReadableFile(file)) {
        isAvailable = true;
      }
    }

    return isAvailable;
  }

  public static String readContent(Context context, String filePath) {
    String result = null;
    try {
      if (filePath != null && filePath.startsWith("file:///android_asset/")) {
        // Strips only the prefix and keeps subfolders, like assetExists. A null path throws
        // inside the try and yields null.
        result = readAssetText(context, filePath.replace("file:///android_asset/", ""));
      } else {
        // readFileText returns null for a missing or unreadable file, so the caller gets null with
        // no error logged.
        result = readFileText(new File(filePath));
      }

    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError("同步读取文件数据异常：" + e.getLocalizedMessage());
    }
    return result;
  }

  public static String getSdkFilePath(Context context) {
    // Concatenating a File uses its path, giving <filesDir>/qnSDK/sdk.txt, the same file
    // saveSdkData writes.
    return context.getFilesDir() + "/qnSDK/sdk.txt";
  }

  public static String readAssetText(Context context, String filePath) {
    String result = null;
    try {
      InputStream stream = context.getAssets().open(filePath);
      InputStreamReader reader = new InputStreamReader(stream);
      BufferedReader buffer = new BufferedReader(reader);
      StringBuilder builder = new StringBuilder();
      String line = null;
      // readLine drops line terminators and none are re-added, so an asset holding "a\nb" is
      // returned as "ab".
      while ((line = buffer.readLine()) != null) {
        builder.append(line);
      }
      reader.close();
      result = builder.toString();

    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError("读取assets目录下文件数据异常:" + e.getLocalizedMessage());
    }

    return result;
  }

  public static String readFileText(File file) {
    String result = null;
    try {
      // A missing or unreadable file leaves result null without an exception or log entry.
      if (file.exists() && file.canRead()) {
        BufferedReader buffer = new BufferedReader(new FileReader(file));
        StringBuilder builder = new StringBuilder();
        String line = null;
        while ((line = buffer.readLine()) != null) {
          builder.append(line);
        }
        buffer.close();
        result = builder.toString();
      }
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError("读取指定地址的文件数据异常:" + e.getLocalizedMessage());
    }

    return result;
  }

  public static boolean isAssetPath(String path) {
    return path != null && path.startsWith("file:///android_asset/");
  }


  public static boolean writeFile(String info, String filePath) {
    boolean isSuccess = true;
    File file = new File(filePath);

    try {
      if (!file.exists()) {
        // Parent folders are created only when the file is absent; a bare name has no parent, so
        // the null path throws here and the method returns false.
        new File(file.getParent()).mkdirs();
        file.createNewFile();
      }

      // Opened without append, so any existing content is replaced.
      FileOutputStream stream = new FileOutputStream(file);
      stream.write(info.getBytes());
      stream.close();

    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError("写数据到指定的文件异常:" + e.getLocalizedMessage());
      isSuccess = false;
    }
    return isSuccess;
  }

  public static boolean saveSdkData(Context context, String data) {
    String filePath = getSdkFilePath(context);
    return writeFile(data, filePath);
  }
}
