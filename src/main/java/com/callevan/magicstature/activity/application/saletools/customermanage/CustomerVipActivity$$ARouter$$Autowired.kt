/*
 * Copies the "queryStoreId" int extra from a CustomerVipActivity's launching intent into its
 * queryStoreId field. When the extra is absent, the field keeps its current value.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerVipActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so any other target type throws ClassCastException.
        val currentActivity = target as CustomerVipActivity
        currentActivity.queryStoreId = currentActivity.intent.getIntExtra("queryStoreId", currentActivity.queryStoreId)

    }

}
