package com.callevan.magicstature.activity.workplatform.example;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 功能：从本地assets获取json数据，
 *      再解析成对应的实体对象
 */

public class LocalJsonAnalyzeUtil {
    /**
     * 将assets目录下的数据读出来（读取出错时只打印异常）
     * @param context 上下文
     * @param path  assets下文件路径
     * @return  文件内容
     */
    public static String getJson(Context context, String path) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf;
        try {
            // 从assets文件夹下读取路径为path的文件
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(path),"utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with no separator; JSON still
                // parses unless a string value spans lines.
                builder.append(line);
            }
        }catch (IOException e){
            // On a missing asset or read error, whatever was read so far is returned, possibly an
            // empty string.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 简单的json转实体的方法
     * @param json 包含当前实体类的json字符串
     * @param cls   需要转换的实体类。
     * @param <T>   需要转换的实体类。
     * @return  由json字符串转换的实体类。
     */
    public static <T> T JsonToObject(String json, Class<T> cls){
        Gson gson = new Gson();
        return gson.fromJson(json,cls);
    }

    /**
     * 简单的通过assets目录下的json获取到实体类的方法
     * @param context   上下文
     * @param path  assets目录下的路径
     * @param cls   需要生成的实体类类型
     * @param <T>   需要生成的实体类类型
     * @return  实体类
     */
    public static <T> T JsonToObject(Context context, String path, Class<T> cls){
        Gson gson = new Gson();
        // An unreadable or empty asset gives an empty string, for which Gson returns null rather
        // than an object.
        return gson.fromJson(getJson(context,path),cls);
    }
}
