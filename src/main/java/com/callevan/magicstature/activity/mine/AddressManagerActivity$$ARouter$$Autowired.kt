/*
 * Fills AddressManagerActivity's orderCode from the launching intent's "orderCode" extra, and
 * keeps the existing value when that extra is absent; the target must be an AddressManagerActivity
 * or the cast throws.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressManagerActivity
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
    }
}
