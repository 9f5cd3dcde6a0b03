/*
 * Keeps at most one download task per video URL and runs them one at a time on a single-thread
 * executor. Each task streams into a ".download" file and renames it to the hash-named ".mp4" only
 * when the download ran to the end without being cancelled, so getPlayUrl sees only finished
 * files. pausePreload cancels every task and stops new ones from starting; resumePreload restarts
 * only the tasks within PRELOAD_COUNT positions ahead in the scroll direction. The task map and
 * the paused flag are guarded by the manager's lock, while getPlayUrl checks only the file system.
 */
package com.callevan.magicstature.utils.cache;

import android.content.Context;

import com.callevan.magicstature.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 短视频预加载：每个列表位置的视频在后台下载到缓存目录，下载完的视频由 getPlayUrl 换成本地文件播放。
 * 翻页时暂停，停下后只继续当前位置前方（滑动方向上）PRELOAD_COUNT 个视频的下载。
 */
public class PreloadManager {
    /**
     * With position 5, forward scrolling resumes tasks at 6 and 7; reverse scrolling resumes tasks
     * at 4 and 3.
     */
    private static final int PRELOAD_COUNT = 2;
    private static PreloadManager sInstance;

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // 视频地址 -> 预加载任务，按添加顺序
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private boolean paused;

    private PreloadManager(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        cacheDir.mkdirs();
    }

    /**
     * Only the first caller's context sets the cache folder; later contexts are ignored.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context);
        }
        return sInstance;
    }

    /**
     * 添加预加载任务，position 为视频在列表中的位置
     */
    public synchronized void addPreloadTask(String url, int position) {
        // A URL already present keeps its first position; null and empty URLs are dropped.
        if (url == null || url.isEmpty() || tasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        // While paused, the task waits for a resumePreload call that places it in range.
        if (!paused) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            // Cancelling interrupts a running download; its partial file is removed by run's
            // finally block.
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        // Files that already finished stay in the cache folder.
        tasks.clear();
    }

    /**
     * 滑动中：停止全部下载
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        paused = true;
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
    }

    /**
     * 停止滑动：继续当前位置前方的视频（向上翻时为前面的位置）
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        paused = false;
        for (PreloadTask task : tasks.values()) {
            // Example: at position 5 scrolling forward, a task at 7 gives distance 2 and starts. A
            // task at 5 gives 0 and one at 8 gives 3, so both stay stopped until a later resume
            // brings them in range.
            int distance = isReverseScroll ? position - task.position : task.position - position;
            if (distance > 0 && distance <= PRELOAD_COUNT) {
                task.start();
            }
        }
    }

    /**
     * 下载完成的视频返回本地文件地址，否则返回原地址
     */
    public String getPlayUrl(String url) {
        File file = cacheFile(url);
        // A file that exists only under its ".download" name does not count here, so the remote
        // URL is returned.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private File cacheFile(String url) {
        return new File(cacheDir, md5(url) + ".mp4");
    }

    private static String md5(String text) {
        try {
            // The 16-byte digest becomes 32 lowercase hex characters, so one URL always maps to
            // the same file.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StringUtils.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Used only if the digest cannot be computed; the name is then the decimal hash code.
            return String.valueOf(text.hashCode());
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private Future<?> future;
        private volatile boolean canceled;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // A pending or running task is not submitted twice, and a finished file is never
            // downloaded again. A cancelled future counts as done, so a cancelled task can
            // restart.
            if ((future != null && !future.isDone()) || cacheFile(url).exists()) {
                return;
            }
            // Cleared before submitting so that an earlier cancel does not stop the new run.
            canceled = false;
            future = executor.submit(this);
        }

        void cancel() {
            canceled = true;
            if (future != null) {
                // true interrupts the worker thread if the task is running; a task still queued
                // then never runs.
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            File temp = new File(target.getPath() + ".download");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    // The flag is checked before each read, so cancellation takes effect within
                    // one 8 KB buffer.
                    while (!canceled && (len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                // A cancelled download is never renamed, so it cannot be served as finished.
                if (!canceled) {
                    temp.renameTo(target);
                }
            } catch (Exception e) {
                // 下载失败或被取消，留给下次 start 重新下载
            } finally {
                // Runs on every path; after a successful rename there is no temp file left to
                // delete.
                temp.delete();
            }
        }
    }
}
