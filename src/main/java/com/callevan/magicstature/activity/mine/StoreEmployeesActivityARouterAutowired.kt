/*
 * Fills a StoreEmployeesActivity's storeId and storeName from its launch intent extras when
 * ARouter injects it. With no extras or a missing key, each field keeps its current value. Any
 * other target type makes the cast throw.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreEmployeesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as StoreEmployeesActivity
        targetCasted.storeId = if (null == targetCasted.intent.extras) targetCasted.storeId else targetCasted.intent.extras!!.getString("storeId", targetCasted.storeId)
        targetCasted.storeName = if (null == targetCasted.intent.extras) targetCasted.storeName else targetCasted.intent.extras!!.getString("storeName", targetCasted.storeName)
    }
}
