/*
 * Lets the user pick an after-sale type for a shop order. The screen lists the order's goods and
 * routes to a refund-only, return-and-refund or exchange screen, each time passing detailModel
 * along. detailModel arrives by ARouter injection, and initData reads it to fill the store name
 * and goods list. requestDetail replaces it on every onStart, and the click handlers forward
 * whichever instance is current. requestData fills dataSource in the background, and only the
 * exchange handler reads it.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderSelectAfterBinding
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSalesChangeGoodsModel

class ShopOrderSelectSalesTypeActivity : BaseActivity() {
    lateinit var vb: ActivityOrderSelectAfterBinding

    /**
     * JvmField exposes this as a plain field so the generated injector can assign it directly. The
     * default instance keeps it non-null when nothing is injected.
     */
    @JvmField
    @Autowired
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()

    /**
     * Exchangeable goods returned by queryExchangeList. The list is empty until that response
     * arrives, and only saleAfter3Click reads it.
     */
    var dataSource = ArrayList<ShopOrderSalesChangeGoodsModel>()
    /**
     * Rows for the goods list: the order's own products, then the gift rows built in initData. The
     * adapter is given this same list.
     */
    var orderDetail = ArrayList<orderDetail>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectAfterBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the exchange-list request before the views are filled; its reply lands later, on
        // the callback.
        requestData()

        vb.storeName.text = detailModel.storeName

        // The order's products are added first, so gift rows follow them in the list.
        orderDetail.addAll(detailModel.orderDetail)
        //赠品
        for (item in detailModel.giveDetail) {
            val detail = orderDetail()
            detail.productName = item.giveName
            detail.productPic = item.givePic
            detail.productNum = item.giveNum
            // flag 1 marks a gift row; OrderGoodsListAdapter shows goodsType for any flag other
            // than 0.
            detail.flag = 1

            orderDetail.add(detail)
        }

        val adapter = CustomerGoodsAdapter(orderDetail)
        // Every row opens the same goods list screen with the whole order, whatever position was
        // tapped.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/activity/mineOrderGoodsList")
                .withObject("detailModel", detailModel)
                .navigation(this)

        }
        vb.listView.adapter = adapter
        Log.e("TAG", "checkAfterSale: ${detailModel.checkAfterSale}")
        // checkAfterSale picks the layout. 0 shows every type row, and 1 keeps the section but
        // hides the refund-only and return-and-refund rows. Any other value, such as 2, hides the
        // section and shows linSalesAfterNo instead.
        if (detailModel.checkAfterSale == 0) {
            vb.linGoodsAfterType.visibility = View.VISIBLE
        } else if (detailModel.checkAfterSale == 1) {
            vb.linGoodsAfterType.visibility = View.VISIBLE
            vb.relReturnMoney.visibility = View.GONE
            vb.relReturnGoodsMoney.visibility = View.GONE

        } else {
            vb.linGoodsAfterType.visibility = View.GONE
            vb.linSalesAfterNo.visibility = View.VISIBLE
        }

    }


    //仅退款
    fun saleAfter1Click(view: View) {
        // The View parameter matches the signature an XML onClick handler needs. The current
        // detailModel, possibly refreshed by requestDetail, is sent on.
        ARouter.getInstance()
            .build("/activity/ShopOrderReturnMoney")
            .withObject("detailModel", detailModel)
            .navigation(this)
    }

    //退货退款
    fun saleAfter2Click(view: View) {
        ARouter.getInstance()
            .build("/activity/ShopOrderReturnGoods")
            .withObject("detailModel", detailModel)
            .navigation(this)
    }

    //换货
    fun saleAfter3Click(view: View) {
        // Exchange needs at least one exchangeable item. dataSource stays empty until
        // queryExchangeList answers, so a tap before then, or after an empty reply, shows a toast
        // instead of navigating.
        if (dataSource.size > 0) {
            ARouter.getInstance()
                .build("/activity/ShopOrderExchangeGoods")
                .withObject("detailModel", detailModel)
                .navigation(this)
        } else {
            ToastUtils.show("没有可换商品")
        }
    }

    /**
     * Opens the same goods list screen as a row tap in the adapter.
     */
    fun goodsClick(view: View) {
        ARouter.getInstance()
            .build("/activity/mineOrderGoodsList")
            .withObject("detailModel", detailModel)
            .navigation(this)
    }

    /**
     * showLoading runs before the call is queued. The callback leaves dataSource unchanged when
     * the body or its data is null.
     */
    fun requestData() {
        showLoading(this)
        getService().queryExchangeList(detailModel.orderCode)
            .enqueue(object :
                NetworkCallback<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>,
                    response: Response<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Replaces the list reference rather than adding to it, so a repeated call
                        // keeps only the latest reply.
                        dataSource = it
                    }
                }

            })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including a return from the after-sale screens, so later clicks
        // pass the latest fetched order.
        requestDetail()
    }

    fun requestDetail() {
        showLoading(this)
        getService().requestShopOrderDetail(detailModel.orderCode)
            .enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopOrderDetailModel>>,
                    response: Response<MSModel<ShopOrderDetailModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Only detailModel is swapped; the store name, goods list and section
                        // visibility set in initData stay as built from the earlier model.
                        detailModel = it
                    }
                }

            })

    }

    /**
     * Binds one SalesAfterGoodsListCellBinding cell per orderDetail. The price is hidden and the
     * count is shown with a × prefix, e.g. ×3 for productNum 3.
     */
    class OrderGoodsListAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>>(
            R.layout.order_goods_list_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding> {
            // Passing false for attachToParent leaves it to the RecyclerView to add the view.
            val binding = SalesAfterGoodsListCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>,
            item: orderDetail
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×${item.productNum}"
            // INVISIBLE still reserves goodsType's space, so rows with flag 0 take the same room
            // as gift rows.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Adapter for this screen's list. Each cell shows only the product image, with nameLabel
     * hidden.
     */
    class CustomerGoodsAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(
            R.layout.shop_order_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            val binding = ShopOrderGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>,
            item: orderDetail
        ) {
            // An empty productPic falls back to a bundled drawable instead of loading an image.
            if (item.productPic.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item.productPic, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLabel.visibility = View.GONE
        }

    }
}
