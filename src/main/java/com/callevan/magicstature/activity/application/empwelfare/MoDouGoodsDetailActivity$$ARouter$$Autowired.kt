/*
 * Fills MoDouGoodsDetailActivity's magicId and commodityType from its launching intent's extras,
 * passing each field's current value as the default so that an absent extra leaves it unchanged.
 */
package com.callevan.magicstature.activity.application.empwelfare

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target class name.
class `MoDouGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target passes the cast but throws at the !! below, and a target of another type
        // fails the cast.
        val substitute = target as MoDouGoodsDetailActivity?
        substitute!!.magicId = substitute!!.intent.getIntExtra("magicId", substitute!!.magicId)
        substitute!!.commodityType = substitute!!.intent.getIntExtra("commodityType", substitute!!.commodityType)
    }
}
