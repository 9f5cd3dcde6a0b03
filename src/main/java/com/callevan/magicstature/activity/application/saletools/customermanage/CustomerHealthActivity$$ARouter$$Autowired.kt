/*
 * Copies the launching intent's "index" int and "queryCustomerId" string extras into
 * CustomerHealthActivity's fields. If an extra is absent, the field keeps the value it already
 * had.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerHealthActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target: CustomerHealthActivity = o as CustomerHealthActivity
        target.index = target.intent.getIntExtra("index", target.index)
        // If the extras bundle is null, the elvis keeps the current id. If the key is missing or
        // holds null, getString returns that same default.
        target.queryCustomerId = target.intent.extras?.getString("queryCustomerId", target.queryCustomerId) ?: target.queryCustomerId
    }
}
