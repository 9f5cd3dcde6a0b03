/*
 * Read-only detail view of one scheme record, built from the model that ARouter injects. initData
 * fills the labels from the model and picks the status image from receiptStatus. Status 1 shows
 * only the check image, 2 adds the auditor and audit time, and 3 adds those plus the rejection
 * reason. Any other value leaves the image and audit sections as the layout defines them. Two rows
 * lead on to the customer details and scheme detail routes through ARouter.
 */
package com.callevan.magicstature.activity.doctor

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivitySchemeRecordDetailBinding
import com.callevan.magicstature.fragment.diagnose.SchemeItemModel

//方案详情
@Route(path = routeActivityHealthSolutionDetail)
class HealthSolutionDetailActivity : BaseActivity() {

    lateinit var vb: ActivitySchemeRecordDetailBinding

    /**
     * Replaced by the parsed model extra on injection. The empty default stays when that extra is
     * missing.
     */
    @Autowired
    @JvmField
    var model = SchemeItemModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySchemeRecordDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.nameLabel.text = model.customerName
        // Gender 1 maps to the male icon, and every other value, including 0, gets the female
        // icon.
        if (model.gender == 1) {
            vb.gender.setImageResource(R.drawable.male)
        } else {
            vb.gender.setImageResource(R.drawable.female)
        }
        // An empty ageNum shows --岁 rather than a bare unit.
        if (model.ageNum.isEmpty()) {
            vb.ageLabel.text = "--岁"
        } else {
            vb.ageLabel.text = "${model.ageNum}岁"
        }
        vb.planNum.text = "第${model.planNum}次"
        vb.receiptCode.text = model.receiptCode
        vb.serverTime.text = model.serverTime
        vb.serverSituation.text = model.serverSituation
        vb.serverPlan.text = model.serverPlan
        vb.doctorNameLabel.text = "医生：${model.staffName}"
        vb.timeLabel.text = "制定时间：${model.createTime}"
        if (model.receiptStatus == 1) {
            vb.resultImg.setImageResource(R.drawable.scheme_record_check)
        } else if (model.receiptStatus == 2) {
            vb.resultImg.setImageResource(R.drawable.scheme_record_over)
            vb.linCheckInfo.visibility = View.VISIBLE
            vb.auditName.text = "审核人：${model.auditName}"
            vb.auditTime.text = "审核时间：${model.auditTime}"
        } else if (model.receiptStatus == 3) {
            vb.resultImg.setImageResource(R.drawable.scheme_record_reject)
            vb.linCheckInfo.visibility = View.VISIBLE
            vb.auditName.text = "审核人：${model.auditName}"
            vb.auditTime.text = "审核时间：${model.auditTime}"
            vb.linRejectReason.visibility = View.VISIBLE
            vb.rejectReason.text = "${model.auditRemark}"
        }

        val that = this
        vb.linCustomer.setOnClickListener {
            // Only the id is set on the new customer model, so the customer details route receives
            // the customer id with every other field left at its default.
            val cimn = CustomerItemModelNew()
            cimn.id = model.customerId
            ARouter.getInstance().build("/activity/customerDetails")
                .withObject("model", cimn)
                .navigation(that)
        }
        vb.linOrderCode.setOnClickListener {
            // The scheme detail route gets model.detailId as its int extra id.
            ARouter.getInstance().build("/activity/schemeDetail")
                .withInt("id", model.detailId)
                .navigation(that)
        }
    }
}
