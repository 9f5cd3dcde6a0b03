/* Stand-in for the Qingniu scale SDK (device not available here): the app id the SDK was
   initialised with. */
package com.qingniu.qnble.scanner;

public class BleScanManager {
    public static String NOW_APP_ID = "";

    /** Whether the app is the one (Renpho's) whose bad scan records are not logged. */
    public static boolean isRenphoAppId() {
        return NOW_APP_ID != null && NOW_APP_ID.toLowerCase().contains("renpho");
    }
}
