package com.callevan.magicstature.utils;

/**
 * ViewPagerLayoutManager 的翻页回调。
 */
public interface OnViewPagerListener {

    /** 第一页布局完成 */
    void onInitComplete();

    /** 页面离开屏幕，isNext 为 true 表示往下翻 */
    void onPageRelease(boolean isNext, int position);

    /** 选中某一页，isBottom 表示是否已到最后一页 */
    void onPageSelected(int position, boolean isBottom);
}
