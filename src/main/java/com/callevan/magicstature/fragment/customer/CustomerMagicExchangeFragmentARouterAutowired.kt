/*
 * Copies route arguments into CustomerMagicExchangeFragment: the Int "customerIdStr" is read from
 * its arguments bundle, and the field keeps its current value when the key is missing.
 */
package com.callevan.magicstature.fragment.customer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerMagicExchangeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as CustomerMagicExchangeFragment
            // The !! throws if the fragment was created without an arguments bundle.
            substitute.customerIdStr = substitute.arguments!!.getInt("customerIdStr", substitute.customerIdStr)
    }
}
