/*
 * Stand-in for donkingliang's LabelsView (library not served here): a ViewGroup that lays its
 * labels (TextViews) out in rows, wrapping to a new line when a row is full, and keeps a
 * selection: none, single (a tap on the picked label clears it), single that can't be cleared, or
 * multiple (up to maxSelect). A tap first changes the selection, then reaches the click listener.
 * Selected labels are View.setSelected(true), so state-list colours/backgrounds show them.
 * Optional XML attributes, read by name when the app declares them (res-auto): selectType (enum
 * NONE=1, SINGLE=2, SINGLE_IRREVOCABLY=3, MULTI=4), maxSelect, labelTextColor, labelTextSize,
 * labelBackground, wordMargin, lineMargin. Without selectType the view selects singly; a caller's
 * setMaxSelect(n > 1) then makes it multiple.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions stay in selects in the order they were picked, and getSelectLabelDatas follows that
 * order. setLabels empties the selection and adds each label before asking the provider for its
 * text. setSelects drops out-of-range positions, keeps only the first valid one unless multiple,
 * stops at maxSelect, and does nothing under NONE, though taps there still reach the listener. A
 * row wraps when its width plus wordMargin would pass the inner width: with 300px, 100px labels
 * and a 20px margin, two fit (220) and the third (340) starts a new row. An unbounded width keeps
 * everything on one row.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int SINGLE_IRREVOCABLY = 3;
    private static final int MULTI = 4;

    private static final int COLOR_SELECTED = 0xFFFF9A00;
    private static final int COLOR_NORMAL = 0xFF333333;

    private int selectType = SINGLE;
    private boolean selectTypeFromXml;
    private int maxSelect;
    private ColorStateList textColor;
    private float textSizePx;
    private int backgroundRes;
    private int wordMargin;
    private int lineMargin;

    /** 选中的位置，按选中的先后 */
    private final List<Integer> selects = new ArrayList<>();
    private final List<Object> datas = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{COLOR_SELECTED, COLOR_NORMAL});
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        wordMargin = dp(10);
        lineMargin = dp(10);
        if (attrs != null) {
            readAttrs(context, attrs);
        }
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        String[] names = {"selectType", "maxSelect", "labelTextColor", "labelTextSize", "labelBackground", "wordMargin", "lineMargin"};
        for (int i = 0; i < names.length; i++) {
            int id = getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                switch (i) {
                    case 0:
                        selectType = a.getInt(0, SINGLE);
                        selectTypeFromXml = true;
                        break;
                    case 1:
                        maxSelect = a.getInt(0, 0);
                        break;
                    case 2:
                        ColorStateList c = a.getColorStateList(0);
                        if (c != null) {
                            textColor = c;
                        }
                        break;
                    case 3:
                        textSizePx = a.getDimension(0, textSizePx);
                        break;
                    case 4:
                        backgroundRes = a.getResourceId(0, 0);
                        break;
                    case 5:
                        wordMargin = a.getDimensionPixelSize(0, wordMargin);
                        break;
                    default:
                        lineMargin = a.getDimensionPixelSize(0, lineMargin);
                        break;
                }
            }
            a.recycle();
        }
    }

    /** 文字标签 */
    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /** 任意数据的标签，显示 provider 给出的文字 */
    public <T> void setLabels(List<? extends T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selects.clear();
        datas.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel();
            datas.add(data);
            // 先加入再取文字：provider 可以用 getChildAt(position) 改这个标签
            addView(label);
            CharSequence text = provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data);
            label.setText(text);
        }
    }

    private TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        // a label is tapped: at least 40dp each way
        label.setMinHeight(dp(40));
        label.setMinWidth(dp(40));
        if (backgroundRes != 0) {
            label.setBackgroundResource(backgroundRes);
        } else {
            label.setBackground(defaultBackground());
        }
        label.setOnClickListener(this);
        return label;
    }

    private Drawable defaultBackground() {
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp(4));
        selected.setColor(0xFFFFF5E6);
        selected.setStroke(dp(1), COLOR_SELECTED);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp(4));
        normal.setColor(0xFFF5F5F5);
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected}, selected);
        d.addState(new int[]{}, normal);
        return d;
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0) {
            return;
        }
        boolean isSelected = selects.contains(position);
        switch (selectType) {
            case SINGLE:
                if (isSelected) {
                    clearAllSelect();
                } else {
                    setSelects(position);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!isSelected) {
                    setSelects(position);
                }
                break;
            case MULTI:
                if (isSelected) {
                    select(position, false);
                } else if (maxSelect <= 0 || selects.size() < maxSelect) {
                    select(position, true);
                }
                break;
            default:
                break;
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick((TextView) v, datas.get(position), position);
        }
    }

    /** 同 setSelects(int...)，位置放在列表里 */
    public void setSelects(List<Integer> positions) {
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    /** 只选中这些位置（单选时只取第一个）；不可选时不变 */
    public void setSelects(int... positions) {
        if (selectType == NONE) {
            return;
        }
        clearAllSelect();
        for (int position : positions) {
            if (position < 0 || position >= getChildCount()) {
                continue;
            }
            if (selectType == MULTI && maxSelect > 0 && selects.size() >= maxSelect) {
                break;
            }
            select(position, true);
            if (selectType != MULTI) {
                break;
            }
        }
    }

    public void clearAllSelect() {
        for (int position : new ArrayList<>(selects)) {
            select(position, false);
        }
    }

    private void select(int position, boolean selected) {
        if (selected) {
            if (!selects.contains(position)) {
                selects.add(position);
            }
        } else {
            selects.remove(Integer.valueOf(position));
        }
        getChildAt(position).setSelected(selected);
    }

    /** 多选时最多选几个，0 为不限 */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        if (!selectTypeFromXml && maxSelect > 1) {
            selectType = MULTI;
        }
    }

    /** 选中标签的数据，按选中的先后 */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int position : selects) {
            list.add((T) datas.get(position));
        }
        return list;
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        this.onLabelClickListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), unbounded ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!first && !unbounded && lineWidth + wordMargin + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + lineMargin;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (first ? 0 : wordMargin) + w;
                lineHeight = Math.max(lineHeight, h);
            }
            first = false;
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!first && x + wordMargin + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            } else if (!first) {
                x += wordMargin;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
            first = false;
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 标签被点击 */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /** 给出数据要显示的文字；label 是这个数据的标签，可以顺便设置它 */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /** 同 LabelTextProvider（部分调用方用这个名字） */
    public interface OnLabelTextProvider<T> extends LabelTextProvider<T> {
    }
}
