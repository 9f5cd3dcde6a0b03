/*
 * Fills a ServiceRecordActivity's model field by parsing its "model" intent extra with the
 * SerializationService that ARouter supplies, and only logs an error when no such service is
 * found.
 */
package com.callevan.magicstature.activity.work

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.WorkItemModel

class `ServiceRecordActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call, so it holds whatever ARouter returned last.
     */
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException when target is not a ServiceRecordActivity.
        val substitute = target as ServiceRecordActivity
        if (null != serializationService) {
            // A null parse result makes the non-null WorkItemModel cast throw.
            substitute.model = serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<WorkItemModel?>() {}.type
            ) as WorkItemModel
        } else {
            // model stays unchanged on this path.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'ServiceRecordActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
