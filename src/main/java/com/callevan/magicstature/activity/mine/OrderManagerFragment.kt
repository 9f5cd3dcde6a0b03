/*
 * Shows one paged list of orders for a given orderStatus and the file-level chooseType, with
 * pull-to-refresh, load-more and per-row actions. initData builds the adapter over dataSource and
 * then triggers the first load. requestData edits that same list in place and then only notifies
 * the adapter, so the fragment and the adapter share one list instance. Tapping a row opens order
 * detail. Row buttons show logistics, confirm receipt and reload from page 1, or open payment with
 * the order's code and payable fee. Because chooseType lives at file level, every fragment and
 * adapter in the process reads the same value.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.databinding.OrderManangerCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel

var type = 0
/**
 * One value shared process-wide. requestData sends it as the chooseType parameter, and
 * OrderManagerAdapter picks each row's badge text from it.
 */
var chooseType = 0

class OrderManagerFragment : BaseFragment() {
    /**
     * When null, the orderStatus key is left out of the request entirely.
     */
    var orderStatus: Int? = null
    lateinit var vb: FragmentOrderManagerBinding
    /**
     * The last page that loaded successfully, not the page currently being requested.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Must remain the very list the adapter was built with, because requestData only calls
     * notifyDataSetChanged after changing it.
     */
    var dataSource = mutableListOf<OrderItemModel>()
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
        // Only views with these three ids trigger the child-click listener below.
        adapter.addChildClickViewIds(R.id.expressButton, R.id.receiveButton, R.id.payButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The row position is used directly as an index into dataSource.
        adapter.setOnItemClickListener { _, _, index ->
            val model = dataSource[index]
            ARouter.getInstance().build("/activity/orderDetail")
                .withString("orderCode", model.orderCode)
                .withString("expressCompanyName", model.expressCompanyName)
                .withString("expressNo", model.expressNo)
                .navigation(context)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val model = dataSource[position]
            if (view.id == R.id.expressButton) {
                // Both the company name and the tracking number must be non-empty, otherwise only
                // a toast is shown.
                if (model.expressCompanyName.isEmpty() || model.expressNo.isEmpty()) {
                    ToastUtils.show("暂无物流信息")
                } else {
                    MessageDialog.build(context as AppCompatActivity)
                        .setTitle("提示信息")
                        .setMessage("物流公司：${model.expressCompanyName}\n 物流单号:${model.expressNo}")
                        .setCancelButton("取消")
                        .setOnOkButtonClickListener { baseDialog, v ->
                            baseDialog.doDismiss()
                            false
                        }.setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()
                }
            } else if (view.id == R.id.receiveButton) {//确认收货
                MessageDialog.build(activity as AppCompatActivity)
                    .setTitle("确认收货吗？")
                    .setMessage("")
                    .setCancelButton("取消")
                    .setOnOkButtonClickListener { baseDialog, v ->
                        service.confirmReceive(model.orderCode)
                            .enqueue(object : NetworkCallback<MSBaseModel>() {
                                override fun onResponse(
                                    call: Call<MSBaseModel>,
                                    response: Response<MSBaseModel>
                                ) {
                                    super.onResponse(call, response)
                                    if (response.body() != null) {
                                        showTips("确认收货成功")
                                        // Reloads from page 1 with the loading dialog, replacing
                                        // the whole list, so the confirmed order's new state is
                                        // shown.
                                        requestData(showLoading = true)
                                    }
                                }
                            })
                        false
                    }.setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .show()
            } else if (view.id == R.id.payButton) {//支付
                // Only the order code and the payable fee are copied into the PayModel handed to
                // the pay route.
                val payModel = PayModel()
                payModel.orderCode = model.orderCode
                payModel.payableFee = model.payableFee
                ARouter.getInstance().build("/activity/pay")
                    .withObject("model", payModel)
                    .navigation(context)
            }
        }
        // A pull-to-refresh reloads page 1 without the dialog, and load-more passes more = true.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        requestData(showLoading = true)
    }

    /**
     * 网络请求数据
     * @param more 是否是加载更多
     * @param showLoading 是否显示加载窗
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // as? yields null when the host is not an AppCompatActivity, and then no loader is shown.
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more asks for the next page, so page 2 follows page 1, and moves there once it
        // arrives. A refresh goes back to page 1 and re-enables load-more, which a prior last page
        // had turned off.
        val page = if (more) pageNum + 1 else 1
        // pageNum drops to 1 immediately, before any response arrives.
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val param = mutableMapOf<String, Any>()
        param["pageNum"] = page
        param["pageSize"] = pageSize
        // Only a non-null status adds the key. For example, orderStatus 2 sends orderStatus = 2,
        // while null sends no orderStatus at all.
        orderStatus?.toInt()?.let { param["orderStatus"] = it }
        param["chooseType"] = chooseType
        // Falls back to 0 when no store id has been saved.
        param["queryStoreId"] = SpUtils.getInstance().getInt("storeid",0)
        service.requestOrderList2(param)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<OrderItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<OrderItemModel>>>,
                    response: Response<MSModel<MSPageModel<OrderItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data leaves dataSource, pageNum and the no-more flag
                    // untouched.
                    val pageModel = response.body()?.data
                    if (pageModel != null) {
                        // pageNum advances only on success. With pageNum 2, a load-more asks for
                        // page 3, and if it fails the next attempt asks for page 3 again.
                        pageNum = page
                        if (!pageModel.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // A refresh clears the list before adding, while load-more appends.
                        if (!more) {
                            dataSource.clear()
                        }
                        // A null list adds nothing. On a refresh the list has already been
                        // cleared, so the empty view appears.
                        pageModel.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Fills each order row from OrderItemModel. Because the rows are recycled, every visibility is
     * set again on each bind.
     */
    class OrderManagerAdapter(list: MutableList<OrderItemModel>, orderType: Int) :
        BaseQuickAdapter<OrderItemModel, ViewBindingCellViewHolder<OrderManangerCellBinding>>(
            R.layout.order_mananger_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderManangerCellBinding> {
            val binding = OrderManangerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderManangerCellBinding>,
            item: OrderItemModel
        ) {
            holder.viewBinding.run {
                // Values 0, 1 and 2 each choose a badge text. Any other value leaves orderFlag's
                // text as it was.
                if (chooseType == 0) {
                    orderFlag.text = "魔幻身姿"
                } else if (chooseType == 1) {
                    orderFlag.text = "员工魔豆商城"
                } else if (chooseType == 2) {
                    orderFlag.text = "客户魔豆商城"
                }
                // A null or empty cover URL shows the default drawable. Otherwise the image is
                // loaded with an 8-pixel corner radius.
                if (item.commodityCoverUrl.isNullOrEmpty()) {
                    goodsImage.setImageResource(R.drawable.store_default_boder)
                } else {
                    goodsImage.loadCorner(item.commodityCoverUrl, 8F)
                }
                goodsName.text = item.commodityName
                goodsPrice.text = "共${item.commodityNum}件  实付款：${item.actualFee}"
                cancelLabel.visibility = if (item.orderStatus == 5) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Exactly one of cancelLabel and waitLabel is visible at this point, depending on
                // whether status is 5.
                waitLabel.visibility = if (cancelLabel.visibility == View.GONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Both labels get the same text, and visibility decides which one is seen.
                waitLabel.text = item.orderStatusValue
                cancelLabel.text = item.orderStatusValue
                // All three buttons are hidden first, so that the branches below turn on only the
                // buttons needed for this status.
                expressButton.visibility = View.GONE
                receiveButton.visibility = View.GONE
                payButton.visibility = View.GONE
                // This compares the displayed status text, and it overrides the waitLabel
                // visibility set above. For example, status 5 with the text 已取消 leaves only
                // cancelLabel visible.
                if (waitLabel.text == "已完成") {
                    waitLabel.visibility = View.GONE
                    finishLabel.visibility = View.VISIBLE
                } else {
                    if (waitLabel.text == "已取消") {
                        waitLabel.visibility = View.GONE
                        finishLabel.visibility = View.GONE
                    } else {
                        waitLabel.visibility = View.VISIBLE
                        finishLabel.visibility = View.GONE
                    }
                }
                // Status 0 shows pay, and status 3 adds the receive button. The express button set
                // here is decided again by the block below.
                if (item.orderStatus == 0) {//待支付
                    payButton.visibility = View.VISIBLE
                    expressButton.visibility = View.GONE
                } else {
                    if (item.orderStatus == 1 || item.orderStatus == 2) {
                        expressButton.visibility = View.VISIBLE
                    } else {
                        if (item.orderStatus == 3) {
                            expressButton.visibility = View.VISIBLE
                            receiveButton.visibility = View.VISIBLE
                        } else if (item.orderStatus == 4) {
                            expressButton.visibility = View.GONE
                        } else {
                            expressButton.visibility = View.GONE
                            payButton.visibility = View.GONE
                        }
                    }
                }
                // The final decision on the express button. exchangeType 1 hides it; otherwise it
                // is visible unless the status is 0 or 5. For example, status 4 with exchangeType
                // 0 ends up showing it, even though it was hidden above.
                if (item.exchangeType == 1) {
                    expressButton.visibility = View.GONE
                } else {
                    if (item.orderStatus == 0 || item.orderStatus == 5) {//待支付、已取消
                        expressButton.visibility = View.GONE
                    } else {
                        expressButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
