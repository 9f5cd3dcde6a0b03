/*
 * Copies the "contractId" string extra from the launching intent into a ContractGiveActivity's
 * contractId field when inject runs. The field keeps its existing value if the intent has no
 * extras or lacks that key.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContractGiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any object other than a ContractGiveActivity makes this cast throw ClassCastException.
        val substitute = `object` as ContractGiveActivity
        substitute.contractId =
            if (null == substitute.intent.extras)
                substitute.contractId
            else
                substitute.intent.extras!!.getString("contractId", substitute.contractId);

    }
}
