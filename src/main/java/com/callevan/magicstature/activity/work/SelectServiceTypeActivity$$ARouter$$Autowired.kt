/*
 * Sets the "model" field of a SelectServiceTypeActivity by parsing its intent's "model" string
 * extra into a CustomerItemModel, using the SerializationService that ARouter finds. If ARouter
 * finds no such service, it only logs an error, and the field keeps its default value.
 */
package com.callevan.magicstature.activity.work

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.erp.CustomerItemModel

// ARouter looks this class up by name
class `SelectServiceTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectServiceTypeActivity
        if (null != serializationService) {
            // If parseObject returns null, the trailing !! throws a NullPointerException instead
            // of keeping the default model.
            substitute.model = serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<CustomerItemModel>() {}.type
            )!!
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'SelectServiceTypeActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
