/* Stand-in for kongzue BaseOkHttp's HttpRequest (not served here): sends GET / form POST / JSON POST / download requests through OkHttp and calls the listener on the main thread. */
package com.kongzue.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.kongzue.baseokhttp.listener.BaseResponseListener;
import com.kongzue.baseokhttp.listener.OnDownloadListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static void GET(Context context, String url, Parameter parameter, BaseResponseListener listener) {
        HttpUrl httpUrl = HttpUrl.parse(fullUrl(url));
        if (httpUrl == null) {
            fail(listener, new IllegalArgumentException("Invalid url: " + fullUrl(url)));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (parameter != null) {
            for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        send(new Request.Builder().url(builder.build()).get(), listener);
    }

    /** 以 Kotlin 函数接收结果（第一个参数为响应文本） */
    public static void GET(Context context, String url, Parameter parameter, @NonNull Function2<String, Exception, Unit> listener) {
        GET(context, url, parameter, (BaseResponseListener) (response, error) -> listener.invoke((String) response, error));
    }

    /** 表单提交；参数中有文件（File 或 File 的集合）时以 multipart 提交 */
    public static void POST(Context context, String url, Parameter parameter, BaseResponseListener listener) {
        Request.Builder request = request(url, listener);
        if (request == null) return;
        send(request.post(formBody(parameter)), listener);
    }

    /** 以 JSON 文本作为请求体提交 */
    public static void JSONPOST(Context context, String url, JsonMap body, BaseResponseListener listener) {
        Request.Builder request = request(url, listener);
        if (request == null) return;
        String json = body == null ? "{}" : body.toString();
        send(request.post(RequestBody.create(json, JSON)), listener);
    }

    /** 下载到 targetFile，进度与结果回调在主线程 */
    public static void DOWNLOAD(Context context, String url, File targetFile, OnDownloadListener listener) {
        Request.Builder request;
        try {
            request = new Request.Builder().url(fullUrl(url));
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> listener.onDownloadFailed(e));
            return;
        }
        BaseOkHttp.okHttpClient.newCall(request.get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + url);
                    long total = r.body().contentLength();
                    mainHandler.post(() -> listener.onDownloadBegin(r, total));
                    File parent = targetFile.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(targetFile)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastProgress = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    mainHandler.post(() -> listener.onDownloadSuccess(targetFile));
                } catch (Exception e) {
                    mainHandler.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }

    /** 相对地址拼接在 BaseOkHttp.serviceUrl 之后 */
    private static String fullUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String base = BaseOkHttp.serviceUrl == null ? "" : BaseOkHttp.serviceUrl;
        if (base.endsWith("/") && url.startsWith("/")) return base + url.substring(1);
        if (!base.isEmpty() && !base.endsWith("/") && !url.startsWith("/")) return base + "/" + url;
        return base + url;
    }

    private static Request.Builder request(String url, BaseResponseListener listener) {
        try {
            return new Request.Builder().url(fullUrl(url));
        } catch (IllegalArgumentException e) {
            fail(listener, e);
            return null;
        }
    }

    private static RequestBody formBody(Parameter parameter) {
        boolean hasFile = false;
        if (parameter != null) {
            for (Object value : parameter.values()) {
                if (value instanceof File) hasFile = true;
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) if (item instanceof File) hasFile = true;
                }
            }
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            if (parameter != null) {
                for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : parameter.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection && containsFile((Collection<?>) value)) {
                for (Object item : (Collection<?>) value) {
                    if (item instanceof File) addFile(multipart, entry.getKey(), (File) item);
                }
            } else if (value instanceof File) {
                addFile(multipart, entry.getKey(), (File) value);
            } else {
                multipart.addFormDataPart(entry.getKey(), value == null ? "" : String.valueOf(value));
            }
        }
        return multipart.build();
    }

    private static boolean containsFile(Collection<?> values) {
        for (Object item : values) if (item instanceof File) return true;
        return false;
    }

    private static void addFile(MultipartBody.Builder multipart, String key, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
    }

    private static void send(Request.Builder request, BaseResponseListener listener) {
        BaseOkHttp.okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() == null ? "" : r.body().string();
                    if (!r.isSuccessful()) {
                        fail(listener, new IOException("HTTP " + r.code() + " " + call.request().url()));
                        return;
                    }
                    if (listener != null) mainHandler.post(() -> listener.response(body, null));
                } catch (IOException e) {
                    fail(listener, e);
                }
            }
        });
    }

    private static void fail(BaseResponseListener listener, Exception e) {
        if (listener != null) mainHandler.post(() -> listener.response(null, e));
    }
}
