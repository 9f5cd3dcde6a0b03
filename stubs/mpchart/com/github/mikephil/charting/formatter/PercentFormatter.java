/* Stand-in for MPAndroidChart's PercentFormatter (not served here): a pie's share with a percent sign. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart mPieChart;

    public PercentFormatter(PieChart pieChart) {
        mPieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        // The pie hands over shares (0..100) when it uses percent values, so only then the sign.
        if (mPieChart != null && !mPieChart.isUsePercentValuesEnabled()) {
            return mFormat.format(value);
        }
        return mFormat.format(value) + " %";
    }
}
