/*
 * Shows a goods requisition's product list, any giveaway receipts and summary counts and amounts,
 * all read from detailModel and model. initContentView inflates the view binding that initData
 * later fills, so it must run first or the lateinit vb throws. initData gives productDetails to
 * OrderGoodsListAdapter, whose per-row section visibility follows receiptStatus. When hasGive is 1
 * and giveaways exist, it gives giveawayProductDetails to GiveGoodsListAdapter, which nests a
 * GiveGoodsListAdapter2 per receipt for that receipt's products. The actually-paid amount is
 * recomputed as totalAmount minus discountFee rather than taken from payableFee.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.graphics.Color
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsListBinding
import com.callevan.magicstature.databinding.ApplyGoodsListCellGiveBinding
import com.callevan.magicstature.databinding.ApplyGoodsListCellNewBinding
import com.callevan.magicstature.databinding.ApplyGoodsListParentBinding
import com.callevan.magicstature.loadCorner

@Route(path = routeActivityApplyGoodsList)
class ApplyGoodsListActivity : BaseActivity(){
    /**
     * Set only in initContentView; every view access in initData goes through it.
     */
    lateinit var vb: ActivityApplyGoodsListBinding

    /**
     * Replaced by the injector from the "detailModel" intent extra; until then it is a default
     * instance. It supplies the product lists, receiptStatus, hasGive and the money strings.
     */
    @JvmField
    var detailModel = ApplyGoodsDetailModel()

    /**
     * Replaced by the injector from the "model" intent extra; it supplies the apply, ready,
     * delivery and receiving counts for the summary lines.
     */
    @JvmField
    var model = ApplyGoodsItemModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var dataSource = ArrayList<ApplyGoodsItem2Model>()

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter wraps productDetails directly, and orderStatus and hasGive are set before
        // the adapter is attached, so the first bind already sees them.
        var adapter = OrderGoodsListAdapter(detailModel.productDetails)
        adapter.orderStatus = detailModel.receiptStatus
        adapter.hasGive = detailModel.hasGive
        vb.listView.setAdapter(adapter)

        vb.goodsCount.visibility = View.VISIBLE

        // The pattern always gives two decimals, for example 5 becomes "5.00" and 12.345 becomes
        // "12.35".
        val df = DecimalFormat("###0.00")
        var sPrice = ""
        // A payableFee of "--" means no price is shown; otherwise the price is computed from the
        // other two fields.
        sPrice = if (detailModel.payableFee == "--") {
            "--"
        } else {
            // An unparseable amount counts as 0.0, so totalAmount "100.5" with discountFee ""
            // gives 100.5 - 0.0 = "100.50", and "100.5" with "20" gives "80.50".
            df.format((detailModel.totalAmount.toDoubleOrNull() ?: 0.0) - (detailModel.discountFee.toDoubleOrNull() ?: 0.0))
        }

        vb.goodsCount.text = "实发${detailModel.applyTypeNum}种共${detailModel.applyGoodsNum}件，实付$sPrice" + "元"

        // Both conditions are needed: hasGive alone does not show the section when the giveaway
        // list is empty.
        if(detailModel.hasGive == 1 && detailModel.giveawayProductDetails.size > 0)
        {
            var adapter = GiveGoodsListAdapter(detailModel.giveawayProductDetails)
            vb.linGiveGoodsList.visibility = View.VISIBLE
            vb.listViewGive.setAdapter(adapter)
            // Keeps the giveaway list from scrolling by itself inside its parent.
            vb.listViewGive.setNestedScrollingEnabled(false)
        }else
        {
            vb.applyGoodsNum.visibility = View.GONE
        }

        vb.count.visibility = View.GONE
        vb.applyGoodsNum.text = "申请:${model.applyTypeNum}种共${model.applyGoodsNum}件"

        // The second count line depends on how far the receipt has progressed
        if (detailModel.receiptStatus == 2 || detailModel.receiptStatus == 3) {
            vb.readyGoodsNum.text = "预配:${model.readyTypeNum}种共${model.readyGoodsNum}件"
        } else if (detailModel.receiptStatus == 4) {
            vb.readyGoodsNum.text = "实发:${model.deliveryTypeNum}种共${model.deliveryGoodsNum}件"
        } else if (detailModel.receiptStatus == 5) {
            vb.readyGoodsNum.text = "实收:${model.receivingTypeNum}种共${model.receivingGoodsNum}件"
        } else {
            // Status 1, and any status other than 2 to 5, hides this line.
            vb.readyGoodsNum.visibility = View.GONE
        }

        val df1 = DecimalFormat("###0.00")
        // These three lines show the raw strings unformatted, unlike the actual fee, which goes
        // through df1.
        vb.totalAmount.text = "合计:"+detailModel.totalAmount
        vb.discountFee.text = "优惠:"+detailModel.discountFee
        vb.payableFee.text = "应付:"+detailModel.payableFee
        if (detailModel.payableFee.equals("--")) {
            vb.actualFee.text = "实付:--"
        } else {
            val s = df1.format((detailModel.totalAmount.toDoubleOrNull() ?: 0.0) - (detailModel.discountFee.toDoubleOrNull() ?: 0.0))
            vb.actualFee.text = "实付:"+s
        }

        // The actual fee stays hidden for statuses 1 and 2 even though its text was set above.
        if(detailModel.receiptStatus == 1 ||
            detailModel.receiptStatus == 2)
            vb.actualFee.visibility = View.GONE
        else
            vb.actualFee.visibility = View.VISIBLE
    }

    /**
     * Binds one product row per ProductModel. orderStatus decides which quantity sections a row
     * shows.
     */
    class OrderGoodsListAdapter(list: MutableList<ProductModel>, var orderStatus: Int = 0, var hasGive: Int = 0) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ApplyGoodsListCellNewBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {
        /**
         * Rows come from the view binding inflated here, which is not attached to the parent,
         * instead of the layout id passed to the base class.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsListCellNewBinding> {
            val binding = ApplyGoodsListCellNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsListCellNewBinding>,
            item: ProductModel
        ) {

            // An empty coverUrl falls back to the default drawable instead of loading an image.
            if (item.coverUrl.length > 0) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8.0f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsType.text = item.specification

            holder.viewBinding.applyNum.text = item.applyNum.toString()
            holder.viewBinding.prepareNum.text = item.readyNum.toString()
            // The price slot is relabelled to show the received quantity, so it carries the same
            // value as receiveNum.
            holder.viewBinding.priceTitle.text = "实收"
            holder.viewBinding.price.text = item.receivingNum.toString()

            holder.viewBinding.goodsPrice.text = item.unitPrice

            holder.viewBinding.actualNum.text = item.deliveryNum.toString()
            holder.viewBinding.receiveNum.text = item.receivingNum.toString()

            // Items with nothing prepared are shaded and their count shown in red
            if (item.readyNum == 0) {
                holder.viewBinding.shade.visibility = View.VISIBLE
                holder.viewBinding.prepareNum.setTextColor(Color.parseColor("#E02020"))
            } else {
                // Rows are recycled, so this branch resets the shade and colour that a zero-ready
                // row may have set.
                holder.viewBinding.shade.visibility = View.GONE
                holder.viewBinding.prepareNum.setTextColor(Color.parseColor("#333333"))
            }

            // INVISIBLE keeps a section's space so columns stay aligned, while GONE removes it.
            // linReceive is GONE in every listed branch.
            when (orderStatus) {
                // Status 0, like any unlisted status, changes no section visibility and keeps
                // whatever the row last had.
                0 -> {
                }
                // Statuses 1 and 6 show only the applied quantity.
                1, 6 -> {
                    holder.viewBinding.linApply.visibility = View.VISIBLE
                    holder.viewBinding.linReady.visibility = View.INVISIBLE
                    holder.viewBinding.linPrice.visibility = View.INVISIBLE
                    holder.viewBinding.linDelivery.visibility = View.INVISIBLE
                    holder.viewBinding.linReceive.visibility = View.GONE
                }
                // Statuses 2 and 7 add the ready quantity and price, but not delivery.
                2, 7 -> {
                    holder.viewBinding.linApply.visibility = View.VISIBLE
                    holder.viewBinding.linReady.visibility = View.VISIBLE
                    holder.viewBinding.linPrice.visibility = View.VISIBLE
                    holder.viewBinding.linDelivery.visibility = View.INVISIBLE
                    holder.viewBinding.linReceive.visibility = View.GONE
                }
                3, 4 -> {
                    holder.viewBinding.linApply.visibility = View.VISIBLE
                    holder.viewBinding.linReady.visibility = View.VISIBLE
                    holder.viewBinding.linPrice.visibility = View.VISIBLE
                    holder.viewBinding.linDelivery.visibility = View.VISIBLE
                    holder.viewBinding.linReceive.visibility = View.GONE
                }
                // Status 5 shows the same sections as statuses 3 and 4.
                5->{
                    holder.viewBinding.linApply.visibility = View.VISIBLE
                    holder.viewBinding.linReady.visibility = View.VISIBLE
                    holder.viewBinding.linPrice.visibility = View.VISIBLE
                    holder.viewBinding.linDelivery.visibility = View.VISIBLE
                    holder.viewBinding.linReceive.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Binds one row per giveaway receipt, with its code and a nested list of that receipt's
     * products.
     */
    class GiveGoodsListAdapter(list: MutableList<giveawayProductDetailsModel>, var orderStatus: Int = 0) :
        BaseQuickAdapter<giveawayProductDetailsModel, ViewBindingCellViewHolder<ApplyGoodsListParentBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsListParentBinding> {
            val binding = ApplyGoodsListParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsListParentBinding>,
            item: giveawayProductDetailsModel
        ) {
            holder.viewBinding.orderCode.text = "赠品单据：" + item.receiptCode

            // Each bind builds a new inner adapter over the receipt's product list, so a recycled
            // row never keeps the previous receipt's items.
            var adapter = GiveGoodsListAdapter2(item.requireGoodsProductDetails)
            holder.viewBinding.listView.setAdapter(adapter)
        }
    }

    /**
     * Binds the product rows inside a giveaway receipt. Each row shows the name, type, SKU and
     * price and is always marked as a giveaway.
     */
    class GiveGoodsListAdapter2(list: MutableList<ProductModel>, var orderStatus: Int = 0) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ApplyGoodsListCellGiveBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsListCellGiveBinding> {
            val binding = ApplyGoodsListCellGiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsListCellGiveBinding>,
            item: ProductModel
        ) {

            // The image fallback works as in OrderGoodsListAdapter: an empty coverUrl uses the
            // default drawable.
            if (item.coverUrl.length > 0) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8.0f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            Log.e("TAG", "convert: "+item.productName )
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsType.text = item.productTypeStr
            holder.viewBinding.orderCode.text = item.skuCode
            // unitPrice is shown as stored, prefixed with a currency sign, with no number
            // formatting.
            holder.viewBinding.goodsPrice.text = "\u00A5"+item.unitPrice
            holder.viewBinding.flagGive.visibility = View.VISIBLE

        }
    }

}
