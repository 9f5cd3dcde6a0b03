/*
 * Stand-in for haibin's CalendarView (library not served here): a week-day bar over one page of
 * days, either the month grid (Sunday first, with the neighbouring months' days filling the first
 * and last rows) or, when its CalendarLayout shrinks it, the one week row. Days are drawn by the
 * month/week view classes (the month_view/week_view XML attributes, read by name when the app
 * declares them, or setMonthView); a swipe pages months or weeks, a tap selects a day (single
 * mode) or the start and end of a range (range mode), and the listeners hear each change.
 * Other optional attributes: calendar_height, selected_theme_color, min_select_range,
 * max_select_range.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    /**
     * The week bar and every page in this stub always start on Sunday. The real CalendarView can
     * also start weeks on Monday or Saturday.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout content;
    private final FrameLayout page;
    private BaseView pageView;
    private Class<?> monthViewClass = DefaultMonthView.class;
    private Class<?> weekViewClass = DefaultWeekView.class;
    private int itemHeight;
    private int selectedColor = 0xFFFF9A00;
    private int minSelectRange = -1;
    private int maxSelectRange = -1;

    private boolean weekMode;
    private boolean rangeMode;
    /** 月视图显示的年、月（1..12） */
    private int showYear;
    private int showMonth;
    /** 周视图显示的那周的星期日 */
    private Calendar weekStart;

    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final Map<String, Calendar> schemes = new HashMap<>();

    private OnCalendarSelectListener onCalendarSelectListener;
    private OnCalendarRangeSelectListener onCalendarRangeSelectListener;
    private OnCalendarInterceptListener onCalendarInterceptListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnWeekChangeListener onWeekChangeListener;
    private OnViewChangeListener onViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (56 * getResources().getDisplayMetrics().density + 0.5f);
        if (attrs != null) {
            readAttrs(context, attrs);
        }
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF333333);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            weekBar.addView(t, new LinearLayout.LayoutParams(0, (int) (36 * getResources().getDisplayMetrics().density), 1f));
        }
        content.addView(weekBar);
        page = new FrameLayout(context);
        content.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 默认选中今天，显示今天所在的月
        Calendar today = Calendar.of(java.util.Calendar.getInstance());
        selected = today;
        showYear = today.getYear();
        showMonth = today.getMonth();
        weekStart = weekStartOf(today);
        rebuildPage();
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        String[] names = {"month_view", "week_view", "calendar_height", "selected_theme_color", "min_select_range", "max_select_range"};
        for (int i = 0; i < names.length; i++) {
            int id = getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                switch (i) {
                    case 0:
                        monthViewClass = loadClass(a.getString(0), monthViewClass);
                        break;
                    case 1:
                        weekViewClass = loadClass(a.getString(0), weekViewClass);
                        break;
                    case 2:
                        itemHeight = a.getDimensionPixelSize(0, itemHeight);
                        break;
                    case 3:
                        selectedColor = a.getColor(0, selectedColor);
                        break;
                    case 4:
                        minSelectRange = a.getInt(0, -1);
                        break;
                    default:
                        maxSelectRange = a.getInt(0, -1);
                        break;
                }
            }
            a.recycle();
        }
    }

    private Class<?> loadClass(String name, Class<?> fallback) {
        if (name == null || name.isEmpty()) {
            return fallback;
        }
        try {
            return Class.forName(name, true, getContext().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("calendar view class not found: " + name, e);
        }
    }

    /** 换月视图的类（需有 (Context) 构造） */
    public void setMonthView(Class<?> cls) {
        monthViewClass = cls;
        rebuildPage();
    }

    private BaseView newView(Class<?> cls) {
        if (cls == DefaultMonthView.class) {
            return new DefaultMonthView(getContext());
        }
        if (cls == DefaultWeekView.class) {
            return new DefaultWeekView(getContext());
        }
        try {
            return (BaseView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }

    /** 按当前模式换页面视图并填上日子 */
    private void rebuildPage() {
        page.removeAllViews();
        pageView = newView(weekMode ? weekViewClass : monthViewClass);
        pageView.setup(this, itemHeight, selectedColor);
        page.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshItems();
    }

    private void refreshItems() {
        pageView.setItems(weekMode ? getCurrentWeekCalendars() : getCurrentMonthCalendars());
    }

    // ---------- 数据 ----------

    /** 月视图这一页的日子（含首尾行里相邻月份的日子） */
    public List<Calendar> getCurrentMonthCalendars() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (offset + days + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            Calendar day = Calendar.of(c);
            day.setCurrentMonth(day.getYear() == showYear && day.getMonth() == showMonth);
            list.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** 当前那一周的 7 天（星期日起） */
    public List<Calendar> getCurrentWeekCalendars() {
        java.util.Calendar c = weekStart.toJava();
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.of(c);
            day.setCurrentMonth(true);
            list.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private static Calendar weekStartOf(Calendar day) {
        java.util.Calendar c = day.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return Calendar.of(c);
    }

    /** 标记：key 为日子的 toString()（yyyyMMdd），整体替换 */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // The keys of the passed map are ignored here, and each mark is filed under its own
        // toString(). The real library looks marks up by the map's keys, so a map whose keys don't
        // match their values' "yyyyMMdd" text behaves differently there.
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                schemes.put(c.toString(), c);
            }
        }
        pageView.invalidate();
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    boolean isSelected(Calendar day) {
        if (!rangeMode) {
            return day.sameDay(selected);
        }
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return day.sameDay(rangeStart);
        }
        return day.compareDay(rangeStart) >= 0 && day.compareDay(rangeEnd) <= 0;
    }

    // ---------- 选择 ----------

    public void setSelectSingleMode() {
        rangeMode = false;
        clearSelectRange();
    }

    public void setSelectRangeMode() {
        rangeMode = true;
        clearSingleSelect();
    }

    public void clearSingleSelect() {
        selected = null;
        pageView.invalidate();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        pageView.invalidate();
    }

    /** 点了某天 */
    void onDayClick(Calendar day) {
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(day)) {
            onCalendarInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!weekMode && !day.isCurrentMonth()) {
            showMonthOf(day);
        }
        if (rangeMode) {
            selectRange(day);
        } else {
            selected = day;
            pageView.invalidate();
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarSelect(day, true);
            }
        }
    }

    /** 第一次点为起点，第二次点为终点（早于起点时换成新起点），之后再点重新开始 */
    private void selectRange(Calendar day) {
        if (rangeStart == null || rangeEnd != null || day.compareDay(rangeStart) < 0) {
            rangeStart = day;
            rangeEnd = null;
            pageView.invalidate();
            if (onCalendarRangeSelectListener != null) {
                onCalendarRangeSelectListener.onCalendarRangeSelect(day, false);
            }
            return;
        }
        long days = (day.getTimeInMillis() - rangeStart.getTimeInMillis()) / 86_400_000L + 1;
        if (maxSelectRange > 0 && days > maxSelectRange) {
            if (onCalendarRangeSelectListener != null) {
                onCalendarRangeSelectListener.onSelectOutOfRange(day, false);
            }
            return;
        }
        if (minSelectRange > 0 && days < minSelectRange) {
            if (onCalendarRangeSelectListener != null) {
                onCalendarRangeSelectListener.onSelectOutOfRange(day, true);
            }
            return;
        }
        rangeEnd = day;
        pageView.invalidate();
        if (onCalendarRangeSelectListener != null) {
            onCalendarRangeSelectListener.onCalendarRangeSelect(day, true);
        }
    }

    /** 回到今天并选中它 */
    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** 翻到某天（month 1..12）并选中它 */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar target = Calendar.of(c);
        if (weekMode) {
            showWeekOf(target);
        } else {
            showMonthOf(target);
        }
        if (!rangeMode) {
            selected = target;
            pageView.invalidate();
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarSelect(target, false);
            }
        }
    }

    // ---------- 翻页 ----------

    /** 下一页（1）或上一页（-1） */
    void page(int step) {
        if (weekMode) {
            java.util.Calendar c = weekStart.toJava();
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            showWeekOf(Calendar.of(c));
        } else {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(showYear, showMonth - 1 + step, 1);
            showMonthOf(Calendar.of(c));
        }
    }

    private void showMonthOf(Calendar day) {
        boolean changed = day.getYear() != showYear || day.getMonth() != showMonth;
        showYear = day.getYear();
        showMonth = day.getMonth();
        refreshItems();
        if (changed && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(showYear, showMonth);
        }
    }

    private void showWeekOf(Calendar day) {
        Calendar start = weekStartOf(day);
        boolean changed = !start.sameDay(weekStart);
        weekStart = start;
        refreshItems();
        if (changed && onWeekChangeListener != null) {
            onWeekChangeListener.onWeekChange(getCurrentWeekCalendars());
        }
    }

    // ---------- 月 / 周 切换（CalendarLayout 调用） ----------

    boolean isMonthMode() {
        return !weekMode;
    }

    /** 收成一周：选中的日子在这个月里时显示它那周，否则显示本月第一周 */
    void showWeekMode(boolean notify) {
        if (weekMode) {
            return;
        }
        Calendar anchor = selected != null && selected.getYear() == showYear && selected.getMonth() == showMonth
                ? selected : getCurrentMonthCalendars().get(6);
        weekStart = weekStartOf(anchor);
        weekMode = true;
        rebuildPage();
        if (notify) {
            if (onViewChangeListener != null) {
                onViewChangeListener.onViewChange(false);
            }
            if (onWeekChangeListener != null) {
                onWeekChangeListener.onWeekChange(getCurrentWeekCalendars());
            }
        }
    }

    /** 展开成月：显示选中的日子（在这周里时）或这周第一天所在的月 */
    void showMonthMode(boolean notify) {
        if (!weekMode) {
            return;
        }
        List<Calendar> week = getCurrentWeekCalendars();
        Calendar anchor = week.get(0);
        for (Calendar day : week) {
            if (day.sameDay(selected)) {
                anchor = day;
            }
        }
        weekMode = false;
        boolean changed = anchor.getYear() != showYear || anchor.getMonth() != showMonth;
        showYear = anchor.getYear();
        showMonth = anchor.getMonth();
        rebuildPage();
        if (notify) {
            if (onViewChangeListener != null) {
                onViewChangeListener.onViewChange(true);
            }
            if (changed && onMonthChangeListener != null) {
                onMonthChangeListener.onMonthChange(showYear, showMonth);
            }
        }
    }

    // ---------- 监听 ----------

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.onCalendarRangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.onCalendarInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.onWeekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    /** 单选的日子变了；isClick 为用户点选 */
    public interface OnCalendarSelectListener {
        /**
         * The stub has no minimum or maximum date range, so it never calls this. The real view
         * calls it when a day outside the range set with setRange is tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** 范围选择：起点（isEnd false）、终点（isEnd true），以及超出最少/最多天数 */
    public interface OnCalendarRangeSelectListener {
        /**
         * Never called in this stub, which has no date range. The real view calls it when a range
         * end falls outside that range.
         */
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    /** 返回 true 的日子不能选，点它时只收到 onCalendarInterceptClick */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    /** 月视图（true）和周视图（false）切换 */
    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
