/*
 * Injects the routed customer into CustomerDetailActivity. It looks up the router's
 * SerializationService and keeps it in a field. It then parses the "model" string extra as a
 * CustomerItemModel into the activity's model. If no such service exists, it logs an error and
 * leaves the default model in place.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        serializationService = service
        // Throws ClassCastException if target is any other type.
        target as CustomerDetailActivity
        if (null != service) {
            target.model = service.parseObject(
                target.intent.getStringExtra("model"),
                object : TypeWrapper<CustomerItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'CustomerDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
