/*
 * Copies the "index" and "storeId" int extras from the launching intent into a
 * ProfitManagerActivity's fields. The target must be a ProfitManagerActivity, or the cast throws.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfitManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfitManagerActivity
        // Each field's current value is the fallback, so a missing extra leaves index and storeId
        // at their declared 0.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
    }
}
