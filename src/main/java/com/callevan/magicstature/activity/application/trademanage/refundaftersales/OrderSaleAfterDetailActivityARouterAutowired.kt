/*
 * Fills OrderSaleAfterDetailActivity's model field from its launch intent. inject looks up
 * ARouter's SerializationService and, if one is registered, parses the "model" string extra into
 * an OrderSaleAfterModel. Without that service it only logs an error, and the field keeps its
 * default.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderSaleAfterDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws ClassCastException if target is any other class.
        val substitute = target as OrderSaleAfterDetailActivity
        if (service != null) {
            substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderSaleAfterModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field '" + "model" + "' in class '" + "OrderSaleAfterDetailActivity" + "' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
