/*
 * Maps a radar value to one of five fixed labels, cycling through them by remainder.
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 功能：雷达图内容
 */

public class RadarChartFormatter extends ValueFormatter {
    private final String[] mActivities = new String[]{"Burger", "Steak", "Salad", "Pasta", "Pizza"};
    @Override
    public String getFormattedValue(float value) {
        // The cast binds before %, so 7.6 truncates to 7, 7 % 5 = 2, giving "Salad".
        return mActivities[(int) value % mActivities.length];
    }
}
