package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills customerId from the intent extras.
class `CustomerEcgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injector is given any other target type.
        val substitute = target as CustomerEcgActivity
        // Keeps the current customerId when there are no extras or no non-null "customerId"
        // string.
        substitute.customerId = substitute.intent.extras?.getString("customerId", substitute.customerId) ?: substitute.customerId
    }
}
