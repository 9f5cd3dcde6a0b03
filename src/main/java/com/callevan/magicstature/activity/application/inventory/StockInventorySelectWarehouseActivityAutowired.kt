/*
 * Injects intent extras into StockInventorySelectWarehouseActivity under ARouter's ISyringe
 * contract. It must run before the activity reads model or index. The "model" extra is JSON parsed
 * into a WarehouseModel through ARouter's SerializationService, while "index" is a plain int
 * extra.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `StockInventorySelectWarehouseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as StockInventorySelectWarehouseActivity
        // Without a registered SerializationService, model is left as it was and only an error is
        // logged.
        if (service != null) {
            substitute.model = service.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<WarehouseModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'StockInventorySelectWarehouseActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The current field value, 0 by default, is used when the "index" extra is absent.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
