/*
 * Shows the product lines of one requisition order with summaries of counts and money. Two models
 * arrive through ARouter injection from the launching intent. detailModel supplies the product
 * list, the receipt status and the amounts. model supplies the kind and piece counts for each
 * stage. initData gives the product list and the receipt status to OrderGoodsListAdapter, so one
 * status value picks both the header's summary line and the count columns shown in every row.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsListBinding
import com.callevan.magicstature.databinding.ApplyGoodsListCellBinding
import com.callevan.magicstature.loadCorner

const val routeActivityApplyGoodsList: String = "/activity/applyGoodsList"

@Route(path = routeActivityApplyGoodsList)
class ApplyGoodsListActivity : BaseActivity() {
    /**
     * Assigned in initContentView; every other member reads it, so it must be set first or the
     * lateinit access throws.
     */
    lateinit var vb: ActivityApplyGoodsListBinding

    //订单详情模型
    @Autowired
    @JvmField
    var detailModel: ApplyGoodsDetailModel = ApplyGoodsDetailModel()

    //申领单模型
    @Autowired
    @JvmField
    var model: com.callevan.magicstature.activity.erp.ApplyGoodsItemModel =
        com.callevan.magicstature.activity.erp.ApplyGoodsItemModel()

    //item实体List
    var dataSource = ArrayList<ApplyGoodsItemModel>()
    override fun initContentView(savedInstanceState: Bundle?) {

        vb = ActivityApplyGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Reads only the injected models and fills the list and the header once; nothing here
     * refreshes them later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //实例化适配器，
        var adapter: OrderGoodsListAdapter = OrderGoodsListAdapter(detailModel.productDetails)
        // The adapter reads orderStatus each time it binds a row, so it is set before the list is
        // attached; changing it later takes effect only after a rebind.
        adapter.orderStatus = detailModel.receiptStatus
        //列表展示
        vb.listView.adapter = adapter
        //商品数量
        vb.applyGoodsNum.setText("申请:" + model.applyTypeNum + "种共" + model.applyGoodsNum + "件")
        // This pattern keeps exactly two decimals and at least one integer digit: 12.5 becomes
        // 12.50 and 0.3 becomes 0.30.
        var formatM: DecimalFormat = DecimalFormat("###0.00")
        //状态2、3显示预配数，4显示实发数，5显示实收数，其余隐藏
        if (detailModel.receiptStatus == 2 || detailModel.receiptStatus == 3) {
            vb.readyGoodsNum.setText("预配:" + model.readyTypeNum + "种共" + model.readyGoodsNum + "件")
        } else if (detailModel.receiptStatus == 4) {
            vb.readyGoodsNum.setText("实发:" + model.deliveryTypeNum + "种共" + model.deliveryGoodsNum + "件")
        } else if (detailModel.receiptStatus == 5) {
            vb.readyGoodsNum.setText("实收:" + model.receivingTypeNum + "种共" + model.receivingGoodsNum + "件")
        } else {
            vb.readyGoodsNum.visibility = View.GONE
        }
        // These three amounts are shown as the raw strings held by detailModel, with no number
        // formatting.
        vb.totalAmount.text = "合计:" + detailModel.totalAmount
        vb.discountFee.text = "优惠:" + detailModel.discountFee
        vb.payableFee.text = "应付:" + detailModel.payableFee

        // A placeholder of "--" in payableFee means no amount is known, so the paid line shows the
        // same placeholder instead of a computed value.
        if (detailModel.payableFee.equals("--")) {
            vb.actualFee.text = "实付:--"
        } else {
            // The paid amount is total minus discount, not payableFee, and any string that does
            // not parse as a number counts as 0. Example: total "100" and discount "12.5" give
            // 87.50; total "abc" and discount "5" give -5.00.
            var actual: String =
                formatM.format((detailModel.totalAmount.toDoubleOrNull() ?: 0.0) - (detailModel.discountFee.toDoubleOrNull() ?: 0.0))
            vb.actualFee.text = "实付:" + actual
        }

        //状态1、2时隐藏实付金额，否则显示
        if (detailModel.receiptStatus == 1 || detailModel.receiptStatus == 2) {
            // This runs after the text is set, so status 1 or 2 hides the line whatever it holds;
            // every other status shows it, including when it shows the placeholder.
            vb.actualFee.visibility = View.GONE
        } else {
            vb.actualFee.visibility = View.VISIBLE
        }

    }

    /**
     * Binds one row per ProductModel. The list goes straight to BaseQuickAdapter. orderStatus
     * picks which count columns are visible, and its default of 0 matches none of the branches in
     * convert.
     */
    class OrderGoodsListAdapter(
        list: MutableList<ProductModel>, var orderStatus: Int = 0
    ) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ApplyGoodsListCellBinding>>(
            R.layout.order_goods_list_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsListCellBinding> {
            return ViewBindingCellViewHolder(
                ApplyGoodsListCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsListCellBinding>, item: ProductModel
        ) {
            // An empty cover URL falls back to a local image, so a recycled row never keeps the
            // previous row's picture.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8F)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsType.text = item.productTypeStr
            holder.viewBinding.orderCode.text = item.skuCode
            holder.viewBinding.applyNum.text = item.applyNum.toString()
            holder.viewBinding.prepareNum.text = item.readyNum.toString()
            // The price column is relabelled and fed the received count, so it carries the same
            // value as receiveNum.
            holder.viewBinding.priceTitle.text = "实收"
            holder.viewBinding.price.text = item.receivingNum.toString()
            holder.viewBinding.goodsPrice.text = "¥" + item.unitPrice
            holder.viewBinding.actualNum.text = item.deliveryNum.toString()
            holder.viewBinding.receiveNum.text = item.receivingNum.toString()
            // A prepared count of 0 turns on the shade and the highlight text colour. Both
            // branches set both properties, so a recycled row never keeps the other state.
            if (item.readyNum == 0) {
                holder.viewBinding.shade.visibility = View.VISIBLE
                holder.viewBinding.prepareNum.setTextColor(Color.parseColor("#E02020"))
            } else {
                holder.viewBinding.shade.visibility = View.GONE
                holder.viewBinding.prepareNum.setTextColor(Color.parseColor("#333333"))
            }
            // INVISIBLE keeps the space of hidden columns so the visible ones stay in place, while
            // linReceive is GONE in every branch. Statuses 3, 4 and 5 give the same layout. A
            // status matching no branch leaves whatever visibility the row already had.
            if (orderStatus == 1 || orderStatus == 6) {
                //只显示申领数
                holder.viewBinding.linApply.visibility = View.VISIBLE
                holder.viewBinding.linReady.visibility = View.INVISIBLE
                holder.viewBinding.linPrice.visibility = View.INVISIBLE
                holder.viewBinding.linDelivery.visibility = View.INVISIBLE
                holder.viewBinding.linReceive.visibility = View.GONE
            } else if (orderStatus == 2 || orderStatus == 7) {
                //显示申领数、预配数和实收栏，不显示实发数
                holder.viewBinding.linApply.visibility = View.VISIBLE
                holder.viewBinding.linReady.visibility = View.VISIBLE
                holder.viewBinding.linPrice.visibility = View.VISIBLE
                holder.viewBinding.linDelivery.visibility = View.INVISIBLE
                holder.viewBinding.linReceive.visibility = View.GONE
            } else if (orderStatus == 3 || orderStatus == 4) {
                //显示申领数、预配数、实收栏和实发数
                holder.viewBinding.linApply.visibility = View.VISIBLE
                holder.viewBinding.linReady.visibility = View.VISIBLE
                holder.viewBinding.linPrice.visibility = View.VISIBLE
                holder.viewBinding.linDelivery.visibility = View.VISIBLE
                holder.viewBinding.linReceive.visibility = View.GONE
            } else if (orderStatus == 5) {
                //显示申领数、预配数、实收栏和实发数
                holder.viewBinding.linApply.visibility = View.VISIBLE
                holder.viewBinding.linReady.visibility = View.VISIBLE
                holder.viewBinding.linPrice.visibility = View.VISIBLE
                holder.viewBinding.linDelivery.visibility = View.VISIBLE
                holder.viewBinding.linReceive.visibility = View.GONE
            }
        }
    }
}
