/*
 * Runs when ARouter injects CommentCustomerActivity. It looks up the serialization service and
 * uses it to fill the model field.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Parses the JSON "model" (a WorkItemModel) into the activity; without it the default stays.
 */
class `CommentCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentCustomerActivity
        // Copied into a local val so the null check smart-casts it for the parse call below.
        val service = serializationService
        if (service != null) {
            // If parseObject returns null, the elvis operator falls back to the current model, so
            // this line never sets the field to null.
            substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<WorkItemModel>() {}.type) ?: substitute.model
        } else {
            // Without a service the model field is not touched, and only this error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'CommentCustomerActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
