/*
 * Copies launch extras into a ShopRankActivity's fields: inject reads isArea and queryStoreId from
 * the target's intent. When an extra is absent, the field keeps its current value.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class  `ShopRankActivity$$ARouter$$Autowired`: ISyringe {
        private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Kotlin's as-cast throws ClassCastException if inject receives any other type of object.
        val substitute = target as ShopRankActivity
        substitute.isArea = substitute.intent.getBooleanExtra("isArea", substitute.isArea)
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
