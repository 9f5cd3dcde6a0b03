/*
 * Formats a value with grouping and exactly two decimals, then appends "$", so 1234.5 becomes
 * "1,234.50$" and 0.004 becomes "0.00$".
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 功能：按###,###,##0.00格式输出数值并加美元符号
 */

public class DecimalFormatter extends ValueFormatter {
    private DecimalFormat format;

    public DecimalFormatter() {
        format = new DecimalFormat("###,###,##0.00");
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value)+"$";
    }
}
