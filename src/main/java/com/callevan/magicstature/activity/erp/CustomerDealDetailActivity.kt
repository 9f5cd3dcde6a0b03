/*
 * Shows one order's deal details, found by the routed orderCode and isRefund extras. The layout is
 * inflated first, then initData hides the content and starts the request. A response that carries
 * data is stored in detailModel, and refreshUI copies its fields into text views and two goods
 * lists built by GoodsAdapter. vb must be inflated before initData runs, and detailModel is read
 * only after a response has set it.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerDealDetailBinding
import com.callevan.magicstature.databinding.GoodsItemCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDealDetailModel
import com.callevan.magicstature.activity.application.saletools.customermanage.GoodsItemModel

/**
 * The injector fills orderCode and isRefund from intent extras with these same names.
 */
@Route(path = routeActivityCustomerDealDetail)
class CustomerDealDetailActivity : BaseActivity() {

    @Autowired
    @JvmField
    var orderCode: String = ""

    @Autowired
    @JvmField
    var isRefund: Int = 0

    lateinit var vb: ActivityCustomerDealDetailBinding
    /**
     * Read once when the activity is constructed; it is not refreshed if the stored value changes
     * later.
     */
    var userType = SpUtils.getInstance().getString("userType")
    /**
     * Reading this before a successful response throws, so only the response path leads to
     * refreshUI.
     */
    lateinit var detailModel: CustomerDealDetailModel

    /**
     * 创建contentView
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerDealDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Invisible rather than gone, so the content keeps its layout space but stays hidden until
        // data arrives.
        vb.bgView.visibility = View.INVISIBLE
        requestData()
    }

    fun requestData() {
        showLoading()
        service.orderDetail(orderCode, isRefund).enqueue(object : NetworkCallback<MSModel<CustomerDealDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerDealDetailModel>>,
                response: Response<MSModel<CustomerDealDetailModel>>
            ) {
                // The parent callback runs before the early returns, so it applies even when the
                // body or data is null.
                super.onResponse(call, response)
                // On a null body or null data the view stays invisible and detailModel stays
                // unassigned.
                val model = response.body() ?: return
                val data = model.data ?: return
                vb.bgView.visibility = View.VISIBLE
                detailModel = data
                refreshUI()
            }
        })
    }

    fun refreshUI() {
        // A row is filled only when its employee name is non-empty; otherwise it keeps its layout
        // text.
        if (detailModel.careEmployeeName.isNotEmpty()) {
            vb.skiller1.text = "健康管家：" + detailModel.storeName + " " + detailModel.careEmployeeName
            vb.skiller1Money.text = "¥ " + detailModel.careEmployeeIncome
        }
        if (detailModel.beautyEmployeeName.isNotEmpty()) {
            vb.skiller2.text = "美肤顾问：" + detailModel.storeName + " " + detailModel.beautyEmployeeName
            vb.skiller2Money.text = "¥ " + detailModel.beautyEmployeeIncome
        }
        // This hides the beauty section for userType "2" even when a beauty employee was filled in
        // above.
        if (userType == "2") {
            vb.linBeauty.visibility = View.GONE
        }

        vb.customerImage.loadCorner(detailModel.customerPhoto)
        vb.customerName.text = detailModel.customerName
        vb.customerPhone.text = detailModel.customerPhone
        vb.orderCode.text = detailModel.orderCode
        vb.orderBuyTime.text = detailModel.createTime
        vb.orderPayType.text = detailModel.payTypeValue
        vb.orderPayTime.text = detailModel.payTime
        vb.orderTotalMoney.text = "¥ " + detailModel.commFee
        // Deductions get a minus prefix, so a discountFee of 10 shows as "-¥ 10".
        vb.orderYHMoney.text = "-¥ " + detailModel.discountFee
        vb.orderDKMoney.text = "-¥ " + detailModel.couponFee
        vb.orderRealMoney.text = "实付款：¥ " + detailModel.actualFee

        // A new adapter is built on each refresh, one for purchased items and one for giveaways.
        vb.listView1.adapter = GoodsAdapter(detailModel.orderElementList)
        vb.listView2.adapter = GoodsAdapter(detailModel.giveawayOrderElementList)
    }

    class GoodsAdapter(list: MutableList<GoodsItemModel>) :
        BaseQuickAdapter<GoodsItemModel, ViewBindingCellViewHolder<GoodsItemCellBinding>>(R.layout.goods_item_cell, list) {

        /**
         * Inflates the cell through view binding, so the holder can reach its views as typed
         * fields.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsItemCellBinding> {
            return ViewBindingCellViewHolder(GoodsItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<GoodsItemCellBinding>, item: GoodsItemModel) {
            // Both branches set the image, so a recycled cell never keeps the previous item's
            // picture.
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLbel.text = item.commodityName
            // There is no space after the symbol here, so a unitPrice of 99 shows as "¥99".
            holder.viewBinding.totalLabel.text = "¥" + item.unitPrice
            holder.viewBinding.numLabel.text = "x" + item.commodityNum
        }
    }

}
