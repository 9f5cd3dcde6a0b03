/* Stand-in for the Qingniu scale SDK (device not available here): number display. */
package com.qingniu.utils;

import java.math.BigDecimal;

public class NumberUtils {
    /** The value rounded half up to the given number of decimals, as text. */
    public static String getPrecisionShow(double value, int precision) {
        return new BigDecimal(String.valueOf(value)).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
