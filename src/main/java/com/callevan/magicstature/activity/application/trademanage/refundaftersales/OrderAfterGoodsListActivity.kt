/*
 * Shows the goods of one after-sales order as a list. The activity receives a
 * ShopOrderAfterDetailModel through ARouter injection into detailModel and inflates its own
 * binding in initContentView. In initData it hands the model's afterSaleOrderElementList to an
 * adapter, which fills one cell per SaleAfterGoodsModel. The adapter reuses a generic goods cell,
 * relabels its three title/value pairs and hides the delivery and receive rows.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsListBinding
import com.callevan.magicstature.databinding.ApplyGoodsListCellBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.loadCorner

class OrderAfterGoodsListActivity : BaseActivity() {
    /**
     * Binds each SaleAfterGoodsModel to a cell. The cells come from onCreateDefViewHolder below,
     * which inflates ApplyGoodsListCellBinding and wraps it in a ViewBindingCellViewHolder.
     */
    class OrderGoodsListAdapter(list: MutableList<SaleAfterGoodsModel>) :
        BaseQuickAdapter<SaleAfterGoodsModel, ViewBindingCellViewHolder<ApplyGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsListCellBinding> {
            return ViewBindingCellViewHolder(
                ApplyGoodsListCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsListCellBinding>,
            item: SaleAfterGoodsModel
        ) {
            // Both branches set the image, so a recycled cell never keeps the previous item's
            // picture. An empty URL falls back to the default drawable.
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            // Titles are written on every bind, turning the cell's generic title/value pairs into
            // code, purchase quantity, unit price and after-sales quantity columns.
            holder.viewBinding.goodsType.text = "编码"
            holder.viewBinding.orderCode.text = item.commodityCode
            holder.viewBinding.linDelivery.visibility = View.GONE
            holder.viewBinding.linReceive.visibility = View.GONE
            holder.viewBinding.applyTitle.text = "购买数量"
            holder.viewBinding.applyNum.text = item.buyNum.toString()
            holder.viewBinding.readyTitle.text = "单价"
            // unitPrice is converted to Double first, so dotNum receives a Double whatever numeric
            // type the model uses.
            holder.viewBinding.prepareNum.text = item.unitPrice.toDouble().dotNum()
            holder.viewBinding.priceTitle.text = "申请售后数量"
            holder.viewBinding.price.text = item.commodityNum.toString()
        }
    }


    /**
     * Assigned in initContentView. initData reads it, so initData must run after initContentView
     * or the lateinit access throws.
     */
    lateinit var vb: ActivityApplyGoodsListBinding

    @JvmField
    @Autowired(name = "detailModel")
    var detailModel = ShopOrderAfterDetailModel()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.navigationBar.vb.tvTitle.text = "售后商品明细"

    }


    override fun initData(savedInstanceState: Bundle?) {
        vb.count.visibility = View.GONE
        val adapter = OrderGoodsListAdapter(detailModel.afterSaleOrderElementList)
        vb.listView.adapter = adapter
    }


}
