package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject. Copies the reduce extra (the tapped OrderWaitModel) into the activity. A field keeps its current value when there are no extras or the
 * key is absent.
 */
class `ReduceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as ReduceDetailActivity
        val extras = targetCasted.intent.extras ?: return
        @Suppress("DEPRECATION")
        targetCasted.reduce = extras.getSerializable("reduce") as OrderWaitModel? ?: targetCasted.reduce
    }
}
