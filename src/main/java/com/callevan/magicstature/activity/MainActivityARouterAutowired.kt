/*
 * Copies MainActivity's launch extras into its fields, named by the same keys. When an extra is
 * absent, each field keeps its current value. String fields also stay unchanged when the intent
 * has no extras bundle at all, through the elvis fallback. The fields hold their initial values
 * until inject has run.
 */
package com.callevan.magicstature.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a MainActivity.
        val activity = (target as MainActivity)
        activity.name =
            (target.intent.extras?.getString("name", activity.name) ?: activity.name)
        activity.monthReportTime = (target.intent.extras?.getString("monthReportTime", activity.monthReportTime)
            ?: activity.monthReportTime)
        activity.storeids =
            (target.intent.extras?.getString("storeids", activity.storeids) ?: activity.storeids)
        // Int and boolean extras read straight from the intent, passing the current field value as
        // the default for a missing key.
        activity.id = (target.intent.getIntExtra("id", activity.id))
        activity.mediatype =
            (target.intent.getIntExtra("mediatype", activity.mediatype))
        activity.isFromWx = (target.intent.getBooleanExtra("isFromWx", activity.isFromWx))
        activity.activityId =
            (target.intent.getIntExtra("activityId", activity.activityId))
        activity.pageType = (target.intent.getIntExtra("pageType", activity.pageType))
    }
}
