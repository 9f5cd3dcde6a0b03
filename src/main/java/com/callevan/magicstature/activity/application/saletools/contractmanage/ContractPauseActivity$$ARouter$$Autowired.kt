/*
 * Injects the "contractId" intent extra into a ContractPauseActivity when inject is called with
 * that activity.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContractPauseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ContractPauseActivity
        // Keeps the current contractId when there are no extras, and getString's default also
        // keeps it when the key is missing.
        target.contractId = if (target.intent.extras == null) target.contractId else target.intent.extras!!.getString("contractId", target.contractId)
    }
}
