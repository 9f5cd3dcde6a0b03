/*
 * Shows a paged list of employee orders fetched from the server, with buttons on each row for
 * order actions. `initData` builds an adapter over the shared `dataSource` list and wires item,
 * child-button, refresh and load-more listeners. All of these listeners reach `requestData`, which
 * either replaces or appends to `dataSource` and then redraws the list. `vb` is a lateinit binding
 * set in `onCreateView`, so it must be inflated before `initData` or `requestData` runs.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.EmployeeOrderManangerCellBinding
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel

class EmployeeOrderManagerFragment : BaseFragment() {
    /**
     * Optional status filter; when null, `requestData` sends no `orderStatus` key, so every status
     * is listed.
     */
    var orderStatus: Int? = null

    lateinit var vb: FragmentOrderManagerBinding
    /**
     * The last page that loaded successfully, which `requestData` uses as the base for the next
     * load-more request.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * list shows once the adapter is notified.
     */
    var dataSource: MutableList<OrderItemModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentOrderManagerBinding.inflate(inflater)

        return vb.root

    }

    override fun initData() {
        val adapter = OrderManagerAdapter(dataSource, chooseType)
        // Registering these view ids is what makes `onItemChildClick` fire for the three row
        // buttons instead of the row click.
        adapter.addChildClickViewIds(
            R.id.expressButton,
            R.id.receiveButton,
            R.id.changeMore
        )
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // A row tap opens the order detail screen, passing the order code and the shipping company
        // and number.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val model = dataSource[i]
                ARouter.getInstance()
                    .build("/activity/employeeOrderDetail")
                    .withString("orderCode", model.orderCode)
                    .withString("expressCompanyName", model.expressCompanyName)
                    .withString("expressNo", model.expressNo)
                    .navigation(context)
            }
        })
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val model = dataSource[i]
                if (view.id == R.id.expressButton) {
                    // If either shipping field is empty, only a toast appears and no dialog is
                    // built.
                    if (model.expressCompanyName.isEmpty() || model.expressNo.isEmpty()) {
                        ToastUtils.show("暂无物流信息")
                    } else {
                        // Shows the shipping company and tracking number; the OK button just
                        // dismisses the dialog.
                        MessageDialog.build(context as AppCompatActivity)
                            .setTitle("提示信息")
                            .setMessage("物流公司：${model.expressCompanyName}\n 物流单号:${model.expressNo}")
                            .setCancelButton("取消")
                            .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                                override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                                    baseDialog.doDismiss()
                                    return false
                                }
                            })
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .show()
                    }
                } else if (view.id == R.id.receiveButton) {
                    MessageDialog.build(activity as AppCompatActivity)
                        .setTitle("确认收货吗？")
                        .setMessage("")
                        .setCancelButton("取消")
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                                // On confirm, asks the server to mark the order received; a
                                // non-null body shows a tip and reloads from page 1 with the
                                // loading indicator, so the row's new status appears.
                                service.confirmReceive(model.orderCode).enqueue(object :
                                    NetworkCallback<MSBaseModel>() {
                                    override fun onResponse(
                                        call: Call<MSBaseModel>,
                                        response: Response<MSBaseModel>
                                    ) {
                                        super.onResponse(call, response)
                                        if (response.body() != null) {
                                            showTips("确认收货成功")
                                            requestData(showLoading = true)
                                        }
                                    }
                                })
                                // Returns right away while the receive request is still in flight,
                                // so the reload happens later in the callback.
                                return false
                            }
                        })
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()
                } else if (view.id == R.id.changeMore) {
                    // Opens the goods detail for this row's `magicId`.
                    ARouter.getInstance()
                        .build("/activity/MoDouGoodsDetail")
                        .withInt("magicId", model.magicId)
                        .navigation(context)
                }
            }
        })
        // Pull-to-refresh reloads from page 1 without the loading indicator.
        vb.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestData()
            }
        })
        // Load-more asks for the page after `pageNum` and appends it to the list.
        vb.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                requestData(more = true)
            }
        })
        requestData(showLoading = true)
    }


    /**
     * Builds the query, calls the order list endpoint and updates `dataSource`; `more` selects
     * append versus replace, and `showLoading` shows the activity's loading view if the host is an
     * `AppCompatActivity`.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.run {
                this.showLoading()
            }
        }
        // Load-more asks for the next page; pageNum moves to it only once that page arrives.
        val page = if (more) pageNum + 1 else 1
        // A fresh load clears any earlier "no more data" state so load-more works again, and
        // resets `pageNum` before the response arrives. For example, with pageNum 3, a refresh
        // sets it to 1 at once, while a load-more would request page 4 and move to 4 only on
        // success.
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        orderStatus?.run { map["orderStatus"] = this }
        // `chooseType` is always sent as 1, whatever value the adapter was given.
        map["chooseType"] = 1
        service.requestOrderList2(map).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<OrderItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<OrderItemModel>>>,
                response: Response<MSModel<MSPageModel<OrderItemModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or null `data` leaves `dataSource` and `pageNum` unchanged, so a
                // failed load-more can be retried for the same page.
                response.body()?.data?.run {
                    pageNum = page
                    // When the server reports no next page, further load-more is turned off until
                    // the next fresh load.
                    if (!hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // A fresh load replaces the list and a load-more appends to it; a null `list`
                    // on a refresh still leaves the list cleared.
                    if (!more) {
                        dataSource.clear()
                    }
                    list?.run {
                        dataSource.addAll(this)
                    }
                    (vb.listView.adapter)?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Binds each `OrderItemModel` to a cell, choosing its status labels and action buttons from
     * `orderStatus` and `exchangeType`.
     */
    class OrderManagerAdapter(list: MutableList<OrderItemModel>, chooseType: Int) :
        BaseQuickAdapter<OrderItemModel, ViewBindingCellViewHolder<EmployeeOrderManangerCellBinding>>(
            R.layout.employee_order_mananger_cell,
            list
        ) {
        /**
         * Builds the holder from a view binding so `convert` can reach the cell's views by typed
         * fields.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<EmployeeOrderManangerCellBinding> {

            return ViewBindingCellViewHolder(
                EmployeeOrderManangerCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        }

        override fun convert(
            holder: ViewBindingCellViewHolder<EmployeeOrderManangerCellBinding>,
            item: OrderItemModel
        ) {
            holder.viewBinding.orderFlag.text = "员工魔豆商城"
            // An empty cover URL falls back to a default drawable, so a recycled cell never keeps
            // an old image.
            if (item.commodityCoverUrl.length > 0) {
                holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 8F)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.magicPrice.text = "" + item.magicBeanFee
            holder.viewBinding.magicNum.text = "共" + item.commodityNum + "件"
            holder.viewBinding.goodsName.text = item.commodityName

            // Status 5 shows only `cancelLabel`, and every other status shows only `waitLabel`;
            // the next steps refine this by the status text.
            holder.viewBinding.cancelLabel.visibility =
                if (item.orderStatus == 5) View.VISIBLE else View.GONE
            holder.viewBinding.waitLabel.visibility =
                if (holder.viewBinding.cancelLabel.visibility == View.GONE) View.VISIBLE else View.GONE
            // Both labels get the same server text; the checks below compare that text with fixed
            // strings.
            holder.viewBinding.waitLabel.text = item.orderStatusValue
            holder.viewBinding.cancelLabel.text = item.orderStatusValue
            // All three buttons start hidden because cells are reused, and the branches below
            // re-enable only the buttons this status needs.
            holder.viewBinding.expressButton.visibility = View.GONE
            holder.viewBinding.receiveButton.visibility = View.GONE
            holder.viewBinding.changeMore.visibility = View.GONE
            // One fixed text swaps `waitLabel` for `finishLabel`, another hides both, and any
            // other text shows `waitLabel`.
            if (holder.viewBinding.waitLabel.text == "已完成") {
                holder.viewBinding.waitLabel.visibility = View.GONE
                holder.viewBinding.finishLabel.visibility = View.VISIBLE
            } else if (holder.viewBinding.waitLabel.text == "已取消") {
                holder.viewBinding.waitLabel.visibility = View.GONE
                holder.viewBinding.finishLabel.visibility = View.GONE
            } else {
                holder.viewBinding.waitLabel.visibility = View.VISIBLE
                holder.viewBinding.finishLabel.visibility = View.GONE
            }


            // Button choice by status: 0 shows none, 1 or 2 shows shipping, 3 shows shipping and
            // receive, 4 shows shipping and `changeMore`, and any other status shows `changeMore`
            // only.
            if (item.orderStatus == 0) {
                holder.viewBinding.changeMore.visibility = View.GONE
                holder.viewBinding.expressButton.visibility = View.GONE
            } else if (item.orderStatus == 1 || item.orderStatus == 2) {
                holder.viewBinding.expressButton.visibility = View.VISIBLE
            } else if (item.orderStatus == 3) {
                holder.viewBinding.expressButton.visibility = View.VISIBLE
                holder.viewBinding.receiveButton.visibility = View.VISIBLE
            } else if (item.orderStatus == 4) {
                holder.viewBinding.expressButton.visibility = View.VISIBLE
                holder.viewBinding.changeMore.visibility = View.VISIBLE
            } else {
                holder.viewBinding.expressButton.visibility = View.GONE
                holder.viewBinding.changeMore.visibility = View.VISIBLE
            }

            // This check overrides every earlier choice for `expressButton`. For example, status 3
            // with `exchangeType` 1 ends up showing receive but not shipping, while status 4 with
            // another exchange type still shows shipping.
            if (item.exchangeType == 1) {
                holder.viewBinding.expressButton.visibility = View.GONE
            } else if (item.orderStatus == 0 || item.orderStatus == 5) {
                holder.viewBinding.expressButton.visibility = View.GONE
            } else {
                holder.viewBinding.expressButton.visibility = View.VISIBLE
            }
        }
    }
}
