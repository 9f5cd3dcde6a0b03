/*
 * Shows one after-sale order. The routed orderCode is sent to the after-sale detail request, and a
 * reply that carries data is kept in detailModel and copied into the header labels and the goods
 * list. initContentView must run before initData, because initData and the network callback both
 * use the lateinit binding vb. The content area stays invisible until such a reply arrives.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.GoodsItemModel
import com.callevan.magicstature.databinding.ActivityAfterSaleBinding
import com.callevan.magicstature.databinding.AfterSaleCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

//售后单详情界面
@Route(path = routeActivityAfterSale)
class AfterSaleActivity : BaseActivity() {

    /**
     * Filled from the "orderCode" intent extra by the generated injector. If the extra is missing
     * it stays empty, and the empty code is still sent to the request.
     */
    @JvmField
    @Autowired(name = "orderCode")
    var orderCode = ""

    lateinit var vb: ActivityAfterSaleBinding

    /**
     * Starts as an empty model and is replaced, not merged, by each reply that carries data.
     * refreshUI reads only this field.
     */
    var detailModel: AfterSaleDetailModel = AfterSaleDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAfterSaleBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.bgView.visibility = View.INVISIBLE // 在数据没有返回的时候隐藏内容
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
                // If the body or its data is null, nothing changes: the content stays invisible
                // and the previous model is kept.
                response.body()?.data?.also {
                    vb.bgView.visibility = View.VISIBLE
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    fun refreshUI() {
        vb.also {
            // The amount is a server string shown as it is after the currency sign, so "12.50"
            // becomes "¥12.50".
            it.refundMoney.text = "¥${detailModel.refundAmount}"
            it.refundState.text = detailModel.refundStatusName
            it.refundTime.text = detailModel.refundTime
            it.refundWay.text = detailModel.refundPayTypeName
            it.orderCode.text = detailModel.afterSaleOrderCode

            // A new adapter is built on each refresh over the current model's goods list.
            it.listView.adapter = AfterSaleAdapter(list = detailModel.afterSaleList)
        }
    }


    /**
     * Binds each GoodsItemModel to a row whose holder wraps the view binding.
     */
    class AfterSaleAdapter(list: MutableList<GoodsItemModel>) : BaseQuickAdapter<GoodsItemModel, ViewBindingCellViewHolder<AfterSaleCellBinding>>(R.layout.after_sale_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<AfterSaleCellBinding> {
            return ViewBindingCellViewHolder(
                AfterSaleCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<AfterSaleCellBinding>, item: GoodsItemModel) {
            holder.viewBinding.also {
                // The image load is queued on Coil's loader and targets the cell's image view, so
                // it finishes after convert returns.
                val loader: ImageLoader = Coil.imageLoader(it.goodsImage.context)
                loader.enqueue(
                    ImageRequest.Builder(it.goodsImage.context)
                        .data(item.commodityCoverUrl)
                        .target(it.goodsImage)
                        .build()
                )
                it.nameLbel.text = item.commodityName
                it.totalLabel.text = "¥${item.unitPrice}"
                // The quantity is prefixed with x, so 3 shows as "x3".
                it.numLabel.text = "x${item.commodityNum}"
            }
        }
    }
}
