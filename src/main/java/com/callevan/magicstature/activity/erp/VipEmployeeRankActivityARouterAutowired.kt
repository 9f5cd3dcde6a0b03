/*
 * Copies the "isArea" boolean extra from the launching intent into VipEmployeeRankActivity. The
 * field's current value, true by default, stays when the extra is missing.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipEmployeeRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not this activity.
        val substitute = target as VipEmployeeRankActivity
        substitute.isArea = substitute.intent.getBooleanExtra("isArea", substitute.isArea)
    }
}
