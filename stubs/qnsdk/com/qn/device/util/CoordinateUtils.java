/* Stand-in for the Qingniu scale SDK (device not available here): longitude/latitude text for bow scales. */
package com.qn.device.util;

import java.util.Locale;

public class CoordinateUtils {
    public static boolean isValidCoordinate(String value) {
        try {
            double v = Double.parseDouble(value.trim());
            return v >= -180 && v <= 180;
        } catch (Exception e) {
            return false;
        }
    }

    /** Six decimals, the precision the scale stores. */
    public static String formatCoordinate(String value) {
        return String.format(Locale.US, "%.6f", Double.parseDouble(value.trim()));
    }
}
