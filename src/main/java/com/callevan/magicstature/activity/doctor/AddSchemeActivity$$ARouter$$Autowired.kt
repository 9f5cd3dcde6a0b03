/*
 * Copies intent extras into an AddSchemeActivity's autowired fields when ARouter injects it. Each
 * field reads the extra with its own name and falls back to the value it already holds, so a
 * missing extra keeps the default. String fields also keep their value when the intent has no
 * extras bundle at all.
 */
package com.callevan.magicstature.activity.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  IOC
 */
class `AddSchemeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        // The cast throws ClassCastException if any object other than an AddSchemeActivity is
        // passed in.
        val substitute = target as AddSchemeActivity
        substitute.schemeId = substitute.intent.getIntExtra("schemeId", substitute.schemeId)
        substitute.planNum = substitute.intent.getIntExtra("planNum", substitute.planNum)
        substitute.staffName =
            substitute.intent.extras?.getString("staffName", substitute.staffName)
                ?: substitute.staffName
        // serverSituation starts null, so without this extra it stays null and the activity opens
        // in create mode.
        substitute.serverSituation =
            substitute.intent.extras?.getString("serverSituation", substitute.serverSituation)
                ?: substitute.serverSituation
        substitute.serverPlan =
            substitute.intent.extras?.getString("serverPlan", substitute.serverPlan)
                ?: substitute.serverPlan
        substitute.auditName =
            substitute.intent.extras?.getString("auditName", substitute.auditName)
                ?: substitute.auditName
        substitute.auditTime =
            substitute.intent.extras?.getString("auditTime", substitute.auditTime)
                ?: substitute.auditTime
        substitute.auditRemark =
            substitute.intent.extras?.getString("auditRemark", substitute.auditRemark)
                ?: substitute.auditRemark
        substitute.serverTime =
            substitute.intent.extras?.getString("serverTime", substitute.serverTime)
                ?: substitute.serverTime
    }
}
