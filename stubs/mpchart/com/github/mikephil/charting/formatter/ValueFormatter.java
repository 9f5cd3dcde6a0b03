/* Stand-in for MPAndroidChart's ValueFormatter (not served here): the charts ask it for every label they draw. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.0");

    /** The text for a value, an axis position or a point. */
    public String getFormattedValue(float value) {
        return mDefaultFormat.format(value);
    }

    /** The text drawn on a bar. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
