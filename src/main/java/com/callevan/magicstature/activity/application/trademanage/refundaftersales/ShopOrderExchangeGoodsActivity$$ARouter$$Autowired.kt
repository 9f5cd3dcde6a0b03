/*
 * Fills the activity's detailModel from the launching intent. It looks up ARouter's
 * SerializationService and parses the "detailModel" string extra into a ShopOrderDetailModel. The
 * result is assigned only when parsing returns non-null. Without the service it logs an error and
 * leaves the field at its default.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

class `ShopOrderExchangeGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // The service is looked up again on every inject call rather than once.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, null included, makes this cast throw before anything is read.
        val substitute = target as ShopOrderExchangeGoodsActivity
        if (null != serializationService) {
            (serializationService!!.parseObject(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<ShopOrderDetailModel>() {}.type
            ) as ShopOrderDetailModel?)?.let { substitute.detailModel = it }
        } else {
            // Only this log runs when no serialization service is registered, so detailModel stays
            // empty.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ShopOrderExchangeGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
