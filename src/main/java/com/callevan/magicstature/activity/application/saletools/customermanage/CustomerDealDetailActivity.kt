/*
 * Shows one order's detail. After the layout is inflated, initData hides the background view and
 * requests the order by orderCode and isRefund. When a response carries data, the model is stored
 * in detailModel and refreshUI fills the customer, payment, fee and staff fields and binds two
 * goods lists. refreshUI reads detailModel, so it can only run after a response has stored it.
 * sysId picks the care-role label and hides the beauty section for 10 and 11.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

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
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

/***
 *订单详情
 */
@Route(path = routeActivityCustomerDealDetail)
class CustomerDealDetailActivity: BaseActivity() {
    /**
     * Read once when the activity object is built. 0 selects the 健康管家 label, any other value
     * selects 服务管家, and 10 or 11 also hide linBeauty.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    lateinit var vb: ActivityCustomerDealDetailBinding
    /**
     * Filled by the ARouter injector from the intent extra of the same name, then passed unchanged
     * into the order request.
     */
    @Autowired
    @JvmField
    var orderCode = ""
    //是否是退款单，1代表是，0代表否
    @Autowired
    @JvmField
    var isRefund = 0
    /**
     * Assigned only in the response callback. Reading it before a response with data throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailModel: CustomerDealDetailModel
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerDealDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stays invisible until a response with data arrives, so the unfilled layout is not shown
        // while loading or after an empty reply.
        vb.bgView.visibility = View.INVISIBLE
        requestData()
    }
    fun requestData() {
        showLoading()
        service.orderDetail(orderCode,isRefund).enqueue(object :
            NetworkCallback<MSModel<CustomerDealDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerDealDetailModel>>,
                response: Response<MSModel<CustomerDealDetailModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or a null data field skips all UI work, leaving bgView invisible
                // and refreshUI uncalled.
                response.body()?.let {
                    it.data?.let {
                        vb.bgView.visibility = View.VISIBLE
                        detailModel = it
                        refreshUI()
                    }
                }
            }
        })
    }

    fun refreshUI() {
        // The care row is filled only when a name is present. Otherwise its views keep whatever
        // the layout defines.
        if (detailModel.careEmployeeName.isNotEmpty()) {
            val skillStr = if (sysId == 0) "健康管家" else "服务管家"
            vb.skiller1.text = skillStr + "：" + detailModel.storeName + " " + detailModel.careEmployeeName
            // The minus is stripped and put before the currency sign, so "-12.5" shows as "-¥ "
            // plus dotNum(12.5). toDouble throws on empty or non-numeric text.
            if (detailModel.careEmployeeIncome.contains("-")) {
                vb.skiller1Money.text = "-¥ " + (detailModel.careEmployeeIncome.replace("-", "").toDouble()).dotNum()
            } else {
                vb.skiller1Money.text = "¥ " + detailModel.careEmployeeIncome.toDouble().dotNum()
            }
        }

        if (detailModel.beautyEmployeeName.isNotEmpty()) {
            vb.skiller2.text = "美肤顾问：" + detailModel.storeName + " " + detailModel.beautyEmployeeName
            if (detailModel.beautyEmployeeIncome.contains("-")) {
                vb.skiller2Money.text = "-¥ " + detailModel.beautyEmployeeIncome.replace("-", "")
            } else {
                vb.skiller2Money.text = "¥ " + detailModel.beautyEmployeeIncome
            }
        }

        // This hides the whole beauty section even when the row above was filled.
        if (sysId == 11 || sysId == 10) {
            vb.linBeauty.visibility = View.GONE
        }

        vb.customerImage.loadCorner(detailModel.customerPhoto)
        vb.customerName.text = detailModel.customerName
        vb.customerPhone.text = detailModel.customerPhone
        vb.orderCode.text = detailModel.orderCode
        vb.orderBuyTime.text = detailModel.createTime
        vb.orderPayType.text = detailModel.payTypeValue
        vb.orderPayTime.text = detailModel.payTime
        // commFee, discountFee, couponFee and actualFee must be numeric strings, because toDouble
        // throws on empty text.
        vb.orderTotalMoney.text = "¥ " + detailModel.commFee.toDouble().dotNum()
        vb.orderYHMoney.text = "-¥ " + detailModel.discountFee.toDouble().dotNum()
        vb.orderDKMoney.text = "-¥ " + detailModel.couponFee.toDouble().dotNum()
        vb.orderRealMoney.text = "实付款：¥ " + detailModel.actualFee.toDouble().dotNum()
        // Each adapter receives the model's list itself. An order with no gifts gets the default
        // empty list, so listView2 shows no rows.
        vb.listView1.adapter = GoodsAdapter(detailModel.orderElementList)
        vb.listView2.adapter = GoodsAdapter(detailModel.giveawayOrderElementList)
    }

    /**
     * Binds GoodsItemModel rows through view binding. onCreateDefViewHolder supplies the binding
     * holder that convert then reads its views from.
     */
    class GoodsAdapter(list: MutableList<GoodsItemModel>) : BaseQuickAdapter<GoodsItemModel, ViewBindingCellViewHolder<GoodsItemCellBinding>>(R.layout.goods_item_cell, list) {
        override fun convert(holder: ViewBindingCellViewHolder<GoodsItemCellBinding>, item: GoodsItemModel) {
            // Items with an empty cover URL get the store_default_boder drawable. Otherwise the
            // image loads with 8f passed as the corner value.
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLbel.text = item.commodityName
            holder.viewBinding.totalLabel.text = "¥" + item.unitPrice.toDouble().dotNum()
            holder.viewBinding.numLabel.text = "x" + item.commodityNum
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsItemCellBinding> {
            // attachToParent is false because the list attaches the item view itself.
            val binding = GoodsItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
    }
}
