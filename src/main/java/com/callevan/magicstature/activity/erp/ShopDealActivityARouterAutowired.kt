/*
 * Copies launch extras from the intent into a ShopDealActivity when ARouter injects it, casting
 * the target and reading queryStoreId and shopName.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Class name is looked up by ARouter when injecting extras into ShopDealActivity.
class `ShopDealActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShopDealActivity
        // A missing extra keeps the field's current value as its default.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        // A missing extra sets shopName to null.
        substitute.shopName = substitute.intent.getStringExtra("shopName")
    }
}
