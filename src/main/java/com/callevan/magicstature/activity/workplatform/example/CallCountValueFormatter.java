/*
 * Labels each bar with the entry's attached data cast to a String, as MpBarEntry stores its
 * truncated y value.
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 功能：柱状图上显示的值
 */

public class CallCountValueFormatter extends ValueFormatter {
    @Override
    public String getBarLabel(BarEntry barEntry) {
        return (String) barEntry.getData();
    }
}
