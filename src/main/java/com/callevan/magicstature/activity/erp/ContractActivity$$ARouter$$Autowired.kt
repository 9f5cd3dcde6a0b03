/*
 * Copies the "queryStoreId" Int extra from the launching intent into
 * ContractActivity.queryStoreId, keeping the field's current value when the extra is absent, after
 * first looking up ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name suffix "$$ARouter$$Autowired"
class `ContractActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ContractActivity?
        substitute!!.queryStoreId = substitute.intent.getIntExtra(
            "queryStoreId", substitute.queryStoreId
        )
    }
}
