/*
 * Bar entry whose attached data is y truncated to an int string, so 42.9 carries "42".
 */
package com.callevan.magicstature.activity.workplatform.example;

import com.github.mikephil.charting.data.BarEntry;

/**
 * 功能：构造时将y值取整后的字符串作为附带数据
 */

public class MpBarEntry extends BarEntry {
    public MpBarEntry(int x, float y) {
        super(x, y, String.valueOf((int)y));
    }
}
