/*
 * Fills the activity's model field from the "model" intent extra. It looks up ARouter's
 * SerializationService and, if one is available, parses the extra's JSON string as
 * VerificationDetailsModel. Without that service it logs an error and keeps the field's current
 * value.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryEditRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a StockInventoryEditRemarkActivity, otherwise this cast throws
        // ClassCastException.
        val substitute = target as StockInventoryEditRemarkActivity
        substitute.model = if (null != serializationService) {
            serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<VerificationDetailsModel?>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'StockInventoryEditRemarkActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
            substitute.model
        }
    }
}
