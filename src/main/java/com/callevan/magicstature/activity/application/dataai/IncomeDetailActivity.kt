/*
 * Shows one commission or refund record in detail and links out to related screens. The routed
 * IncomeItemModel decides which record requestData asks the server for. A reply that carries data
 * replaces detailModel and calls refreshUI. Until then the content stays invisible, and the click
 * handlers, which read detailModel only when tapped, would pass its empty defaults. refreshUI
 * fills the labels, picks the operation or sales layout, and applies the refund overrides last.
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
import com.callevan.magicstature.fragment.IncomeItemModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityIncomeDetail = "/activity/incomeDetail"

@Route(path = routeActivityIncomeDetail)
class IncomeDetailActivity : BaseActivity() {
    lateinit var vb: ActivityIncomeDetailBinding

    /**
     * Injected list item: its id, isRefund, salesOrServer and employeeId pick the record to fetch,
     * and isRefund is also passed to the order screen.
     */
    @Autowired
    @JvmField
    var model = IncomeItemModel()

    /**
     * When non-empty, this routed amount replaces the server's employeeIncome in refreshUI.
     */
    @Autowired
    @JvmField
    var employeeIncome: String = ""

    /**
     * Starts as an empty default and is replaced whole by each successful response.
     */
    var detailModel = IncomeDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityIncomeDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.moneyLabel.typeface =
            Typeface.createFromAsset(assets, "DIN1451.ttf")

        // Each handler reads detailModel at tap time, so it uses whatever the last response
        // stored.
        vb.linAfterSale.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/afterSale")
                .withString("orderCode", detailModel.afterSaleOrderCode)
                .navigation(this)
        }

        // The refund flag comes from the routed item, not from the fetched detail.
        vb.linOrderCode.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/customerDealDetail")
                .withString("orderCode", detailModel.relationOrderCode)
                .withInt("isRefund", model.isRefund)
                .navigation(this)
        }

        vb.linContract.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/contractDetail")
                .withString("contractId", detailModel.contractId)
                .navigation(this)
        }

        // Only the customer id is set on the new CustomerItemModelNew; its other fields keep their
        // defaults.
        vb.userName1Bg.setOnClickListener {
            val cm = CustomerItemModelNew()
            cm.id = detailModel.customerId
            ARouter.getInstance()
                .build("/activity/customerDetails")
                .withObject("model", cm)
                .navigation(this)
        }

        // Kept hidden while nothing is loaded; refreshUI makes it visible once data arrives.
        vb.bgView.visibility = View.INVISIBLE
        requestData()
    }

    fun requestData() {
        showLoading()
        // The type sent is the item's isRefund value, except that operation items (salesOrServer
        // 1) send 2; for example, salesOrServer 1 with isRefund 1 sends 2.
        var mType = model.isRefund
        if (model.salesOrServer == 1) {
            mType = 2
        }
        service.royaltyDetail(model.id, mType, model.employeeId)
            .enqueue(object : NetworkCallback<MSModel<IncomeDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<IncomeDetailModel>>,
                    response: Response<MSModel<IncomeDetailModel>>
                ) {
                    super.onResponse(call, response)
                    // Inside the callback this local hides the model field.
                    val model = response.body()
                    // A missing body or null data leaves detailModel and the screen unchanged.
                    if (model?.data != null) {
                        detailModel = model.data!!
                        refreshUI()
                    }
                }
            })
    }

    fun refreshUI() {
        vb.bgView.visibility = View.VISIBLE
        // Applied before the amount is formatted, so the routed value decides the sign and prefix
        // below.
        if (!employeeIncome.isNullOrEmpty()) {
            detailModel.employeeIncome = employeeIncome
        }
        // Negative values are shown as received. Refunds show the plain number. Otherwise the text
        // gets a "+" prefix, e.g. "12.5" shows as "+" followed by dotNum(12.5).
        val income = floatValue(detailModel.employeeIncome)
        // The negative check runs before the refund check, so a negative refund also shows its raw
        // text.
        if (income < 0) {
            vb.moneyLabel.text = detailModel.employeeIncome
        } else if (detailModel.isRefund == 1) {  //退款
            vb.moneyLabel.text = dotNum(detailModel.employeeIncome.toDouble()).toString()
        } else {
            vb.moneyLabel.text = "+" + dotNum(detailModel.employeeIncome.toDouble())
        }

        // Operation income (salesOrServer 1) shows the service count, product name and contract
        // row, and hides the order-code row.
        if (detailModel.salesOrServer == 1) {
            vb.timesLabelBg.visibility = View.VISIBLE
            // For example, serverNum 3 gives 共3次.
            vb.timesLabel.text = ("共" + detailModel.serverNum + "次")
            vb.userName2Bg.visibility = View.VISIBLE
            vb.userName2.text = detailModel.relationProductOrPackageName
            vb.incomeType.text = "操作收入"
            vb.linOrderCode.visibility = View.GONE
            vb.linContract.visibility = View.VISIBLE
            vb.contractId.text = detailModel.contractCode
        } else {
            vb.incomeType.text = "销售提成"
            //加一层关联购买订单
            vb.relationOrderCode.text = detailModel.relationOrderCode
        }
        vb.userName1.text = detailModel.customerName
        vb.incomeTime.text = detailModel.createTime
        // For example, store A, employee B and job C give A-B(C).
        vb.skiller.text = detailModel.storeName + "-" + detailModel.employeeName + "(" + detailModel.jobTypeName + ")"

        // Runs last, so it overrides the type text set above and shows the order-code row even for
        // operation items, where the contract row also stays visible.
        if (detailModel.isRefund == 1) {
            vb.incomeType.text = "退款扣除"
            vb.linOrderCode.visibility = View.VISIBLE
            vb.relationOrderCode.text = detailModel.relationOrderCode
            vb.linAfterSale.visibility = View.VISIBLE
            vb.afterSaleOrderCode.text = detailModel.afterSaleOrderCode
            vb.timeTitle.text = "退款时间"
        }
    }
}
