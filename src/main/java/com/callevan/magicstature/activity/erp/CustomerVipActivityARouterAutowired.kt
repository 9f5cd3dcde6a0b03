/*
 * Copies the int extra "queryStoreId" from the launching intent into CustomerVipActivity. When the
 * extra is absent, the field's current value (default -1) is kept as the fallback.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `CustomerVipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        target as CustomerVipActivity
        val substitute = target.intent
        target.queryStoreId =
            substitute.getIntExtra("queryStoreId", target.queryStoreId)
    }
}
