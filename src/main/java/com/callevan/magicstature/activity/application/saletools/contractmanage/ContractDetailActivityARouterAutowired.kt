/*
 * Copies the "contractId" launch-intent extra into ContractDetailActivity's contractId field when
 * ARouter injects the activity.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContractDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ContractDetailActivity, because any other object or null makes this
        // cast throw.
        val substitute = target as ContractDetailActivity
        // If the extras bundle or the key is missing, the field keeps its current value.
        substitute.contractId = substitute.intent.extras?.getString(
            "contractId",
            substitute.contractId
        ) ?: substitute.contractId
    }
}
