/*
 * Copies the "magicId" int extra from the launching Intent into a MoDouGoodsDetailActivity when
 * ARouter injects it, after looking up the router's SerializationService.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoDouGoodsDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other target type.
        val substitute = target as MoDouGoodsDetailActivity
        // The field's current value is the default, so a missing extra leaves magicId as it was.
        substitute.magicId = substitute.intent.getIntExtra("magicId", substitute.magicId)
    }
}
