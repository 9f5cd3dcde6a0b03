package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject. Copies the index extra (the tab to select) into the activity. A field keeps its current value when there are no extras or the
 * key is absent.
 */
class `TaskManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as TaskManagerActivity
        val extras = targetCasted.intent.extras ?: return
        targetCasted.index = extras.getInt("index", targetCasted.index)
    }
}
