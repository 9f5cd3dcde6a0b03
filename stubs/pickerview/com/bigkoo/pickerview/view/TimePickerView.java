/*
 * Stand-in for Android-PickerView's TimePickerView (library not served here): year, month, day,
 * hour, minute and second wheels (the columns the type says), kept inside the range dates; the
 * confirm listener gets the picked Date. With a custom layout the wheels are the ones that layout
 * holds under the ids year, month, day, hour, min and second.
 */
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Six numeric wheels hold year, month, day, hour, minute and second. The month wheel counts 1 to
 * 12, and getTime turns it back into Calendar's 0 to 11. setDate clamps the date into the
 * start–end range. refreshFrom then narrows each later column, so moving the year or month
 * recomputes the month and day limits. A wheel missing from a custom layout keeps a fixed value in
 * hiddenValues instead.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** 每列第 0 项对应的数值 */
    private final int[] firsts = new int[6];
    /** 布局里没有的列的值 */
    private final int[] hiddenValues = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dayOf(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dayOf(2100, 11, 31);
        if (start.after(end)) {
            start.setTimeInMillis(end.getTimeInMillis());
        }
        initViews();
        Calendar selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        setDate(selected);
    }

    private void initViews() {
        View root = null;
        if (mPickerOptions.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(root);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(root);
            }
        } else {
            addTopBar();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(8), dp(8), dp(8), dp(8));
            for (int i = 0; i < 6; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels[i] = wheel;
            }
            contentContainer.addView(row);
        }
        for (int i = 0; i < 6; i++) {
            if (root != null) {
                View v = findByName(root, WHEEL_IDS[i]);
                wheels[i] = v instanceof WheelView ? (WheelView) v : null;
            }
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = mPickerOptions.type != null && i < mPickerOptions.type.length && mPickerOptions.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            // Wrapping is switched off regardless of the options, whereas the library's time
            // builder honours its cyclic setting.
            wheel.setCyclic(false);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(column));
        }
    }

    /** 把滚轮转到 date（超出范围时落到范围端点） */
    private void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        setColumn(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), values[0]);
        refreshFrom(1, values);
    }

    /** 年或月变动后，重新限定其后各列的范围，尽量保留原来的值 */
    private void onWheelChanged(int column) {
        if (column < 2) {
            refreshFrom(column + 1, currentValues());
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private void refreshFrom(int column, int[] values) {
        int year = values[0];
        if (column <= 1) {
            int min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
            int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
            values[1] = setColumn(1, min, max, values[1]);
        }
        if (column <= 2) {
            int month = values[1];
            int min = 1;
            int max = dayOf(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
                min = start.get(Calendar.DAY_OF_MONTH);
            }
            if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
                max = end.get(Calendar.DAY_OF_MONTH);
            }
            values[2] = setColumn(2, min, max, values[2]);
            setColumn(3, 0, 23, values[3]);
            setColumn(4, 0, 59, values[4]);
            setColumn(5, 0, 59, values[5]);
        }
    }

    /** 设置一列的数值范围和当前值，返回落定的值 */
    private int setColumn(int column, int min, int max, int value) {
        int v = Math.max(min, Math.min(max, value));
        firsts[column] = min;
        WheelView wheel = wheels[column];
        if (wheel != null) {
            wheel.setAdapter(new LabelAdapter(min, max, mPickerOptions.labels[column]));
            wheel.setCurrentItem(v - min);
        } else {
            // 布局里没有这一列时，值固定为 value
            hiddenValues[column] = v;
        }
        return v;
    }

    private int[] currentValues() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] != null ? firsts[i] + wheels[i].getCurrentItem() : hiddenValues[i];
        }
        return values;
    }

    /** 滚轮当前的时间 */
    private Date getTime() {
        int[] v = currentValues();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), btnSubmit);
        }
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** 数字加单位（"2024年"），单位为空串时只显示数字 */
    private static class LabelAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final String label;

        LabelAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            return -1;
        }
    }
}
