/*
 * Shows a read-only list of goods handed over through the router. The wrapped list arrives in
 * dataSourceObject by injection, and initData unwraps it, adds up the per-item quantities into a
 * summary label and passes the same list to the nested adapter. Each row shows image, name, sizes
 * and quantity, keeps the price hidden, and shows the spec line only for items that have packages.
 */
package com.callevan.magicstature.activity.application.reservegoods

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

@Route(path = routeActivityApplySelectedGoodsList)
class ApplySelectedGoodsListActivity:BaseActivity() {

    /**
     * lateinit, so it must be set by initContentView before initData or any other use touches it.
     */
    lateinit var vb: ActivityApplySelectedGoodsListBinding

   /**
    * Filled by the injector from the "dataSourceObject" intent extra; if no serialization service
    * exists, this empty default remains.
    */
   @Autowired @JvmField var dataSourceObject: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()
   var dataSource: ArrayList<OrderSelectGoodsModel> = arrayListOf()




    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectedGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Precondition: the injected model must carry non-null data, otherwise this throws.
        dataSource = dataSourceObject.data!!
        var goodsNum = 0
        // Sums quantities over all entries, e.g. entries with num 3 and 2 give 2 kinds and 5
        // pieces.
        dataSource.forEach { item ->
            goodsNum += item.num
        }
        vb.goodsNum.text = "共${dataSource.size}种${goodsNum}件"

        val adapter = OrderGoodsListAdapter(dataSource)
        vb.listView.adapter = adapter
    }

    /**
     * The adapter receives the activity's list instance itself.
     */
    class OrderGoodsListAdapter(list: MutableList<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            // Inflates against the parent for layout params but does not attach, leaving that to
            // the RecyclerView.
            return ViewBindingCellViewHolder(
                OrderGoodsListCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl,7f)
            holder.viewBinding.goodsName.text = item.productName
            // Sizes are comma-joined, e.g. ["S","M"] becomes "S,M"; an empty list gives an empty
            // label.
            holder.viewBinding.goodsGuige.text = item.commoditySizeList.joinToString(",")
            // INVISIBLE keeps the price's space in the row, unlike GONE.
            holder.viewBinding.goodsPrice.visibility = View.INVISIBLE
            holder.viewBinding.goodsNum.text = "×${item.num}"
            // The spec text is shown only when packageList is non-empty; GONE removes its space
            // otherwise.
            if (item.packageList.size>0){
                holder.viewBinding.goodsSpecs.text = item.specsStr
                holder.viewBinding.goodsSpecs.visibility = View.VISIBLE
            }else{
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }

        }


    }

}
