/*
 * Lists the goods chosen for an order and shows their total quantity. The route delivers
 * dataSourceObject, which the injector class fills from a serialized intent extra. initData
 * unwraps its data list into dataSource and sums each item's num into a heading. It then hands the
 * list to OrderGoodsListAdapter, which draws one row per item.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderGoodsListBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.loadCorner

@Route(path = routeActivityOrderGoodsList)
class OrderGoodsListActivity : BaseActivity() {

    /**
     * Starts as an empty MSModel and is replaced only when the "dataSourceObject" extra is parsed.
     */
    @Autowired
    @JvmField
    var dataSourceObject = MSModel<ArrayList<OrderSelectGoodsModel>>()
    var dataSource = arrayListOf<OrderSelectGoodsModel>()

    lateinit var vb: ActivityOrderGoodsListBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    class OrderGoodsListAdapter(list:MutableList<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val viewBinding = OrderGoodsListCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>,
            item: OrderSelectGoodsModel
        ) {
            // Loads the cover with 7-pixel-radius rounded corners.
            holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 7f)
            holder.viewBinding.goodsName.text = item.commodityName
            // Sizes are joined with commas, e.g. ["S", "Red"] becomes "S,Red".
            holder.viewBinding.goodsGuige.text = item.commoditySizeList.joinToString(",")

            // Price and quantity get currency and multiplication signs, e.g. unitPrice 19.9 and
            // num 2 give "¥19.9" and "×2".
            holder.viewBinding.goodsPrice.text = "¥${item.unitPrice}"
            holder.viewBinding.goodsNum.text = "×${item.num}"

            // The else branch hides the specs label so a reused row does not keep showing an
            // earlier item's specs.
            if (item.packageList.isNotEmpty()) {
                holder.viewBinding.goodsSpecs.text = item.specsStr
                holder.viewBinding.goodsSpecs.isVisible = true
            } else {
                holder.viewBinding.goodsSpecs.isVisible = false
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Throws NullPointerException if the injected model's data is null.
        dataSource = dataSourceObject.data!!
        var allNum = 0
        for (item in dataSource) {
            allNum += item.num
        }
        // For items with num 2 and 3 the heading reads "共5件".
        vb.goodsNum.text = "共${allNum}件"


        val adapter = OrderGoodsListAdapter(dataSource)
        vb.listView.adapter = adapter
    }


}
