/*
 * Copies the launching intent's queryStoreId int extra into a CustomerActivity passed to inject.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `CustomerActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, makes this cast throw.
        val substitute = target as CustomerActivity
        // When the extra is absent, the field keeps its current value, which is -1 unless set
        // earlier.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
