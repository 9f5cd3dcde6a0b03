/*
 * Applies one page of order results to the fragment's list. On data it records the page and flags
 * the refresh layout when no page follows. It then replaces or appends rows, may empty them on
 * channel 0 when the role lacks the permission for the current status tab, and redraws the
 * adapter.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.utils.RolePermissionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Response

/**
 * 订单列表网络请求回调
 *
 * @property more 加载更多或刷新
 * @property fragment OrderManagerFragment
 * @property page 本次请求的页码，数据返回后才记入 fragment.pageNum
 */
class OrderListCallback(
    private val more: Boolean,
    private val fragment: OrderManagerFragment2,
    layout: SmartRefreshLayout,
    private val page: Int
) : NetworkCallback<MSModel<MSPageModel<OrderItemModel>>>(layout) {

    override fun onResponse(
        call: Call<MSModel<MSPageModel<OrderItemModel>>>,
        response: Response<MSModel<MSPageModel<OrderItemModel>>>
    ) {
        super.onResponse(call, response)
        response.body()?.also { r ->
            r.data?.also {
                // The page is committed only once data arrives, so a failed request leaves
                // fragment.pageNum at the last page that loaded.
                fragment.pageNum = page
                if (!it.hasNextPage) {
                    refresh?.setNoMoreData(true)
                }
                if (!more) {
                    // A refresh (more == false) drops the old rows before adding this page, while
                    // a load-more appends. A null list adds nothing, but a refresh still clears.
                    fragment.dataSource.clear()
                }
                it.list?.also { list -> fragment.dataSource.addAll(list) }
                // Only channel 0 is gated. Statuses 0, 1, 2 and 3 check permission indices 30, 35,
                // 41 and 44, and any value other than '1' empties the whole list, earlier pages
                // included. Other channels and statuses are not filtered.
                when (fragment.channel) {
                    //按渠道进行权限判断
                    0 -> {
                        when (fragment.orderStatus) {
                            0 -> {
                                if (RolePermissionUtil.getPermHigh(30) != '1') {
                                    fragment.dataSource.clear()
                                }
                            }
                            1 -> {
                                if (RolePermissionUtil.getPermHigh(35) != '1') {
                                    fragment.dataSource.clear()
                                }
                            }
                            2 -> {
                                if (RolePermissionUtil.getPermHigh(41) != '1') {
                                    fragment.dataSource.clear()
                                }
                            }
                            3 -> {
                                if (RolePermissionUtil.getPermHigh(44) != '1') {
                                    fragment.dataSource.clear()
                                }
                            }
                        }
                    }
                }
                // Runs even after the permission check emptied the list, so the view then shows no
                // rows.
                fragment.vb.listView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
