/* Stand-in for contrarywind WheelView's OnItemSelectedListener (library not served here). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    /** 滚轮停在 index 这一项 */
    void onItemSelected(int index);
}
