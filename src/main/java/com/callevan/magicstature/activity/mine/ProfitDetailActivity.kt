/*
 * Shows one income record passed in through ARouter, whose generated injector replaces model with
 * one parsed from the "model" intent extra. initContentView inflates the view binding, and
 * initData then copies the model's fields into the views, so initData must run after both the
 * injection and initContentView because it reads model and the lateinit vb. The sign of the income
 * amount decides both the "+" prefix and the payment-result text. isBeautyEmployee decides which
 * partner icon is hidden.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitDetailBinding
import java.text.DecimalFormat

@Route(path = routeActivityProfitDetail)
class ProfitDetailActivity : BaseActivity() {

    @Autowired
    @JvmField
    var model: IncomeDetailModel = IncomeDetailModel()
    lateinit var vb: ActivityProfitDetailBinding
    /**
     * Groups thousands and keeps two decimals, so 1234.5 formats as "1,234.50". Negative amounts
     * keep their own minus sign, which is why only positive amounts get the added "+".
     */
    var df: DecimalFormat = DecimalFormat("#,##0.00")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.incomeMoney.text =
            "${if (model.incomeManey.toFloat() > 0) "+" else ""}${df.format(model.incomeManey.toDouble())}"

        // A zero or negative amount counts as fully refunded.
        if (model.incomeManey.toFloat() > 0) {
            vb.payResult.text = "支付成功"
        } else {
            vb.payResult.text = "已全部退款"
        }

        vb.customerName.text = model.userName + "(${model.userPhone})"
        vb.productName.text = model.productName
        vb.payableFee.text = model.transactionManey
        vb.payType.text = model.payType
        vb.payTime.text = model.transactionTime
        vb.careEmployeeName.text = model.storeName + " " + model.careEmployeeName + "(健康管家)"
        vb.beautyEmployeeName.text = model.storeName + " " + model.beautyEmployeeName + "(美肤顾问)"
        // Anything other than true, whether false or null, hides the beauty icon instead.
        if (model.isBeautyEmployee == true) {
            vb.iconParnter.visibility = View.GONE
        } else {
            vb.iconParnterBeauty.visibility = View.GONE
        }
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
