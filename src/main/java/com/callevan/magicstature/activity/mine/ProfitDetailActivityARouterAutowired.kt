/*
 * Injects ProfitDetailActivity's model field by looking up ARouter's SerializationService, reading
 * the "model" string extra from the activity's intent and parsing it into an IncomeDetailModel. If
 * no serialization service is registered, model keeps its default value and an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ProfitDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // Throws ClassCastException if target is not a ProfitDetailActivity.
        val substitute: ProfitDetailActivity = target as ProfitDetailActivity
        if (null != service) {
            substitute.model = service.parseObject(
                substitute.getIntent().getStringExtra("model"),
                object : TypeWrapper<IncomeDetailModel>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'ProfitDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
