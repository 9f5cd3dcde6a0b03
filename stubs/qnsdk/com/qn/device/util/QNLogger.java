/* Stand-in for the Qingniu scale SDK (device not available here): logger (see SdkLogger). */
package com.qn.device.util;

public class QNLogger {
    public static void debug(String tag, String msg) {
        SdkLogger.log(tag, msg);
    }

    public static void info(String tag, String msg) {
        SdkLogger.logInfo(tag, msg);
    }

    public static void warn(String tag, String msg) {
        SdkLogger.logInfo(tag, msg);
    }

    public static void error(String tag, String msg) {
        SdkLogger.logError(tag, msg);
    }
}
