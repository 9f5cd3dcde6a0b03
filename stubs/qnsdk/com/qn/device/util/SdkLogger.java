/* Stand-in for the Qingniu scale SDK (device not available here): logger, writes to Logcat and to
   the app's log listener. */
package com.qn.device.util;

import android.util.Log;
import com.qingniu.qnble.utils.QNExternalLogManager;

public class SdkLogger {
    private static final String TAG = "QNSdk";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
        QNExternalLogManager.getInstance().log(tag + " " + msg);
    }

    public static void logDebug(String tag, String... msgs) {
        log(tag, String.join(" ", msgs));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
        QNExternalLogManager.getInstance().log(tag + " " + msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
        QNExternalLogManager.getInstance().log(tag + " " + msg);
    }

    public static void logError(String msg) {
        logError(TAG, msg);
    }
}
