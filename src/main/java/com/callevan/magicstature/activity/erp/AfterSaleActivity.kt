/*
 * Shows the refund details of one after-sale order and the goods in it. The order code is injected
 * from the launching intent, and it must be set before initData calls requestData. When the
 * response carries data, the model is stored in detailModel. refreshUI then fills the labels and
 * builds a new goods adapter. The page stays hidden until that first successful load.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAfterSaleBinding
import com.callevan.magicstature.databinding.AfterSaleCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleDetailModel
import com.callevan.magicstature.activity.application.saletools.customermanage.GoodsItemModel

class AfterSaleActivity: BaseActivity() {

    /**
     * Assigned in initContentView, so initData and refreshUI must only run after it or the
     * lateinit access throws.
     */
    lateinit var vb: ActivityAfterSaleBinding

    /**
     * Filled from the intent extra "orderCode" by the injector; stays the empty string when that
     * extra is missing.
     */
    @Autowired(name = "orderCode")
    @JvmField
    var orderCode: String = ""
    /**
     * An empty model until a response arrives, then replaced wholesale rather than merged.
     */
    var detailModel = AfterSaleDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAfterSaleBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Kept invisible so blank labels are not shown; it stays hidden if the request never
        // returns data.
        vb.bgView.visibility = View.INVISIBLE
        requestData()
    }

    fun requestData() {
        showLoading()
        service.afterSaleDetail(orderCode).enqueue(object : NetworkCallback<MSModel<AfterSaleDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<AfterSaleDetailModel>>,
                response: Response<MSModel<AfterSaleDetailModel>>
            ) {
                super.onResponse(call, response)
                // Runs only when both the body and its data are non-null; otherwise the screen is
                // left unchanged.
                response.body()?.data?.let {
                    vb.bgView.visibility = View.VISIBLE
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    fun refreshUI() {
        // The amount is a string appended after the currency sign, so "12.50" shows as "¥12.50"
        // with no formatting.
        vb.refundMoney.text = "¥" + detailModel.refundAmount
        vb.refundState.text = detailModel.refundStatusName
        vb.refundTime.text = detailModel.refundTime
        vb.refundWay.text = detailModel.refundPayTypeName
        vb.orderCode.text = detailModel.afterSaleOrderCode

        // Each refresh builds a fresh adapter over the model's list instead of updating the old
        // one.
        vb.listView.adapter = AfterSaleAdapter(detailModel.afterSaleList)
    }


    class AfterSaleAdapter(list: MutableList<GoodsItemModel>) : BaseQuickAdapter<GoodsItemModel, ViewBindingCellViewHolder<AfterSaleCellBinding>>(
        R.layout.after_sale_cell, list
    ) {

        /**
         * Inflates the view binding without attaching it to parent, since the RecyclerView
         * attaches the row itself.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<AfterSaleCellBinding> {
            return ViewBindingCellViewHolder(
                AfterSaleCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<AfterSaleCellBinding>, item: GoodsItemModel) {

            // Coil loads the cover URL asynchronously into this image view.
            holder.viewBinding.goodsImage.run {
                val url = item.commodityCoverUrl
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build()
                    .apply {
                        Coil.imageLoader(context).enqueue(this)
                    }
            }

            holder.viewBinding.nameLbel.text = item.commodityName
            holder.viewBinding.totalLabel.text = "¥" + item.unitPrice
            // A count of 3 shows as "x3".
            holder.viewBinding.numLabel.text = "x" + item.commodityNum

        }
    }
}
