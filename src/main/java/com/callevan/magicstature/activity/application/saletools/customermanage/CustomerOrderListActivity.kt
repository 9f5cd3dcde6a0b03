/*
 * Shows one customer's orders. The screen takes customerId and customerName from the route,
 * fetches that customer's orders on every resume, and fills a header and a list. Fetched rows go
 * into dataSource, the same list the outer adapter was built with, so clearing it, refilling it
 * and notifying the adapter redraws the list. Each row either shows a single product inline or
 * nests a second adapter of product images. Taps on a row, its money area or an image open one of
 * two detail routes, chosen by verifyStatus.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.goodsListModel
import com.callevan.magicstature.databinding.ActivityCustomerOrderBinding
import com.callevan.magicstature.databinding.CustomOrderGoodsCellBinding
import com.callevan.magicstature.databinding.CustomerOrderManangerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerOrderList = "/activity/customerOrderList"
@Route(path = routeActivityCustomerOrderList)
class CustomerOrderListActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerOrderBinding
    @JvmField
    var customerId = 0
    @JvmField
    var customerName = ""
    /**
     * Backing list shared with OrderManagerAdapter; requestData replaces its contents in place
     * rather than swapping the list, so the adapter keeps seeing the new rows.
     */
    var dataSource = ArrayList<CustomerOrderModel>()
    /**
     * Set in initData and applied to the header numbers on each successful response, so initData
     * must run before any response arrives.
     */
    lateinit var typeface: Typeface
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerOrderBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        val adapter = OrderManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        // Pull-to-refresh is turned off; reloading happens through onResume instead.
        vb.refreshLayout.setEnableRefresh(false)
        adapter.addChildClickViewIds(R.id.orderCell)
        // Only taps on the orderCell child are handled; position indexes dataSource directly,
        // which matches the adapter because both hold the same list.
        adapter.setOnItemChildClickListener { _, _, position ->
            val model = dataSource[position]
            // verifyStatus 0 opens the store order details with a fixed orderStatus of 3; any
            // other value opens the tikTok order details with only the order code.
            if (model.verifyStatus == 0) {
                ARouter.getInstance().build("/activity/StoreOrderDetails")
                    .withString("orderCode", model.orderCode)
                    .withInt("orderStatus", 3)
                    .navigation(this)
            } else {
                ARouter.getInstance().build("/activity/tikTokOrderDetails")
                    .withString("orderCode", model.orderCode).navigation(this)
            }
        }
        // The placeholder appears whenever dataSource is empty, for example after a response with
        // an empty list.
        adapter.setEmptyView(R.layout.placeholder_view)
    }

    /**
     * Runs on first show and whenever the user returns, for example from an order detail screen,
     * so the list reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * showLoading defaults to false, so the call from onResume fetches without a loading
     * indicator.
     */
    fun requestData(showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // The request carries only customerId; with the default 0 the request is still sent.
        val map = mutableMapOf<String, Any>("customerId" to customerId)
        service.customerOrderDetail(map).enqueue(object :
            NetworkCallback<MSModel<ArrayList<CustomerOrderModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CustomerOrderModel>>>,
                response: Response<MSModel<ArrayList<CustomerOrderModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                // A missing body or null data leaves the current list and header untouched.
                if (model?.data != null) {
                    val data = model.data
                    dataSource.clear()
                    dataSource.addAll(data!!)
                    vb.orderNum.typeface = typeface
                    vb.orderMoney.typeface = typeface
                    // Header totals are read from the first row only; with an empty list the rows
                    // are cleared but the header keeps its earlier text.
                    if (data.size > 0) {
                        vb.customerInfo.text = "$customerName" + "共消费"
                        vb.orderNum.text = data[0].orderNum.toString()
                        vb.orderMoney.text = "￥" + data[0].totalActualFee
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Binds one order per row: an order with exactly one product shows it inline, and every other
     * order, including one with zero products, shows a nested image list.
     */
    class OrderManagerAdapter(list: MutableList<CustomerOrderModel>) :
        BaseQuickAdapter<CustomerOrderModel, ViewBindingCellViewHolder<CustomerOrderManangerCellBinding>>(
            R.layout.customer_order_mananger_cell,
            list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerOrderManangerCellBinding> {
            val binding =
                CustomerOrderManangerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerOrderManangerCellBinding>,
            item: CustomerOrderModel
        ) {
            holder.viewBinding.storeName.text = item.storeName
            holder.viewBinding.storeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.viewBinding.storeIcon.setImageResource(R.drawable.store_money_icon)
            holder.viewBinding.goodsPrice.text = "下单时间：" + item.createTime
            holder.viewBinding.goodsPrice.setTextColor(
                context.resources.getColor(
                    R.color.textColor999999
                )
            )
            // Exactly one element picks the inline layout; zero elements, or two or more, fall
            // through to the nested list.
            if (item.orderElementList.size == 1) {
                //只有一件商品
                if (item.orderElementList[0].commodityCoverUrl.isNotEmpty()) {
                    holder.viewBinding.goodsImage.loadCorner(item.orderElementList[0].commodityCoverUrl, 8f)
                } else {
                    // An empty cover URL shows the bundled default drawable instead of loading an
                    // image.
                    holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
                }
                holder.viewBinding.goodsName.text = item.orderElementList[0].commodityName
                holder.viewBinding.singleMoneyLabel.text = "￥" + item.actualFee
                holder.viewBinding.singleMoneyLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                // For typeNum 2 and goodsNum 3 this reads 共2种共3件, meaning 2 kinds and 3 pieces in
                // total.
                holder.viewBinding.singleNumLabel.text =
                    "共" + item.typeNum + "种共" + item.goodsNum + "件"
                holder.viewBinding.singleNumLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                holder.viewBinding.moreGoods.visibility = View.GONE
                holder.viewBinding.singleGoods.visibility = View.VISIBLE
                holder.viewBinding.linSingleGoodsNumPrice.visibility = View.VISIBLE
                // The refund line shows only for a non-empty refundFee that parses above zero:
                // "0.00" hides it, while "12.5" shows 退款：12.5.
                if (item.refundFee.isNotEmpty() && item.refundFee.toFloat() > 0) {
                    holder.viewBinding.returnMoney.visibility = View.VISIBLE
                    holder.viewBinding.returnMoney.text = "退款：" + item.refundFee
                } else {
                    holder.viewBinding.returnMoney.visibility = View.GONE
                }
            } else {
                holder.viewBinding.singleGoods.visibility = View.GONE
                holder.viewBinding.moreGoods.visibility = View.VISIBLE
                // Parallel lists: the image URL and the name at the same index describe the same
                // product.
                val listImg = mutableListOf<String>()
                val listName = mutableListOf<String>()
                // An order with no products still gets one entry with an empty URL and an empty
                // name, so the nested list shows one default image rather than nothing.
                if (item.orderElementList.isEmpty()) {
                    listImg.add("")
                    listName.add("")
                } else {
                    item.orderElementList.forEach {
                        listImg.add(it.commodityCoverUrl)
                        listName.add(it.commodityName)
                    }
                }
                // A new nested adapter is built on every bind, so a recycled row never keeps the
                // previous order's images.
                val orderGoodsAdapter = CustomerGoodsAdapter(listImg, listName, item)
                holder.viewBinding.listView.adapter = orderGoodsAdapter
                holder.viewBinding.moneyLabel.text = "￥" + item.actualFee
                holder.viewBinding.moneyLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                holder.viewBinding.numLabel.text = "共" + item.typeNum + "种共" + item.goodsNum + "件"
                holder.viewBinding.numLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                if (item.refundFee.isNotEmpty() && item.refundFee.toFloat() > 0) {
                    holder.viewBinding.returnMoney1.visibility = View.VISIBLE
                    holder.viewBinding.returnMoney1.text = "退款：" + item.refundFee
                } else {
                    holder.viewBinding.returnMoney1.visibility = View.GONE
                }
                // In this layout the money area has its own click handler, which applies the same
                // verifyStatus rule as the row tap.
                holder.viewBinding.moneyInfo.setOnClickListener {
                    if (item.verifyStatus == 0) {
                        ARouter.getInstance().build("/activity/StoreOrderDetails")
                            .withString("orderCode", item.orderCode)
                            .withInt("orderStatus", 3)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/activity/tikTokOrderDetails")
                            .withString("orderCode", item.orderCode).navigation()
                    }
                }
            }
        }
    }

    /**
     * Lists product images for one order: list holds the cover URLs, names holds the names at the
     * same positions, and model supplies the order code and verifyStatus for taps.
     */
    class CustomerGoodsAdapter(
        list: MutableList<String>,
        var names: MutableList<String>,
        var model: CustomerOrderModel
    ) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<CustomOrderGoodsCellBinding>>(
            R.layout.shop_order_goods_cell, list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomOrderGoodsCellBinding> {
            val binding = CustomOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomOrderGoodsCellBinding>,
            item: String
        ) {
            // An empty URL, including the placeholder entry for an order with no products, shows
            // the default drawable.
            if (item.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.image.setOnClickListener {
                if (model.verifyStatus == 0) {
                    ARouter.getInstance().build("/activity/StoreOrderDetails")
                        .withString("orderCode", model.orderCode)
                        .withInt("orderStatus", 3)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/activity/tikTokOrderDetails")
                        .withString("orderCode", model.orderCode).navigation()
                }
            }
            // With more than one entry the names are hidden. A single entry arises only from the
            // empty-order placeholder, so the name shown there is empty.
            if (data.size > 1) {
                holder.viewBinding.nameLabel.visibility = View.GONE
            } else {
                holder.viewBinding.nameLabel.text = names[holder.absoluteAdapterPosition]
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
            }
        }

    }


}
