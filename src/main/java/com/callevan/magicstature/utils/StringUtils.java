/*
 * Static helpers that turn strings and numbers into display text: file sizes, money, prices,
 * distances, coordinates and rating labels, plus emptiness checks, asset and reflection reads and
 * a stored device id. isEmpty is the check most helpers call first, and it counts the word "null"
 * as empty, so such input gets each helper's default. Numbers are parsed with Double.parseDouble
 * and shaped by DecimalFormat. Some helpers catch parse failures and return a default, while
 * others let them throw.
 */
package com.callevan.magicstature.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

public class StringUtils {
    public static final String UTF_8 = "utf-8";

    /**
     * 将所有字符串去重排序后拼接
     *
     * @param values
     */
    public static String getMd5String(String... values) {
        // A TreeSet drops duplicates and sorts in natural string order, then the items are joined
        // with no separator: ("b", "a", "b") gives "ab".
        String result = "";
        TreeSet sortedSet = new TreeSet();
        int count = values.length;
        for (int j = 0; j < count; j++) {
            sortedSet.add(values[j]);
        }
        for (Iterator iterator = sortedSet.iterator(); iterator
                .hasNext(); ) {
            String item = (String) iterator.next();
            result = result + item;
        }
        return result;
    }

    /**
     * 获取对应的字符串id
     *
     * @param resId
     */
    public static String getStringId(int resId) {
        return UIUtils.getContext().getResources().getString(resId);
    }

    public static Long getLong(String value) {
        return Long.parseLong(value);
    }

    /**
     * 判断字符串是否为空
     *
     * @param value
     */
    public static boolean isEmpty(String value) {
        if (value == null)
            return true;
        // Whitespace-only text and the word null in any case, after trimming, both count as empty.
        if ("".equalsIgnoreCase(value.trim()))
            return true;
        return "null".equalsIgnoreCase(value.trim());
    }

    /**
     * 判断所有的内容是否都相等
     *
     * @param values
     */
    public static boolean isEquals(String... values) {
        // The comparison ignores case and checks each value against the one before it. Any empty
        // value returns false, and calling with no values at all returns true.
        String previous = null;
        for (int i = 0; i < values.length; i++) {
            String current = values[i];
            if (isEmpty(current))
                return false;
            if ((previous != null) && (!current.equalsIgnoreCase(previous)))
                return false;
            previous = current;
        }
        return true;
    }

    /**
     * 获取高亮显示的字符串
     *
     * @param text
     * @param color
     * @param index1
     * @param index2
     */
    public static CharSequence getHighLightText(String text,
                                                int color, int index1, int index2) {
        if (TextUtils.isEmpty(text))
            return "";
        // Out-of-range ends are clamped, so (-2, 99) on "hello" colours the whole word.
        if (index1 < 0)
            index1 = 0;
        if (index2 > text.length())
            index2 = text.length();
        SpannableString spannableString = new SpannableString(text);
        // Text inserted at either edge of the range is not coloured.
        spannableString.setSpan(new ForegroundColorSpan(color), index1,
                index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String formatFileSize(long fileSize) {
        return formatFileSize(fileSize, false);
    }

    public static String formatFileSize(long fileSize, boolean isFormat) {
        // Each branch truncates with integer division before the float divide, so decimals are
        // cut, not rounded: 5000 bytes gives 5000*100/1024 = 488, then 4.88, so "4.88KB".
        DecimalFormat decimal = new DecimalFormat("#.00");
        DecimalFormat decimal2 = new DecimalFormat("#.0");
        String tmp = "";
        if (fileSize < 1024L) {
            tmp = String.valueOf(fileSize + "B");
        } else if (fileSize < 10240L) {
            tmp = String.valueOf(fileSize * 100L / 1024L / 100.0F) + "KB";
        } else if (fileSize < 102400L) {
            tmp = String.valueOf(fileSize * 10L / 1024L / 10.0F) + "KB";
        } else if (fileSize < 1048576L) {
            tmp = String.valueOf(fileSize / 1024L) + "KB";
        } else if (fileSize < 10485760L) {
            // With isFormat, "#.00" keeps two decimals, so 2,097,152 bytes gives "2.00MB". The
            // plain path prints the float as is, giving "2.0MB".
            tmp = isFormat ? decimal.format((fileSize * 100L / 1024L / 1024L) / 100.0F) + "MB" :  String.valueOf(fileSize * 100L / 1024L / 1024L / 100.0F) + "MB";
        } else if (fileSize < 104857600L) {
            tmp = isFormat ? decimal2.format(fileSize * 10L / 1024L / 1024L / 10.0F) + "MB"
                    : String.valueOf(fileSize * 10L / 1024L / 1024L / 10.0F) + "MB";
        } else if (fileSize < 1073741824L) {
            tmp = String.valueOf(fileSize / 1024L / 1024L) + "MB";
        } else {
            // 2,147,483,648 bytes gives 200 hundredths, printed as "2.0GB".
            tmp = String.valueOf(fileSize * 100L / 1024L / 1024L / 1024L / 100.0F) + "GB";
        }
        return tmp;
    }

    public static String replaceProvinceAndCity(String address){
        if (address == null){
            address = "";
        }
        // Cuts at the first 省, then at the first 市, so "X省Y市" becomes "X". Null becomes "".
        if (address.contains("省")){
            address = address.substring(0,address.indexOf("省"));
        }
        if (address.contains("市")){
            address = address.substring(0,address.indexOf("市"));
        }
        return address;
    }

    public static String getRatingStoreStr(int ratingCount) {
        // Bands: up to 59 is three stars, 60 to 79 is four, and anything higher is five.
        // getRatingTechnicianStr and getRatingCount use the same bands.
        if (ratingCount <= 59) {
            return "三星门店";
        } else if (ratingCount <= 79) {
            return "四星门店";
        } else {
            return "五星门店";
        }
    }

    public static String getRatingTechnicianStr(int ratingCount) {
        if (ratingCount <= 59) {
            return "三星管家";
        } else if (ratingCount <= 79) {
            return "四星管家";
        } else {
            return "五星管家";
        }
    }

    //获取assets目录下json文件内容
    public static String getAssetsJson(String json_name) {
        String json = "";
        try {
            // 得到资源中的数据流
            InputStream in = UIUtils.getContext().getAssets().open(json_name);
            // The asset is copied in 4096-byte chunks until read returns -1, and toString()
            // decodes it with the platform default charset. Any IOException leaves json as "".
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count = 0;
            while ((count = in.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
            }
            json = bos.toString();
            in.close();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static String getContentWithObj(Object values, String key) {
        String content = "";
        try {
            // getFields sees only public fields, inherited ones included. A missing key, a null
            // field value, a null object or a reflection error all yield "".
            Field[] fields = values.getClass().getFields();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getName().equals(key)) {
                    Object fieldValue = fields[i].get(values);
                    if (fieldValue == null) {
                        return content;
                    } else {
                        return fieldValue.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String getDistanceStr(String value) {
        if (isEmpty(value)) {
            return "";
        }
        // Unparseable text throws here. Values over 1000 become km: 1500 gives "1.50km", 1000
        // stays "1000m", 250.6 rounds to "251m", and negatives give "0m".
        double v = Double.parseDouble(value);
        if (v > 1000) {
            return new DecimalFormat("#.00").format(v / 1000.0) + "km";
        } else if (v >= 0) {
            return new DecimalFormat("#").format(v) + "m";
        }
        return "0m";
    }

    public static String getFormatMoney(String value) {
        if (isEmpty(value)) {
            return "0";
        }
        try {
            DecimalFormat df = new DecimalFormat(",##0");
            // DOWN truncates toward zero: "1234567.89" gives "1,234,567".
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String getPrice(String value) {
        if (isEmpty(value)) {
            return "0.00";
        }
        try {
            DecimalFormat df = new DecimalFormat(",##0.00");
            // The same truncation applies, with two decimals: "1234.567" gives "1,234.56".
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    public static String formatLocation(String value) {
        if (isEmpty(value)) {
            return "0";
        }
        try {
            // Keeps up to six decimals, drops trailing zeros and rounds half-even: "116.4073972"
            // gives "116.407397".
            DecimalFormat df = new DecimalFormat("0.######");
            return df.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 去除小数点及后面的内容
     */
    public static String removePoint(String value) {
        String result = value;
        if (value != null && value.contains(".")) {
            // Cuts at the last dot, so "1.2.3" gives "1.2". Null stays null.
            result = value.substring(0, value.lastIndexOf("."));
        }
        return result;
    }

    /**
     * 获取字符串在列表中的位置，未找到时返回0
     */
    public static int getFilePosition(List<String> list, String vid) {
        // A miss also returns 0, which cannot be told apart from a match at index 0.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(vid)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static int formatNumber(String value) {
        // The fraction is cut off as text, so "12.9" gives 12. Other non-integer text throws
        // NumberFormatException.
        return isEmpty(value) ? 0 : Integer.parseInt(StringUtils.removePoint(value));
    }

    public static String formatNumberStr(String value) {
        return isEmpty(value) ? "0" : value;
    }

    public static String formatStr(String value, String formatType, String def) {
        if (isEmpty(value)) {
            return def;
        }
        try {
            // An invalid pattern or an unparseable value is caught, and def is returned.
            DecimalFormat df = new DecimalFormat(formatType);
            return df.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static String getDeviceId() {
        // A non-empty id already stored under "device_id" is reused, so later calls return the
        // same value.
        String deviceId = SpUtils.getInstance().getString("device_id", "");
        if (!isEmpty(deviceId)) {
            return deviceId;
        }

        // Otherwise a random UUID, the current millis and CpuUtils.getAbiFlag() are joined with
        // dashes and saved for the next call.
        deviceId = UUID.randomUUID() + "-" + System.currentTimeMillis() + "-" + CpuUtils.getAbiFlag();
        SpUtils.getInstance().put("device_id", deviceId,true);

        return deviceId;
    }

    public static String getListStr(List list) {
        StringBuilder sb = new StringBuilder();
        // Produces e.g. "[1,2,3]" with no spaces. A null or empty list gives "[]".
        if (list == null || list.size() == 0) {
            return "[]";
        }
        sb.append("[");
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1) {
                sb.append(list.get(i).toString()).append(",");
            } else {
                sb.append(list.get(i).toString()).append("]");
            }
        }
        return sb.toString();
    }

    /**
     * 判断数值型字符串是否为空或为0
     */
    public static boolean isNumberEmpty(String value) {
        // Empty text becomes "0" and counts as zero, as does "0.00". Non-numeric text makes
        // parseDouble throw.
        return Double.parseDouble(formatNumberStr(value)) == 0;
    }

    public static int getRatingCount(int ratingCount){
        // Uses the same bands as the rating labels: 59 gives 3, 60 gives 4 and 80 gives 5.
        if (ratingCount <= 59) {
            return 3;
        } else if (ratingCount <= 79) {
            return 4;
        } else {
            return 5;
        }
    }
}
