/*
 * Maps an axis value to one of eight fixed labels by truncating it to an index into the array.
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 功能：X轴文案
 */

public class XAxisValueFormatter extends ValueFormatter {
    private String [] xStrs = new String[]{"春","夏","秋","冬","寒","来","署","往"};

    @Override
    public String getFormattedValue(float value) {
        // Used directly as an index, so 2.9 truncates to 2 and returns "秋".
        return xStrs[(int) value];
    }
}
