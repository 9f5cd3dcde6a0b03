/*
 * Lets the user pick a kind of after-sales request for one shop order and routes to the matching
 * screen. The order arrives as detailModel, filled by the generated injector. initData starts the
 * exchange-list request, builds the goods strip from order items plus gifts, and shows only the
 * options that checkAfterSale allows. onStart refetches the order into detailModel, and each click
 * handler forwards whatever detailModel holds when tapped. dataSource is filled asynchronously and
 * only gates the exchange option.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import android.util.Log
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
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.databinding.ActivityOrderSelectAfterBinding
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityShopOrderSelectSalesType)
class ShopOrderSelectSalesTypeActivity : BaseActivity() {
    /**
     * Set in initContentView; every other method reaches views through it, so initContentView must
     * run before any of them.
     */
    lateinit var vb: ActivityOrderSelectAfterBinding

    // injected by ShopOrderSelectSalesTypeActivity$$ARouter$$Autowired
    @JvmField
    var detailModel = ShopOrderDetailModel()

    //售后换货商品信息
    var dataSource: ArrayList<ShopOrderSalesChangeGoodsModel> = ArrayList()

    //商品信息
    var orderDetail = ArrayList<orderDetail>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectAfterBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Calls requestData first so the exchange-list request is in flight while the screen is built;
     * the goods strip uses detailModel as it stands at this point.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()
        vb.storeName.text = detailModel.storeName

        // Order items come first, then one row per gift; for example, 2 items and 1 gift give 3
        // rows with the gift last.
        orderDetail.addAll(detailModel.orderDetail)
        for (i in detailModel.giveDetail.indices) {
            val item = orderDetail()
            item.productName = detailModel.giveDetail[i].giveName
            item.productPic = detailModel.giveDetail[i].givePic
            item.productNum = detailModel.giveDetail[i].giveNum
            // flag 1 marks a gift row, and OrderGoodsListAdapter shows the goodsType mark only
            // when flag is not 0.
            item.flag = 1
            orderDetail.add(item)
        }
        val goodsAdapter = CustomerGoodsAdapter(orderDetail)
        // Every cell opens the same full goods list for the whole order; the tapped position is
        // not used.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/mineOrderGoodsList").withObject("detailModel", detailModel)
                .navigation(this)
        }
        vb.listView.adapter = goodsAdapter

        Log.e("TAG", "checkAfterSale: " + detailModel.checkAfterSale)
        // Option rows: 0 only shows the section and leaves each row as the layout sets it; 1 hides
        // both refund rows, leaving exchange; 3 shows refund only; any other value, such as 2,
        // hides the section and shows the no-after-sales notice.
        if (detailModel.checkAfterSale == 0) {
            vb.linGoodsAfterType.visibility = View.VISIBLE
        } else if (detailModel.checkAfterSale == 1) {
            vb.linGoodsAfterType.visibility = View.VISIBLE
            vb.relReturnMoney.visibility = View.GONE
            vb.relReturnGoodsMoney.visibility = View.GONE
        } else if (detailModel.checkAfterSale == 3) {
            vb.linGoodsAfterType.visibility = View.VISIBLE
            vb.relReturnMoney.visibility = View.VISIBLE
            vb.relReturnGoodsMoney.visibility = View.GONE
            vb.relExchangeGoods.visibility = View.GONE
        } else {
            vb.linGoodsAfterType.visibility = View.GONE
            vb.linSalesAfterNo.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the current detailModel through the route extras, so a refetch done in onStart is
     * what the next screen receives.
     */
    fun saleAfter1Click(view: View) {
        ARouter.getInstance().build("/activity/ShopOrderReturnMoney").withObject("detailModel", detailModel)
            .navigation(this)
    }

    fun saleAfter2Click(view: View) {
        ARouter.getInstance().build("/activity/ShopOrderReturnGoods").withObject("detailModel", detailModel)
            .navigation(this)
    }

    /**
     * dataSource stays empty until requestData's response sets it, so a tap before then, or for an
     * order with nothing to exchange, only shows the toast.
     */
    fun saleAfter3Click(view: View) {
        if (dataSource.size > 0) {
            ARouter.getInstance().build("/activity/ShopOrderExchangeGoods").withObject("detailModel", detailModel)
                .navigation(this)
        } else {
            ToastUtils.show("没有可换商品")
        }
    }

    /**
     * Same destination and extras as tapping a goods cell.
     */
    fun goodsClick(view: View) {
        ARouter.getInstance().build("/activity/mineOrderGoodsList").withObject("detailModel", detailModel)
            .navigation(this)
    }

    //订单商品
    class CustomerGoodsAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(R.layout.shop_order_goods_cell, list) {

        /**
         * Builds each holder from the view binding, so convert reaches the cell's views through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            return ViewBindingCellViewHolder(ShopOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>, item: orderDetail) {
            // An empty picture address falls back to the default store image instead of loading
            // nothing.
            if (item.productPic.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item.productPic, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            // This strip shows pictures only, so the name label is hidden in every cell.
            holder.viewBinding.nameLabel.visibility = View.GONE
        }
    }

    //订单商品
    class OrderGoodsListAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        /**
         * Builds each holder from the view binding, so convert reaches the cell's views through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding> {
            return ViewBindingCellViewHolder(SalesAfterGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>, item: orderDetail) {

            holder.viewBinding.goodsImage.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.setText(item.productName)
            holder.viewBinding.goodsPrice.visibility = View.GONE
            // Quantity shows as a multiplication sign before the number, for example ×3.
            holder.viewBinding.goodsNum.text = "×" + item.productNum;
            // INVISIBLE, unlike GONE, keeps the mark's space on order-item rows.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }
        }
    }

    //可换货商品
    fun requestData() {
        showLoading()

        // Asks for this order's goods that can still be exchanged; a body with data replaces
        // dataSource, while a null body or null data leaves the previous list.
        service.queryExchangeList(detailModel.orderCode)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>, response: Response<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        dataSource = it
                    }
                }

            })
    }

    /**
     * Runs on first show and on each return to this screen, so detailModel is refetched after
     * coming back from an after-sales screen.
     */
    override fun onStart() {
        super.onStart()
        requestDetail()
    }

    //订单详情
    fun requestDetail() {
        showLoading()

        // A returned model replaces detailModel, which later taps forward; a null body or null
        // data keeps the old model.
        service.requestShopOrderDetail(detailModel.orderCode)
            .enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
                override fun onResponse(call: Call<MSModel<ShopOrderDetailModel>>, response: Response<MSModel<ShopOrderDetailModel>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        detailModel = it
                    }
                }

            })

    }
}
