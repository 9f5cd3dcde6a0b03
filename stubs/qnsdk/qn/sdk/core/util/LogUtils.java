/* Stand-in for the Qingniu scale SDK (device not available here): logger (see SdkLogger). */
package qn.sdk.core.util;

import com.qn.device.util.SdkLogger;

public class LogUtils {
    public static void d(String tag, String msg) {
        SdkLogger.log(tag, msg);
    }

    public static void i(String tag, String msg) {
        SdkLogger.logInfo(tag, msg);
    }

    public static void e(String tag, String msg) {
        SdkLogger.logError(tag, msg);
    }
}
