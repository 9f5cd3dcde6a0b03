/*
 * Shows the details of one performance entry. The router injects model, then initData wires three
 * rows that open other screens and calls requestData. requestData asks performanceDetailed for
 * model.id. When the response body carries data, that data replaces detailModel and refreshUI
 * fills the page. bgView stays invisible until that first fill, so a failed or empty response
 * leaves the content hidden.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivityIncomeDetailBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityYeJiDetail)
class YeJiDetailActivity : BaseActivity() {
    lateinit var vb: ActivityIncomeDetailBinding

    /**
     * Set by the router's autowired injection from the "model" extra; this class reads only its id
     * and isRefund.
     */
    @JvmField
    @Autowired(name = "model")
    var model = YeJiItemModelNew()//list请求接口所穿的实体

    /**
     * Replaced whole by each successful response; click handlers read it when tapped, so taps
     * before the response pass its default values.
     */
    var detailModel = IncomeDetailModel()//详情请求接口所传的实体

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityIncomeDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "业绩详情"
        vb.moneyLabel.typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.linAfterSale.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/afterSale")
                .withString("orderCode", detailModel.afterSaleOrderCode)
                .navigation(this)
        }
        // The deal detail gets isRefund from the list entity, not from detailModel.
        vb.linOrderCode.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/customerDealDetail")
                .withString("orderCode", detailModel.orderCode)
                .withInt("isRefund", model.isRefund)
                .navigation(this)
        }
        // Only the customer id is set on the model passed on.
        vb.userName1Bg.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/customerDetails")
                .withObject("model", CustomerItemModelNew().apply {
                    id = detailModel.customerId
                })
                .navigation(this)
        }

        vb.bgView.visibility = View.INVISIBLE
        requestData()
    }

    fun requestData() {
        showLoading()
        service.performanceDetailed(model.id)
            .enqueue(object : NetworkCallback<MSModel<IncomeDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<IncomeDetailModel>>,
                    response: Response<MSModel<IncomeDetailModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        detailModel = it
                        refreshUI()
                    }
                }
            })
    }


    fun refreshUI() {
        vb.bgView.visibility = View.VISIBLE
        if (floatValue(detailModel.totalPrice) <= 0) {
            vb.moneyLabel.text = detailModel.totalPrice.toDouble().dotNum()
        } else {
            vb.moneyLabel.text = "+" + detailModel.totalPrice.toDouble().dotNum()
        }

        // Only refunds reveal the order and after-sale rows and relabel the time; other entries
        // set the order code text but leave linOrderCode's visibility as the layout defines it.
        if (detailModel.isRefund == 1) {
            vb.incomeType.text = "业绩扣除"
            vb.timeTitle.text = "退款时间"
            vb.linOrderCode.visibility = View.VISIBLE
            vb.relationOrderCode.text = detailModel.orderCode
            vb.linAfterSale.visibility = View.VISIBLE
            vb.afterSaleOrderCode.text = detailModel.afterSaleOrderCode
        } else {
            vb.incomeType.text = "业绩收入"
            vb.relationOrderCode.text = detailModel.orderCode
        }
        vb.userName1.text = detailModel.customerName
        vb.incomeTime.text = detailModel.createTime
        // Joined as "A-B(C)" from store, employee and job names.
        vb.skiller.text = detailModel.storeName + "-" + detailModel.employeeName + "(" + detailModel.jobName + ")"
    }
}
