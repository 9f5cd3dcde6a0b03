/*
 * Stand-in for haibin CalendarView's shared day-grid drawing (library not served here): the
 * paints and cell sizes the month/week views draw with, the grid layout of the days, and taps
 * (select a day) and horizontal swipes (next/previous page) handed to the CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    /** 一格的宽高 */
    protected int mItemWidth;
    protected int mItemHeight;
    /** 日期文字在格子里的基线（相对格子顶部） */
    protected float mTextBaseLine;

    /** 这一页的日子 */
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView delegate;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        // These colors, text sizes and the 56 dp row height are fixed in this stub, while haibin
        // CalendarView takes them from its XML attributes, such as the current-month text color
        // and the selected and scheme theme colors.
        initPaint(mCurMonthTextPaint, 0xFF111111, 15);
        initPaint(mOtherMonthTextPaint, 0xFFCCCCCC, 15);
        initPaint(mCurDayTextPaint, 0xFFFF9A00, 15);
        initPaint(mSelectTextPaint, 0xFFFFFFFF, 15);
        initPaint(mSchemeTextPaint, 0xFFFFFFFF, 10);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF9A00);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFFF9A00);
        mItemHeight = dp(56);
        updateBaseLine();
    }

    private void initPaint(Paint paint, int color, float sp) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    void setup(CalendarView delegate, int itemHeight, int selectedColor) {
        this.delegate = delegate;
        mItemHeight = itemHeight;
        mSelectedPaint.setColor(selectedColor);
        updateBaseLine();
    }

    private void updateBaseLine() {
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2f;
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    int rows() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        updateBaseLine();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            Calendar mark = delegate == null ? null : delegate.schemeOf(day);
            boolean hasScheme = mark != null;
            if (hasScheme) {
                day.setScheme(mark.getScheme());
                day.setSchemeColor(mark.getSchemeColor());
            }
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = delegate != null && delegate.isSelected(day);
            Calendar pre = i % 7 == 0 ? null : mItems.get(i - 1);
            Calendar next = i % 7 == 6 || i + 1 >= mItems.size() ? null : mItems.get(i + 1);
            boolean selectedPre = selected && pre != null && delegate.isSelected(pre);
            boolean selectedNext = selected && next != null && delegate.isSelected(next);
            drawDay(canvas, day, x, y, hasScheme, selected, selectedPre, selectedNext);
        }
    }

    /** 画一天：各视图按自己的回调方法分派 */
    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                          boolean isSelected, boolean isSelectedPre, boolean isSelectedNext);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (delegate == null) {
                    return true;
                }
                // A horizontal swipe turns the page inside the day view itself in this stub, while
                // haibin CalendarView turns its month and week pages with its own ViewPager.
                if (Math.abs(dx) > dp(48) && Math.abs(dx) > Math.abs(dy)) {
                    // 左滑下一页，右滑上一页
                    delegate.page(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < dp(10) && Math.abs(dy) < dp(10) && mItemWidth > 0) {
                    int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
                    int row = (int) (event.getY() / mItemHeight);
                    int index = row * 7 + column;
                    if (column >= 0 && column < 7 && index >= 0 && index < mItems.size()) {
                        performClick();
                        delegate.onDayClick(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
