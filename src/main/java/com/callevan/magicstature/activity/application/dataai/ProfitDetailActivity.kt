/*
 * Shows one income record that ARouter passes in under the key "model". It fills in the signed
 * amount, payment status, customer, product, payment details, and the care and beauty staff lines,
 * and shows or hides the partner icons by staff role.
 */
package com.callevan.magicstature.activity.application.dataai

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitDetailBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.fragment.crash.IncomeDetailModel
import java.text.DecimalFormat

const val routeActivityProfitDetail = "/activity/profitDetail"
@Route(path = routeActivityProfitDetail)
class ProfitDetailActivity:BaseActivity() {

    override fun getClipStatusBar(): Boolean {
        return false
    }

    @JvmField
    @Autowired(name = "model")
    var model = IncomeDetailModel()
    lateinit var vb:ActivityProfitDetailBinding

    var df  = DecimalFormat("#,##0.00")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Only positive amounts get a "+", because negatives already carry DecimalFormat's minus:
        // 12.5 shows "+12.50" and -12.5 shows "-12.50".
        vb.incomeMoney.text = (if (model.incomeManey.toFloat()>0) "+"else"") + df.format(model.incomeManey.toDouble())+""

        // Zero counts as refunded, the same as a negative amount.
        if (model.incomeManey.toFloat() > 0) {
            vb.payResult.text = "支付成功"
        } else {
            vb.payResult.text = "已全部退款"
        }
        vb.customerName.text = model.userName + "(" + model.userPhone + ")"
        vb.productName.text = model.productName
        vb.payableFee.text = dotNum(model.transactionManey.toDouble())
        vb.payType.text = model.payType
        vb.payTime.text = model.transactionTime
        if (!model.careEmployeeName.isNullOrEmpty()) {
            vb.careEmployeeName.text = "${model.storeName} ${model.careEmployeeName}(${model.careJobName})"
        }

        if (!model.beautyEmployeeName.isNullOrEmpty()) {
            vb.beautyEmployeeName.text = "${model.storeName} ${model.beautyEmployeeName}(${model.beautyJobName})"
        }else {
            vb.iconParnterBeauty.visibility = View.GONE
        }
        // Together with the check above, iconParnter shows only for non-beauty employees, and
        // iconParnterBeauty shows only for beauty employees that have a beauty employee name.
        if (model.isBeautyEmployee){
            vb.iconParnter.visibility = View.GONE
        }else {
            vb.iconParnterBeauty.visibility = View.GONE
        }


    }
}
