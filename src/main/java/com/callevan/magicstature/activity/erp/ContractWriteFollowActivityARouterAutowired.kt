/*
 * Copies the launching intent's "contractId" string extra into ContractWriteFollowActivity when
 * ARouter injects it.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `ContractWriteFollowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContractWriteFollowActivity
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        substitute.contractId = substitute.intent.getStringExtra("contractId")
    }
}
