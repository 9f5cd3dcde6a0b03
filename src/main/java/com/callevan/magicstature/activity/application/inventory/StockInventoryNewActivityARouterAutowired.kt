/*
 * Fills a StockInventoryNewActivity's fields from its launch intent. model is parsed from the
 * "model" string extra through ARouter's SerializationService. type is read from the "type" extra,
 * with its current value as the fallback.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `StockInventoryNewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws ClassCastException if the target is not a StockInventoryNewActivity.
        val substitute = target as StockInventoryNewActivity
        if (service != null) {
            // The TypeWrapper subclass carries the full generic type, so the service can parse the
            // JSON string into a VerificationDetailsModel.
            substitute.model = service.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<VerificationDetailsModel>() {}.type
            )
        } else {
            // Without a SerializationService, model keeps its previous value and only an error is
            // logged.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'StockInventoryNewActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // type changes only when the intent has extras, and a missing "type" key keeps the current
        // value.
        substitute.type =
            if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString(
                "type",
                substitute.type
            )
    }
}
