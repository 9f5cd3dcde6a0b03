/*
 * Fills two fields of an ApplyGoodsAfterConfirmActivity from its launching intent: detailModel is
 * parsed from a string extra by the SerializationService that ARouter supplies, and requireAfterId
 * comes from an int extra.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Generated.Do not modify
 */
class `ApplyGoodsAfterConfirmActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // Any other target type throws ClassCastException here.
        val substitute = target as ApplyGoodsAfterConfirmActivity
        if (service != null) {
            substitute.detailModel = service.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ApplyGoodsAfterDetailModel>() {}.type)
        } else {
            // Without the service, detailModel is left untouched, and only this log entry records
            // it.
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ApplyGoodsAfterConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // The field's current value is the fallback, so a missing extra leaves it unchanged.
        substitute.requireAfterId = substitute.intent.getIntExtra("requireAfterId", substitute.requireAfterId)
    }
}
