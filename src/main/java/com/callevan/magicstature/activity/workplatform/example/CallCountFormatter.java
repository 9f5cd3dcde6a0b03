/*
 * Formats an axis value by truncating it toward zero and appending "-日", so 3.7 becomes "3-日" and
 * -1.5 becomes "-1-日".
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 功能：数值取整后加“-日”显示
 */

public class CallCountFormatter extends ValueFormatter {
    private final BarLineChartBase<?> mChart;

    public CallCountFormatter(BarLineChartBase<?> mChart) {
        this.mChart = mChart;
    }
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value) + "-日";
    }
}
