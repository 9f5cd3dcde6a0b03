/*
 * Fills OrderPaySuccessActivity's @Autowired fields from its launch intent. inject first looks up
 * ARouter's SerializationService. If one is registered, it parses the "model" string extra into an
 * OrderPaySuccessModel. If none is registered, model keeps its default and an error is logged.
 * queryStoreId is then read as an int extra.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<activity class>$$ARouter$$Autowired"
public class `OrderPaySuccessActivity$$ARouter$$Autowired` :
    ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        this.serializationService = service
        val targetActivity = target as OrderPaySuccessActivity
        if (service != null) {
            targetActivity.model = service.parseObject(
                targetActivity.intent.getStringExtra("model"),
                object : TypeWrapper<OrderPaySuccessModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'OrderPaySuccessActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Passing the field's current value as the default leaves -1 when the intent has no
        // "queryStoreId".
        targetActivity.queryStoreId = targetActivity.intent.getIntExtra("queryStoreId", targetActivity.queryStoreId)
    }
}
