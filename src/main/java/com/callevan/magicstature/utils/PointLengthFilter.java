package com.callevan.magicstature.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for number fields: keeps at most the given count of digits after the decimal
 * point. An edit that would leave more digits behind the point is dropped.
 */
public class PointLengthFilter implements InputFilter {
    private final int decimalDigits;

    public PointLengthFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 替换后的完整文本
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > decimalDigits) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
