/*
 * Handles the account-money response for AccountAssetsActivity. When the month has entries, it
 * fills the summary labels and rebuilds the activity's two lists from assetsDetailed. When the
 * month comes back empty, it marks that there is no more data and undoes the month step made by
 * the refresh or load-more listener. The direction to undo is read from activity.refreshType,
 * which those listeners set before they call requestData.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.fragment.AccountMoneyModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import retrofit2.Call
import retrofit2.Response

class AccountMoneyCallback(
    private val activity: AccountAssetsActivity,
    layout: SmartRefreshLayout
) :
    NetworkCallback<MSModel<AccountMoneyModel>>(layout) {

    override fun onResponse(
        call: Call<MSModel<AccountMoneyModel>>,
        response: Response<MSModel<AccountMoneyModel>>
    ) {
        super.onResponse(call, response)
        val model = response.body()?.data
        if (model != null) {
            if (model.assetsDetailed.size < 1) {
                refresh?.setNoMoreData(true)
                // refreshType 1 means the month was advanced, so it is stepped back: month 1 of
                // 2024 becomes month 12 of 2023. Otherwise the month was moved back, so it is
                // stepped forward: month 12 of 2023 becomes month 1 of 2024.
                if (activity.refreshType == 1) {
                    if (activity.monthValue == 1) {
                        activity.monthValue = 12;
                        activity.yearValue = activity.yearValue - 1
                    } else {
                        activity.monthValue = activity.monthValue - 1
                    }
                } else {
                    if (activity.monthValue == 12) {
                        activity.monthValue = 1;
                        activity.yearValue = activity.yearValue + 1
                    } else {
                        activity.monthValue = activity.monthValue + 1
                    }
                }
            } else {
                // totalMoney is written only on the first non-empty response, and later months
                // leave it unchanged.
                if (activity.isFirst) {
                    activity.vb.totalMoney.text = "¥ ${model.totalAssets}";
                    activity.isFirst = false
                }
                activity.vb.outputValue.text = "¥ ${model.totalExpenditure}"
                activity.vb.incomeValue.text = "¥ ${model.totalIncome}"
                if (activity.canScroll) {
                    activity.vb.linStartEndTime.visibility = View.GONE;
                    activity.vb.currentTime.visibility = View.VISIBLE;
                    activity.vb.monthLabel.text = activity.monthValue.toString();
                }
            }
            // dataSource holds only the month groups. realDataSource flattens them as each group
            // followed by its ledger entries, so its positions match the rows that
            // AssetsItemClickListener looks up.
            val tempList = model.assetsDetailed
            if (tempList.size > 0) {
                activity.dataSource.clear();
                activity.realDataSource.clear()
                activity.dataSource.addAll(tempList);
                for (assets in tempList) {
                    activity.realDataSource.add(assets)
                    activity.realDataSource.addAll(assets.ledgerList)
                }
                if (activity.vb.listView.adapter != null) {
                    activity.vb.listView.adapter?.notifyDataSetChanged();
                }
            } else if (!activity.canScroll) {
                activity.vb.outputValue.text = "¥ 0.00"
                activity.vb.incomeValue.text = "¥ 0.00"
                activity.dataSource.clear();
                activity.realDataSource.clear()
                if (activity.vb.listView.adapter != null) {
                    activity.vb.listView.adapter?.notifyDataSetChanged();
                }
            }
        }
    }

}
