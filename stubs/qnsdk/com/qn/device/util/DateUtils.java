/* Stand-in for the Qingniu scale SDK (device not available here): birthday checks. */
package com.qn.device.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Negative when the birthday lies in the future. */
    public static int compareBirthday(Date birthday) {
        return new Date().compareTo(birthday);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
