package com.callevan.magicstature.activity.workplatform.punch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject. Copies the defaultDate and employeeId extras into the activity. A
 * field keeps its current value when there are no extras or the key is absent.
 */
class `ExportPunchRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as ExportPunchRecordActivity
        val extras = targetCasted.intent.extras ?: return
        targetCasted.defaultDate = extras.getString("defaultDate", targetCasted.defaultDate)
        targetCasted.employeeId = extras.getString("employeeId", targetCasted.employeeId)
    }
}
