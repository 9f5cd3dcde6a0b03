/*
 * Copies the launching intent's recordId extra into HealthRecordActivity.recordId when the router
 * injects the activity, keeping the field's current value, 0 by default, when the extra is absent.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HealthRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast means this injector accepts only HealthRecordActivity instances.
        val activity = o as HealthRecordActivity
        activity.recordId = activity.intent.getIntExtra("recordId", activity.recordId)
    }
}
