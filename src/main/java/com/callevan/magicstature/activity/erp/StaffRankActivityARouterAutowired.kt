/*
 * Copies the boolean "isArea" extra from a StaffRankActivity's launching intent into its isArea
 * field, keeping the current value when the extra is absent.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StaffRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as StaffRankActivity
        substitute.isArea = substitute.intent.getBooleanExtra("isArea", substitute.isArea)
    }
}
