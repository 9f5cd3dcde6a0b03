/*
 * Copies AddServiceRecordActivity's appointment model and launch type from its intent extras into
 * the activity's fields.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `AddServiceRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The model comes from a JSON string extra parsed through the registered
        // SerializationService. Without one, the field keeps its default WorkItemModel and only an
        // error is logged.
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as AddServiceRecordActivity
        if (service != null) {
            substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<WorkItemModel?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'AddServiceRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // A missing "type" extra keeps the field's current value, 0 by default.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
