/*
 * Fills OrderPayActivity's routed fields from the intent that opened it: the "model" extra is
 * parsed into a PayModel through ARouter's SerializationService, and "queryStoreId" is read as an
 * int.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrderPayActivity
        // Without a SerializationService, model keeps its default value and only an error is
        // logged.
        if (null != serializationService) {
            target.model = serializationService!!.parseObject(
                    target.intent.getStringExtra("model"),
                    object : TypeWrapper<PayModel>() {}.type
            )
        } else {
            Log.e(
                    "ARouter::",
                    "You want automatic inject the field 'model' in class 'OrderPayActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The field's current value is the fallback, so a missing extra leaves -1 in place.
        target.queryStoreId = target.intent.getIntExtra("queryStoreId", target.queryStoreId)

    }
}
