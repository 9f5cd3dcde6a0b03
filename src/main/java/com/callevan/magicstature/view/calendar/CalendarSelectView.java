/*
 * Builds its whole interface in code. The pick lives in start, end and rangeMode. Every setter and
 * every tap goes through refresh, which rewrites the title, recolours and enables the button, and
 * rebinds all months, so bindDay styles each cell from that state. setCalendar fills the month
 * list and should follow the preset setters, because it starts at the start day's month and may
 * reach back to its year. setCurrent_endtime must come after setCurrent_starttime, since an end is
 * dropped while start is null.
 */
package com.callevan.magicstature.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevan.magicstature.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日历选择: a list of months (the last two years up to this month) under a week header, and a
 * 确定 button. In single mode a tap picks one day; once setCurrent_endtime has been called the
 * view picks a range (first tap the start, a later day the end). Days after today can't be
 * picked. 确定 hands the pick to the {@link ConfirmSelectDateCallback}; in range mode an entity
 * with day 0 stands for "nothing picked".
 */
public class CalendarSelectView extends LinearLayout {

    /**
     * The header starts on Sunday, matching bindDays, which counts blanks from Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final float density;
    private final TextView titleTime;
    private final RecyclerView monthList;
    private final TextView confirm;
    private final List<MonthTimeEntity> months = new ArrayList<>();
    /**
     * Taken once at construction; month is 0-based as in Calendar.MONTH, and later days are
     * disabled relative to it.
     */
    private final DayTimeEntity today;

    /**
     * Switched on only by setCurrent_endtime and never switched off.
     */
    private boolean rangeMode = false;
    private int themeColor = Color.parseColor("#326CE9");
    private DayTimeEntity start;
    /**
     * Taps only set end to a day not before start; a preset end is not checked against start.
     */
    private DayTimeEntity end;
    private ConfirmSelectDateCallback confirmCallback;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        density = getResources().getDisplayMetrics().density;
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so January is 0.
        today = new DayTimeEntity(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        titleTime = new TextView(context);
        titleTime.setGravity(Gravity.CENTER);
        titleTime.setTextColor(COLOR_TEXT);
        titleTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleTime, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Width 0 with weight 1 gives seven equal columns; bindDays lays out its cells the
            // same way, so days line up under the header.
            week.addView(tv, new LayoutParams(0, dp(36), 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthList = new RecyclerView(context);
        monthList.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 makes the list take all the space between the header and the
        // button.
        addView(monthList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(44));
        lp.setMargins(dp(15), dp(10), dp(15), dp(10));
        addView(confirm, lp);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    /** Shows or hides the line above the week header that spells out the pick. */
    public void setistitleTimeShow(boolean show) {
        titleTime.setVisibility(show ? VISIBLE : GONE);
    }

    /** 1 draws the pick in orange (FF9A00), anything else in blue (326CE9). */
    public void setSelectType(int selectType) {
        themeColor = Color.parseColor(selectType == 1 ? "#FF9A00" : "#326CE9");
        refresh();
    }

    /** The day shown as picked when the calendar opens. */
    public void setCurrent_starttime(DayTimeEntity entity) {
        // validDay copies the entity and turns null, or day 0, into no pick.
        start = validDay(entity);
        refresh();
    }

    /** The end of the range shown when the calendar opens; calling it puts the view in range mode. */
    public void setCurrent_endtime(DayTimeEntity entity) {
        rangeMode = true;
        // Example: calling this before setCurrent_starttime turns on range mode but leaves end
        // null.
        end = start == null ? null : validDay(entity);
        refresh();
    }

    /** 2: today is shown as picked when the calendar opens without a preset day. */
    public void setTag(int tag) {
        // Overloads View.setTag(Object), and a call with an int argument resolves here. It only
        // fills in today when no start was preset, so it should come after setCurrent_starttime.
        if (tag == 2 && start == null) {
            start = new DayTimeEntity(today.year, today.month, today.day);
            refresh();
        }
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        this.confirmCallback = callback;
    }

    /** Builds the months and scrolls to the picked day's month, or to this month. */
    public void setCalendar() {
        months.clear();
        // With month index 4 this month, the list covers 12 + 12 + 5 = 29 months.
        int firstYear = today.year - 2;
        // An older preset start extends the list back to January of its year.
        if (start != null && start.year < firstYear) {
            firstYear = start.year;
        }
        for (int y = firstYear; y <= today.year; y++) {
            int lastMonth = y == today.year ? today.month : 11;
            for (int m = 0; m <= lastMonth; m++) {
                months.add(new MonthTimeEntity(y, m));
            }
        }
        // A new adapter rebinds every month.
        monthList.setAdapter(new MonthAdapter());
        int position = months.size() - 1;
        if (start != null) {
            // Without a match, the list stays at the last entry, this month.
            for (int i = 0; i < months.size(); i++) {
                if (months.get(i).year == start.year && months.get(i).month == start.month) {
                    position = i;
                }
            }
        }
        monthList.scrollToPosition(position);
        refresh();
    }

    private DayTimeEntity validDay(DayTimeEntity entity) {
        // Day 0 is the "nothing picked" marker that onConfirm sends, so passing back an empty
        // confirmed range clears the preset.
        if (entity == null || entity.day == 0) {
            return null;
        }
        return new DayTimeEntity(entity.year, entity.month, entity.day);
    }

    private void onDayClick(DayTimeEntity day) {
        // In range mode with start on the 10th, a tap on the 15th sets end. A tap on the 10th
        // itself sets end to the same day. A tap on the 8th, or any tap once end is set, starts
        // over with a new start. Single mode always replaces start.
        if (!rangeMode || start == null || end != null || day.compareTo(start) < 0) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        refresh();
    }

    private void onConfirm() {
        if (confirmCallback == null) {
            return;
        }
        if (rangeMode) {
            // Range mode confirms even with nothing picked, sending two (0, 0, 0) days.
            DayTimeEntity s = start == null ? new DayTimeEntity(0, 0, 0) : start;
            // A start without an end is a range of one day.
            DayTimeEntity e = start == null ? new DayTimeEntity(0, 0, 0) : (end == null ? start : end);
            confirmCallback.selectMultDate(s, e);
        } else if (start != null) {
            confirmCallback.selectSingleDate(start);
        }
    }

    private void refresh() {
        titleTime.setText(titleText());
        // Range mode can always confirm; single mode needs a day.
        boolean canConfirm = rangeMode || start != null;
        // A new drawable on each refresh makes the button follow the current themeColor.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(22));
        bg.setColor(canConfirm ? themeColor : COLOR_DISABLED);
        confirm.setBackground(bg);
        confirm.setEnabled(canConfirm);
        // Before setCalendar there is no adapter, so setters only update the title and the button.
        if (monthList.getAdapter() != null) {
            monthList.getAdapter().notifyDataSetChanged();
        }
    }

    private String titleText() {
        if (start == null) {
            return "请选择日期";
        }
        if (!rangeMode) {
            return format(start);
        }
        return format(start) + " - " + (end == null ? "请选择结束日期" : format(end));
    }

    private String format(DayTimeEntity d) {
        // month is 0-based, so index 0 prints as 01.
        return String.format(Locale.CHINA, "%d年%02d月%02d日", d.year, d.month + 1, d.day);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 15 at density 2.75 gives 41.25 + 0.5, which becomes 41.
        return (int) (value * density + 0.5f);
    }

    private class MonthAdapter extends RecyclerView.Adapter<OuterRecycleViewHolder> {

        @NonNull
        @Override
        public OuterRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            LinearLayout header = new LinearLayout(context);
            header.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = new TextView(context);
            title.setId(R.id.plan_time_txt_month);
            title.setTextColor(COLOR_TEXT);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(dp(15), 0, 0, 0);
            header.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(40)));
            title.setGravity(Gravity.CENTER_VERTICAL);
            ImageView arrow = new ImageView(context);
            arrow.setId(R.id.day_arrow);
            arrow.setVisibility(GONE);
            header.addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            LinearLayout days = new LinearLayout(context);
            days.setOrientation(VERTICAL);
            item.addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new OuterRecycleViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull OuterRecycleViewHolder holder, int position) {
            MonthTimeEntity month = months.get(position);
            holder.doBindData(month);
            // The day container is the item's second child, added after the header in
            // onCreateViewHolder.
            LinearLayout days = (LinearLayout) ((ViewGroup) holder.itemView).getChildAt(1);
            bindDays(days, month);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    /** Rebuilds the week rows of one month: blanks before the 1st, then one cell per day. */
    private void bindDays(LinearLayout days, MonthTimeEntity month) {
        // The day rows are rebuilt on every bind; only the outer month views are recycled.
        days.removeAllViews();
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields so that only the year, month and first day are set.
        c.clear();
        c.set(month.year, month.month, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month that begins on a
        // Wednesday (4) gets 3 blank cells.
        int blanks = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The month's real length from 28 to 31, including leap-year February.
        int dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // The loop goes past the last day until the row is full: 3 blanks and 31 days make 34
        // cells, filled out to 35, which is 5 rows.
        for (int cell = 0; cell < blanks + dayCount || cell % 7 != 0; cell++) {
            // Cell 0 always opens a row, so row is set before the first addView.
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
            }
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int dayOfMonth = cell - blanks + 1;
            // Blank cells stay empty TextViews with no listener.
            if (dayOfMonth >= 1 && dayOfMonth <= dayCount) {
                bindDay(tv, new DayTimeEntity(month.year, month.month, dayOfMonth));
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void bindDay(TextView tv, final DayTimeEntity day) {
        tv.setText(String.valueOf(day.day));
        // Future days get grey text and no listener, so they cannot be picked.
        if (day.compareTo(today) > 0) {
            tv.setTextColor(COLOR_DISABLED);
            return;
        }
        boolean isStart = start != null && day.compareTo(start) == 0;
        boolean isEnd = end != null && day.compareTo(end) == 0;
        // Strictly between the two ends; the ends themselves are drawn as isStart or isEnd.
        boolean inside = start != null && end != null && day.compareTo(start) > 0 && day.compareTo(end) < 0;
        if (isStart || isEnd) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            bg.setColor(themeColor);
            tv.setBackground(bg);
            tv.setTextColor(Color.WHITE);
        } else if (inside) {
            // The theme colour at about 15 % for the days between start and end.
            tv.setBackgroundColor((themeColor & 0x00FFFFFF) | 0x26000000);
            tv.setTextColor(themeColor);
        } else {
            // Today is shown in the theme colour when it is not part of the pick.
            tv.setTextColor(day.compareTo(today) == 0 ? themeColor : COLOR_TEXT);
        }
        // Each cell captures its own day for the tap.
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClick(day);
            }
        });
    }
}
