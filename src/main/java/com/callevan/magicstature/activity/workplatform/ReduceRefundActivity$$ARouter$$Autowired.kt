package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject. Copies the detailModel extra into the activity. A field keeps its current value when there are no extras or the
 * key is absent.
 */
class `ReduceRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as ReduceRefundActivity
        val extras = targetCasted.intent.extras ?: return
        @Suppress("DEPRECATION")
        targetCasted.detailModel = extras.getSerializable("detailModel") as DetailModel? ?: targetCasted.detailModel
    }
}
