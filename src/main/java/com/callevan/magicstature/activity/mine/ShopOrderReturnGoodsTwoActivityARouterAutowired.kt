/*
 * Copies route arguments from the launching intent into the public fields of
 * ShopOrderReturnGoodsTwoActivity. detailModel arrives as a JSON string and is parsed through
 * ARouter's SerializationService. orderCode, flag and refundAmount are read directly from the
 * intent. An extra that is absent, or that parses to null, leaves the field's current value in
 * place.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

class `ShopOrderReturnGoodsTwoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShopOrderReturnGoodsTwoActivity
        // With no registered SerializationService, detailModel keeps its default and only an error
        // is logged.
        if (serializationService != null) {
            substitute.detailModel = serializationService!!.parseObject<ShopOrderDetailModel>(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<ShopOrderDetailModel>() {}.type
            ) ?: substitute.detailModel
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ShopOrderReturnGoodsTwoActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
        substitute.refundAmount = substitute.intent.getStringExtra("refundAmount")?:substitute.refundAmount
    }
}
