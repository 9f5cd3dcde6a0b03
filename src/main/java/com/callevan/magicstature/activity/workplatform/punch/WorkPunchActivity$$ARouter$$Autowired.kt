package com.callevan.magicstature.activity.workplatform.punch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject. Copies the defaultShowIndex, defaultShowDate and employeeId extras
 * into the activity. A field keeps its current value when there are no extras or the key is absent.
 */
class `WorkPunchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as WorkPunchActivity
        val extras = targetCasted.intent.extras ?: return
        targetCasted.defaultShowIndex = extras.getInt("defaultShowIndex", targetCasted.defaultShowIndex)
        targetCasted.defaultShowDate = extras.getString("defaultShowDate", targetCasted.defaultShowDate)
        targetCasted.employeeId = extras.getString("employeeId", targetCasted.employeeId)
    }
}
