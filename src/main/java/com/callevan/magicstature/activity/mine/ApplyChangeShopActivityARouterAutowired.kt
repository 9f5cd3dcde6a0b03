/*
 * Copies the "type" int extra from the launching intent into ApplyChangeShopActivity.type, keeping
 * the field's current value when the extra is absent. The cast throws if the target is any other
 * class.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ApplyChangeShopActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ApplyChangeShopActivity
        target.type = target.intent.getIntExtra("type", target.type)
    }
}
