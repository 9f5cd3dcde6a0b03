/*
 * Injects route parameters into a ShopOrderManagerActivity: it reads the "index" int extra from
 * the launching intent, and keeps the field's current value when the extra is absent.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopOrderManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ShopOrderManagerActivity, or this cast throws.
        val substitute = `object` as ShopOrderManagerActivity

        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
