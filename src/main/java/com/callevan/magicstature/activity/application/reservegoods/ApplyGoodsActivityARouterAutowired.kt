/*
 * Copies intent extras into ApplyGoodsActivity's injectable fields when ARouter calls inject with
 * that activity. Each read falls back to the field's current value, so queryStoreId stays -1,
 * jobId stays 0 and relationCodes stays unchanged when the extra is absent or null.
 */
package com.callevan.magicstature.activity.application.reservegoods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `ApplyGoodsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything other than an ApplyGoodsActivity.
        val substitute = target as ApplyGoodsActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.jobId = substitute.intent.getIntExtra("jobId", substitute.jobId)
        substitute.relationCodes = substitute.intent.extras?.getString("relationCodes", substitute.relationCodes)?: substitute.relationCodes

    }
}
