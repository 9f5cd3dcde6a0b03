/*
 * Copies launch extras from the intent into the activity's fields. A missing key leaves that field
 * at its current value. inject reads activity.intent, so it needs the intent to be attached first.
 */
package com.callevan.magicstature.activity.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectSchemeConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val activity = target as SelectSchemeConditionActivity

        // If the intent has no "startTimeIndex" extra, the field's existing value is passed as the
        // default and stays unchanged.
        activity.startTimeIndex = activity.intent.getIntExtra("startTimeIndex", activity.startTimeIndex)
        activity.endTimeIndex = activity.intent.getIntExtra("endTimeIndex", activity.endTimeIndex)
        // When the intent has no extras bundle, or the key maps to a null string, the elvis keeps
        // the existing field value.
        activity.startDateHead = activity.intent.extras?.getString("startDateHead", activity.startDateHead) ?: activity.startDateHead
        activity.startDateTail = activity.intent.extras?.getString("startDateTail", activity.startDateTail) ?: activity.startDateTail
        activity.endDateHead = activity.intent.extras?.getString("endDateHead", activity.endDateHead) ?: activity.endDateHead
        activity.endDateTail = activity.intent.extras?.getString("endDateTail", activity.endDateTail) ?: activity.endDateTail
    }
}
