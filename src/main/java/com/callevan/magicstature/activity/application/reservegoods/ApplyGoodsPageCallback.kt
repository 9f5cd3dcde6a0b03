/*
 * A page callback that fills ApplyGoodsActivity's dataSource directly. A refresh (more false)
 * clears the list first, the page's rows are appended, the adapter is notified and the tips label
 * shows the total. Load-more is switched off when hasNextPage is false, and the base
 * NetworkCallback receives the refresh layout.
 */
package com.callevan.magicstature.activity.application.reservegoods

import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Response

class ApplyGoodsPageCallback(
    // 是否加载更多
    private val more: Boolean,
    // 上下文
    private val activity: ApplyGoodsActivity,
    layout: SmartRefreshLayout
) : NetworkCallback<MSModel<MSPageModel<ApplyGoodsItemModel>>>(layout) {

    override fun onResponse(
        call: Call<MSModel<MSPageModel<ApplyGoodsItemModel>>>,
        response: Response<MSModel<MSPageModel<ApplyGoodsItemModel>>>
    ) {
        super.onResponse(call, response)

        response.body()?.data?.let { mPageModel ->
            if (!mPageModel.hasNextPage) {
                refresh?.setNoMoreData(true)
            }

            // 判断加载更多还是刷新数据源
            if (!more) {
                activity.dataSource.clear()
            }

            mPageModel.list?.let {
                // 添加数据源
                activity.dataSource.addAll(it)
            }

            // 数据源通知适配器更新
            activity.vb.listView.adapter?.notifyDataSetChanged()

            activity.vb.tips.text = "共${mPageModel.total}条数据"
        }
    }
}
