/* Stand-in for kongzue BaseOkHttp's OnDownloadListener (not served here): progress and result of HttpRequest.DOWNLOAD, on the main thread. */
package com.kongzue.baseokhttp.listener;

import java.io.File;

import okhttp3.Response;

public abstract class OnDownloadListener {

    public void onDownloadBegin(Response response, long totalContentLength) {
    }

    /** progress 为 0–100 */
    public abstract void onDownloading(int progress);

    public abstract void onDownloadSuccess(File file);

    public abstract void onDownloadFailed(Exception e);
}
