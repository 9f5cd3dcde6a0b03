/*
 * Copies the customerId launch extra into a CustomerSkinCareRecordActivity; that activity calls
 * ARouter.inject in initView. The value is read as a string from the intent extras, and a missing
 * bundle or key keeps the current value.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerSkinCareRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as CustomerSkinCareRecordActivity
        substitute.customerId = substitute.intent.extras?.getString("customerId", substitute.customerId) ?: substitute.customerId
    }
}
