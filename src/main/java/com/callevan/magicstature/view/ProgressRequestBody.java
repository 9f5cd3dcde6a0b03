/*
 * Streams a file as an OkHttp request body and reports upload progress. writeTo reads the file in
 * chunks of at most SEGMENT_SIZE bytes straight into the sink's buffer, flushes each chunk and
 * then reports the running total against file.length().
 */
package com.callevan.magicstature.view;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件用的请求体：边写边把已写字节数和总字节数报给 ProgressListener。
 */
public class ProgressRequestBody extends RequestBody {

    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // java.io.File.length() gives 0 for a file that does not exist.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        try (Source source = Okio.source(file)) {
            long written = 0;
            long read;
            // read returns -1 at end of file; flushing before each report makes the count follow
            // bytes passed on by the sink, not bytes only buffered.
            while ((read = source.read(sink.getBuffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                sink.flush();
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        }
    }
}
