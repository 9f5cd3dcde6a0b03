/*
 * Formats an axis value with grouping and exactly three decimals, then appends " $" with a space,
 * so 1234.5 becomes "1,234.500 $".
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 功能：自定义坐标轴文案
 */

public class MyAxisValueFormatter extends ValueFormatter {
    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.000");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " $";
    }
}
