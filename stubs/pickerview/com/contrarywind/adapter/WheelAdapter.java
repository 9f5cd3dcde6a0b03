/* Stand-in for contrarywind WheelView's WheelAdapter (library not served here): the items a WheelView shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    /** 条目数 */
    int getItemsCount();

    /** 第 index 个条目，显示它的 toString() */
    T getItem(int index);

    /** 条目的位置，没有时 -1 */
    int indexOf(T o);
}
