/*
 * Copies the queryStoreId intent extra into an ApplyGoodsAfterActivity when ARouter injects it.
 */
package com.callevan.magicstature.activity.application.reservegoods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyGoodsAfterActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not an ApplyGoodsAfterActivity.
        val substitute = target as ApplyGoodsAfterActivity
        // A missing extra keeps the field's current value, for example 5 stays 5.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
