/*
 * Rebuilds the activity's customer model from the string extra "model" through the app's
 * SerializationService. The anonymous TypeWrapper subclass carries the full CustomerItemModel type
 * to parseObject at runtime. If no SerializationService is registered, the let block is skipped.
 * In that case the field keeps its default empty model and an error is logged instead.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `CustomerWriteFollowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        target as CustomerWriteFollowActivity
        val substitute = target.intent
        serializationService?.let {
            target.model =
                it.parseObject<CustomerItemModel>(
                    substitute.getStringExtra("model"),
                    object : TypeWrapper<CustomerItemModel>() {}.type
                )
        }
                ?: Log.e(
                    "ARouter::",
                    "You want automatic inject the field 'model' in class 'CustomerWriteFollowActivity' , then you should implement 'SerializationService' to support object auto inject!"
                )
    }
}
