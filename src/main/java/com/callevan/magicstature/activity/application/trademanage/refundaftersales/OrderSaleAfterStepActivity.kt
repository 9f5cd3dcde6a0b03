/*
 * Shows one after-sales order's progress steps as a list under the title "进度详情". The steps come
 * from detailModel, which ARouter injection may replace. If injection does not replace it, the
 * empty default model gives an empty list.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAddressManagerBinding

const val routeActivityOrderSaleAfterStep = "/activity/OrderSaleAfterStep"

@Route(path = routeActivityOrderSaleAfterStep)
class OrderSaleAfterStepActivity:BaseActivity() {
    lateinit var vb:ActivityAddressManagerBinding
    @Autowired
    @JvmField
    var detailModel:ShopOrderAfterDetailModel = ShopOrderAfterDetailModel()
    var isState: Boolean = false

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddressManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Reads the lateinit vb, so initContentView must have run first or this throws.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "进度详情"
        val adapter = OrderSaleAfterDetailActivity.StepAdapter(detailModel.afterSaleOrderProgressList,isState)
        vb.listView.adapter = adapter
    }
}
