/*
 * Shows one income record. It starts from the IncomeItemModel passed in through ARouter and
 * fetches the matching IncomeDetailModel from the incomeDetail service using that item's id and
 * isRefund. It then fills the page in refreshUI. The two click listeners read detailModel only
 * when tapped, so they open the after-sale, contract or deal page with whatever the last
 * successful response held.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityIncomeDetailBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityIncomeDetail)
class IncomeDetailActivity : BaseActivity() {
    /**
     * Set in initContentView, which must run before initData or refreshUI read it, or the lateinit
     * access throws.
     */
    lateinit var vb: ActivityIncomeDetailBinding

    @JvmField
    @Autowired(name = "model")
    var model = IncomeItemModel()
    /**
     * Replaced whole on each successful response. Until then it holds IncomeDetailModel defaults,
     * which the click listeners would send on unchanged.
     */
    var detailModel = IncomeDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityIncomeDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.afterSall.setOnClickListener {
            ARouter.getInstance().build("/activity/afterSale")
                .withString("orderCode", detailModel.afterSaleOrderCode)
                .navigation(this)
        }
        vb.orderDetail.setOnClickListener {
            // salesOrServer 1 is the operation-income case, opened by contract id. Any other value
            // is treated as a sales order and opened by its relation order code.
            if (detailModel.salesOrServer == 1) {
                ARouter.getInstance().build("/activity/contractDetail")
                    .withString("contractId", detailModel.contractId)
                    .navigation(this)
            } else {
                ARouter.getInstance().build("/activity/customerDealDetail")
                    .withString("orderCode", detailModel.relationOrderCode)
                    .withInt("isRefund", model.isRefund)
                    .navigation(this)
            }
        }
        // Hidden until refreshUI runs, so a failed or empty response leaves the content invisible.
        vb.bgView.visibility = View.INVISIBLE
        requestData()
    }

    fun requestData() {
        showLoading()
        service.incomeDetail(model.id, model.isRefund).enqueue(object :
            NetworkCallback<MSModel<IncomeDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<IncomeDetailModel>>,
                response: Response<MSModel<IncomeDetailModel>>
            ) {
                super.onResponse(call, response)
                // A null body or null data skips the update, leaving detailModel and the hidden
                // content unchanged.
                response.body()?.data?.let {
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    fun refreshUI() {
        vb.bgView.visibility = View.VISIBLE
        // A negative amount has its sign moved in front of ¥: if floatValue() gives -12.5, the
        // label reads -¥12.5. Refunds show the raw text with no sign, and other amounts get a
        // plus.
        if (detailModel.employeeIncome.floatValue() < 0) {
            vb.moneyLabel.text = "-¥${-detailModel.employeeIncome.floatValue()}"
        } else if (detailModel.isRefund == 1) {
            vb.moneyLabel.text = "¥${detailModel.employeeIncome}"
        } else {
            vb.moneyLabel.text = "+¥${detailModel.employeeIncome}"
        }
        // Each branch only makes its own views visible and never hides the other set.
        if (detailModel.salesOrServer == 1) {
            vb.timesLabelBg.visibility = View.VISIBLE
            vb.timesLabel.text = "第${detailModel.operationCount}次"
            vb.userName2Bg.visibility = View.VISIBLE
            vb.userName2.text = detailModel.customerName
            vb.incomeType.text = "操作收入"
        } else {
            vb.userName1Bg.visibility = View.VISIBLE
            vb.userName1.text = detailModel.customerName
            vb.incomeType.text = "销售提成"
        }
        // An empty URL falls back to the default store image instead of loading.
        if (detailModel.relationProductOrPackageImageUrl.isNotEmpty()) {
            vb.orderImage.loadCorner(detailModel.relationProductOrPackageImageUrl, 8f)
        } else {
            vb.orderImage.setImageResource(R.drawable.store_default_boder)
        }
        vb.orderName.text = detailModel.relationProductOrPackageName
        vb.incomeTime.text = detailModel.createTime
        vb.skiller.text =
            "${detailModel.storeName} ${detailModel.employeeName}(${detailModel.jobTypeName})"
        // Refund records also show the after-sale item, loaded through Coil's shared loader
        // without the rounded corners used for orderImage, plus its name and piece count.
        if (detailModel.isRefund == 1) {
            vb.afterSallBg.visibility = View.VISIBLE
            val loader: ImageLoader = Coil.imageLoader(vb.afterSaleImage.context)
            loader.enqueue(
                ImageRequest.Builder(vb.afterSaleImage.context)
                    .data(detailModel.afterSaleProductOrPackageImageUrl)
                    .target(vb.afterSaleImage)
                    .build()
            )
            vb.afterSaleName.text =
                "退款：${detailModel.afterSaleProductOrPackageName}等 共${detailModel.afterSaleProductOrPackageNumber}件"
        }
    }
}
