/*
 * Fills OrderPayActivity's model and queryStoreId from its launching intent when ARouter injection
 * runs.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Turns the "model" string extra into a PayModel through the registered SerializationService;
 * without one it logs and keeps the default PayModel. queryStoreId keeps its current value, -1,
 * when the extra is absent.
 */
class `OrderPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up on every inject call; injection must happen before initData
        // reads model.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OrderPayActivity = target as OrderPayActivity
        if (serializationService != null) {
            substitute.model = serializationService!!
                .parseObject(
                    substitute.intent.getStringExtra("model"),
                    object : TypeWrapper<PayModel>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'OrderPayActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.queryStoreId = substitute.intent.getIntExtra(
            "queryStoreId",
            substitute.queryStoreId
        )
    }
}
