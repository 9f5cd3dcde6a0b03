/*
 * Sets an IncomeActivity's queryStoreId from the launch intent's "queryStoreId" int extra. When
 * the extra is missing, the field keeps its current value, -1 by default. It also fetches a
 * SerializationService from ARouter, and any other target type fails the cast.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IncomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IncomeActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
