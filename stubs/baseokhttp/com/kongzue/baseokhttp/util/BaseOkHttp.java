/* Stand-in for kongzue BaseOkHttp's global settings (not served here): the base address that relative request paths are joined to, and the OkHttpClient that sends them (set once at app start). */
package com.kongzue.baseokhttp.util;

import okhttp3.OkHttpClient;

public class BaseOkHttp {

    /** 相对地址的请求拼接在此地址之后 */
    public static String serviceUrl = "";

    /** 发送请求的客户端，可替换为带拦截器（请求头等）的客户端 */
    public static OkHttpClient okHttpClient = new OkHttpClient();
}
