/*
 * Copies the "customerIds" serializable extra of the activity's launch intent into its customerIds
 * field when ARouter injects it; a missing extra leaves the field null.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as CouponSelectCustomerActivity

        substitute.customerIds = substitute.intent.getSerializableExtra("customerIds") as java.util.ArrayList<String>?
    }
}
