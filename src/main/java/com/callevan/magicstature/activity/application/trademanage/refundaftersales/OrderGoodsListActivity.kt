/*
 * Lists the goods of a shop order together with its gifts. initData copies the injected model's
 * orderDetail entries into the orderDetail property and appends each giveDetail entry as a new
 * orderDetail marked flag 1. It then sums productNum into a total for the header and passes the
 * merged list to an adapter. The adapter shows picture, name and quantity for each row and shows
 * the goodsType view only on flagged rows.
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
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.databinding.ActivityOrderGoodsListBinding
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.loadCorner

class OrderGoodsListActivity : BaseActivity() {
    class OrderGoodsListAdapter(list: MutableList<orderDetail>) : BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>>(
        R.layout.order_goods_list_cell,
        list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding> {
            return ViewBindingCellViewHolder(SalesAfterGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>, item: orderDetail) {
            holder.viewBinding.goodsImage.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            // Quantity gets a leading multiplication sign; for example, productNum 3 shows as ×3.
            holder.viewBinding.goodsNum.setText("×" + item.productNum)
            // INVISIBLE keeps the goodsType space for ordinary goods. Both branches are set
            // because cells are recycled.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }
        }
    }


    lateinit var vb: ActivityOrderGoodsListBinding

    @JvmField
    @Autowired(name = "detailModel")
    var detailModel = ShopOrderDetailModel()
    var dataSource = ArrayList<orderDetail>()
    var orderDetail = ArrayList<orderDetail>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list is not cleared first, so every call to initData appends the goods again.
        orderDetail.addAll(detailModel.orderDetail)
        // gifts are listed as extra goods, marked with flag 1
        detailModel.giveDetail.forEach {
            // The fully qualified constructor call builds a new model of that type, separate from
            // the orderDetail list property in this class.
            val d = com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail()
            d.productName = it.giveName
            d.productPic = it.givePic
            d.productNum = it.giveNum
            d.flag = 1
            orderDetail.add(d)
        }
        // Gifts count toward the total. Goods of 2 and 3 plus one gift of 1 give goodsAll 6, shown
        // as 共6件.
        var goodsAll = 0
        orderDetail.forEach {
            goodsAll += it.productNum
        }
        vb.goodsNum.text = "共${goodsAll}件"
        val adapter = OrderGoodsListAdapter(orderDetail)

        vb.listView.adapter = adapter
    }


}
