/*
 * Copies the "index" and "orderCode" intent extras into an OrderSaleAfterManagerActivity, keeping
 * each field's current value when its extra is missing.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderSaleAfterManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OrderSaleAfterManagerActivity = target as OrderSaleAfterManagerActivity
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // When the intent has no extras bundle, getString is skipped and orderCode keeps its prior
        // value.
        substitute.orderCode = if (null == substitute.intent.extras) substitute.orderCode else substitute.intent.extras!!.getString("orderCode", substitute.orderCode)
    }
}
