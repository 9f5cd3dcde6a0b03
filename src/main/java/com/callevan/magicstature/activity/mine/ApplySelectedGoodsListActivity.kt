/*
 * Lists the goods in an already-chosen selection, read-only, with a summary of how many kinds and
 * pieces there are. The selection arrives as a wrapped list in the autowired field
 * dataSourceObject. initData unwraps it into dataSource, counts the pieces and hands the same list
 * to OrderGoodsListAdapter. The adapter binds one cell per item. initContentView must run before
 * initData, because initData writes into the lateinit binding vb.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplySelectedGoodsListBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.loadCorner

/**
 * 已选择的商品列表
 */
@Route(path = routeActivityApplySelectedGoodsList)
class ApplySelectedGoodsListActivity : BaseActivity() {

    lateinit var vb : ActivityApplySelectedGoodsListBinding
    /**
     * Builds each cell from OrderGoodsListCellBinding rather than inflating by layout id, so
     * convert can reach its views through holder.viewBinding.
     */
    class OrderGoodsListAdapter(list: MutableList<OrderSelectGoodsModel>) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            return ViewBindingCellViewHolder(
                OrderGoodsListCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>,
            item: OrderSelectGoodsModel
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.setText(item.productName)
            // Sizes are joined with commas, so an empty list leaves the field blank.
            holder.viewBinding.goodsGuige.setText(item.commoditySizeList.joinToString(","))
            // INVISIBLE hides the price but keeps its space in the cell layout, unlike GONE.
            holder.viewBinding.goodsPrice.visibility = View.INVISIBLE
            holder.viewBinding.goodsNum.text = "×" + item.num
            // The specs line is shown only when the item has package entries; GONE removes it from
            // the layout entirely.
            if (item.packageList.size > 0) {
                holder.viewBinding.goodsSpecs.setText(item.specsStr)
                holder.viewBinding.goodsSpecs.visibility = View.VISIBLE
            } else {
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectedGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @JvmField
    @Autowired(name = "dataSourceObject")
    var dataSourceObject: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()

    var dataSource: ArrayList<OrderSelectGoodsModel> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws a NullPointerException if the injected model carries no data.
        dataSource = dataSourceObject.data!!
        var num = 0
        dataSource.forEach{ m ->
            num += m.num
        }
        // For example, two items with num 3 and 2 give "共2种5件".
        vb.goodsNum.text = "共" + dataSource.size + "种" + num + "件"
        // The adapter receives dataSource itself, not a separate list.
        val adapter = OrderGoodsListAdapter(dataSource)
        vb.listView.adapter = adapter
    }
}
