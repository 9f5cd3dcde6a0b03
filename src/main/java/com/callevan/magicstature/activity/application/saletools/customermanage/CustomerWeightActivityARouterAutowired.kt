/*
 * Fills the `model` field of a CustomerWeightActivity from its launching intent. `inject` gets
 * ARouter's SerializationService and parses the "model" string extra into a CustomerItemModelNew.
 * If no service is registered, it only logs an error.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerWeightActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute: CustomerWeightActivity = target as CustomerWeightActivity
        val service = serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass passes the full generic type to the parser.
            substitute.model = service.parseObject<CustomerItemModelNew>(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<CustomerItemModelNew>() {}.type
            )
        } else {
            // `model` keeps its previous value here.
            Log.e(
                "ARouter::",
                (("You want automatic inject the field 'model' in class 'CustomerWeightActivity' , then you should implement 'SerializationService' to support object auto inject!"))
            )
        }
    }
}
