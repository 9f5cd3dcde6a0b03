/*
 * A bar chart entry at position x with height y, carrying y's text form as its attached data.
 */
package com.callevan.magicstature.fragment.customer;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Barチャート
 * 体重グラフ
 */
public class WeightCurveEntry extends BarEntry {

    public WeightCurveEntry(float x, float y) {
        super(x, y, String.valueOf(y));
    }
}
