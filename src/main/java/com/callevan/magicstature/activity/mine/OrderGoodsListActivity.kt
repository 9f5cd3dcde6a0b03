/*
 * Shows the goods of one shop order as a list. detailModel comes from the intent that opens
 * routeActivityMineOrderGoodsList. initData puts the bought items and the gifts into one list,
 * sums their quantities into the header total and hands the list to OrderGoodsListAdapter. The
 * adapter binds each row and shows the goodsType marker only on gift rows. initData uses vb, so it
 * relies on initContentView having set it first.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.databinding.ActivityOrderGoodsListBinding
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail

const val routeActivityMineOrderGoodsList = "/activity/mineOrderGoodsList"

@Route(path = routeActivityMineOrderGoodsList)
class OrderGoodsListActivity : BaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb: ActivityOrderGoodsListBinding

    @Autowired
    @JvmField
    var detailModel = ShopOrderDetailModel()

    var dataSource = ArrayList<orderDetail>()

    /**
     * Holds the rows for the adapter: bought items first, then gifts in giveDetail order.
     */
    var orderDetail = ArrayList<orderDetail>()

    override fun initData(savedInstanceState: Bundle?) {
        orderDetail.addAll(detailModel.orderDetail)
        // Gifts are shown in the same list, marked with flag 1
        for (give in detailModel.giveDetail) {
            // This local shadows the property of the same name, hence this.orderDetail below to
            // reach the list.
            var orderDetail = orderDetail()
            orderDetail.productName = give.giveName
            orderDetail.productPic = give.givePic
            orderDetail.productNum = give.giveNum
            orderDetail.flag = 1
            this.orderDetail.add(orderDetail)
        }
        // Gifts are counted in the total. For example, items with quantities 1 and 3 plus a gift
        // of 2 give 共6件.
        var goodsNum = 0
        for (i in orderDetail) {
            goodsNum += i.productNum
        }
        vb.goodsNum.text = "共$goodsNum" + "件"

        val adapter = OrderGoodsListAdapter(orderDetail)
        vb.listView.adapter = adapter
    }

    class OrderGoodsListAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {
        /**
         * Each holder is built by inflating SalesAfterGoodsListCellBinding into parent without
         * attaching it. The holder wraps the binding so convert can reach the views through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding> {
            return ViewBindingCellViewHolder(
                SalesAfterGoodsListCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>,
            item: orderDetail
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.text = item.productName
            // Prices are always hidden in this list, for gifts and bought items alike.
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×" + item.productNum
            // flag 0 marks a bought item; any other value, such as the 1 set for gifts, shows
            // goodsType. Both branches set visibility, so a recycled holder never keeps the
            // previous row's state. INVISIBLE keeps the marker's space, so rows stay aligned.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }

        }

    }
}
