/*
 * ARouter injector that copies the launch intent's "index" extra into
 * OrderSaleAfterManagerActivity.index.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `OrderSaleAfterManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        val substitute = `object` as OrderSaleAfterManagerActivity
        // When "index" is absent, getIntExtra returns the field's current value, so the field
        // stays unchanged.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
