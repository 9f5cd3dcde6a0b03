/*
 * Stand-in for contrarywind's WheelView (library not served here): a scrolling wheel of the
 * adapter's items, built on android.widget.NumberPicker. currentItem is the index in the
 * adapter; the selected-item listener hears every index the user scrolls to.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Unlike the library's wheel, which draws its items itself as a custom View, this wheel rests on
 * NumberPicker. It turns the items into fixed text when the adapter is set, and setTotalScrollY
 * ignores its argument instead of setting a scroll offset.
 */
public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 只滚动选择，不弹键盘编辑
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setAdapter(null);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** 换一组条目；当前位置尽量保留，超出时停在最后一项 */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int keep = getValue();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        setDisplayedValues(null);
        setMinValue(0);
        if (count == 0) {
            setMaxValue(0);
            setDisplayedValues(new String[]{""});
        } else {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) {
                Object item = adapter.getItem(i);
                texts[i] = item == null ? "" : item.toString();
            }
            setMaxValue(count - 1);
            setDisplayedValues(texts);
        }
        setWrapSelectorWheel(cyclic);
        setValue(Math.max(0, Math.min(keep, getMaxValue())));
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : getValue();
    }

    /** 越界的位置落到最近的一端 */
    public void setCurrentItem(int currentItem) {
        setValue(Math.max(0, Math.min(currentItem, getMaxValue())));
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** 滚动偏移归零：滚轮回到当前项 */
    public void setTotalScrollY(float totalScrollY) {
        setValue(getValue());
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            setOnValueChangedListener(null);
        } else {
            setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
        }
    }
}
