/*
 * Injects the activity's model field from its launch intent. inject looks up ARouter's
 * SerializationService, casts the target to StockInventoryEditRemarkActivity and parses the
 * "model" string extra into a VerificationDetailsModel. When no service is registered, model keeps
 * its default and an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryEditRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as StockInventoryEditRemarkActivity
        // TypeWrapper carries the full VerificationDetailsModel type to parseObject.
        serializationService?.let { substitute.model = it.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<VerificationDetailsModel>() {}.type) }

        if (serializationService == null) {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'StockInventoryEditRemarkActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
