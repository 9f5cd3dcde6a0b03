/*
 * On load-more in scrolling mode, moves the activity back one month and requests it; otherwise it
 * only ends the load.
 */
package com.callevan.magicstature.activity.mine

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class PreviousMonthLoadMoreListener(private val activity: AccountAssetsActivity) :
    OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (activity.canScroll) {
            if (activity.monthValue == 1) {
                activity.monthValue = 12;
                activity.yearValue = activity.yearValue - 1
            } else {
                activity.monthValue = activity.monthValue - 1
            }
            // For example, month 1 of 2024 steps to month 12 of 2023 with finalYear "2023-12-01",
            // and month 10 steps to "2024-09-01" with zero padding.
            if (activity.monthValue < 10) {
                activity.finalYear = "${activity.yearValue}-0${activity.monthValue}-01";
            } else {
                activity.finalYear = "${activity.yearValue}-${activity.monthValue}-01";
            }
            // refreshType 2 makes AccountMoneyCallback step forward again if that month is empty.
            activity.refreshType = 2;
            activity.requestData(true)
        } else {
            refreshLayout.finishLoadMore();
        }
    }

}
