/* Stand-in for the Qingniu scale SDK (device not available here): logger (see SdkLogger). */
package sdk.core.internal.util;

import com.qn.device.util.SdkLogger;

public class DebugLog {
    public static void info(String tag, String msg) {
        SdkLogger.logInfo(tag, msg);
    }

    public static void error(String tag, String msg) {
        SdkLogger.logError(tag, msg);
    }
}
