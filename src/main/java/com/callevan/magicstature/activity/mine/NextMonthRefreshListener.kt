/*
 * On pull-to-refresh in scrolling mode, moves the activity to the next month and requests it;
 * otherwise it only ends the refresh.
 */
package com.callevan.magicstature.activity.mine

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NextMonthRefreshListener(private val activity: AccountAssetsActivity) :
    OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (activity.canScroll) {
            if (activity.monthValue == 12) {
                activity.monthValue = 1;
                activity.yearValue = activity.yearValue + 1
            } else {
                activity.monthValue = activity.monthValue + 1
            }
            // Months below 10 are zero-padded: month 12 of 2023 steps to "2024-01-01", and month 9
            // of 2024 steps to "2024-10-01" with no padding.
            if (activity.monthValue < 10) {
                activity.finalYear = "${activity.yearValue}-0${activity.monthValue}-01";
            } else {
                activity.finalYear = "${activity.yearValue}-${activity.monthValue}-01";
            }
            // refreshType 1 tells AccountMoneyCallback to step back one month if the result is
            // empty.
            activity.refreshType = 1;
            activity.requestData(true)
        } else {
            refreshLayout.finishRefresh();
        }
    }

}
