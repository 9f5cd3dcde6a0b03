/*
 * Fills a YejiActivity's queryStoreId from its launch intent when ARouter autowiring runs on it.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.dataai.YejiActivity

// ARouter finds this class by its name
class `YejiActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target that is not a YejiActivity throws ClassCastException here.
        val substitute = target as YejiActivity
        // If the extra is missing, the field keeps its current value, because that value is passed
        // as the default.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
