/* Stand-in for YImagePicker's ImageItem (not served here): one picked image or video, its content uri and file path. */
package com.ypx.imagepicker.bean;

import android.net.Uri;

public class ImageItem {

    /** A file path of the media, readable with java.io.File. */
    public String path;
    public String mimeType;
    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean isImage() {
        return !isVideo();
    }

    @Override
    public String toString() {
        return "ImageItem{path=" + path + ", uri=" + uri + ", mimeType=" + mimeType + "}";
    }
}
