/*
 * Shows, without any network call, the goods of an after-sales order that was passed in through
 * the router. `detailModel` arrives as a serialized intent extra that the generated injector
 * parses. `initContentView` sets the title, and `initData` hides the count and gives the model's
 * `afterSaleOrderElementList` to the adapter. The list shows only what came in and never reloads.
 * The adapter reuses a goods-list cell by relabelling its fields.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsListBinding
import com.callevan.magicstature.databinding.ApplyGoodsListCellBinding
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.SaleAfterGoodsModel

@Route(path = routeActivityOrderAfterGoodsList)
class OrderAfterGoodsListActivity : BaseActivity() {
    /**
     * A new ShopOrderAfterDetailModel stays here when nothing is injected, for example when no
     * serialization service exists.
     */
    @Autowired
    @JvmField
    var detailModel = ShopOrderAfterDetailModel()

    lateinit var vb: ActivityApplyGoodsListBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)

        vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "售后商品明细"
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.count.visibility = View.GONE
        // Reads detailModel at this point, so it must already be injected by the time initData
        // runs.
        val adapter = OrderGoodsListAdapter(detailModel.afterSaleOrderElementList)
        vb.listView.adapter = adapter
    }

    /**
     * The layout id given to the base class is not used for rows, because onCreateDefViewHolder
     * inflates ApplyGoodsListCellBinding instead.
     */
    class OrderGoodsListAdapter(list: MutableList<SaleAfterGoodsModel>) : BaseQuickAdapter<SaleAfterGoodsModel, ViewBindingCellViewHolder<ApplyGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ApplyGoodsListCellBinding> =
            ViewBindingCellViewHolder(ApplyGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ApplyGoodsListCellBinding>, item: SaleAfterGoodsModel) {
            // An empty cover URL falls back to a default drawable; each branch sets the image so
            // that recycled rows never keep another item's picture.
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsType.text = "编码"
            holder.viewBinding.orderCode.text = item.commodityCode
            // The delivery and receive rows of the shared cell are hidden because after-sales
            // goods don't use them.
            holder.viewBinding.linDelivery.visibility = View.GONE
            holder.viewBinding.linReceive.visibility = View.GONE

            // Reuses the cell's slots: the apply slot shows the bought quantity, the prepare slot
            // shows the unit price, and the price slot shows the after-sales quantity.
            holder.viewBinding.applyTitle.text = "购买数量"
            holder.viewBinding.applyNum.text = item.buyNum.toString()
            holder.viewBinding.readyTitle.text = "单价"
            holder.viewBinding.prepareNum.text = item.unitPrice.toString()
            holder.viewBinding.priceTitle.text = "申请售后数量"
            holder.viewBinding.price.text = item.commodityNum.toString()
        }
    }
}
