/*
 * Reads the "isArea" boolean extra from the launching intent into VipStoreRankActivity. The
 * current value, true by default, stays when the extra is missing. It also fetches ARouter's
 * SerializationService into a field.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipStoreRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipStoreRankActivity
        substitute.isArea = substitute.intent.getBooleanExtra("isArea", substitute.isArea)
    }
}
