/*
 * Copies the queryStoreId and shopName extras from the launching intent into a ShopDealActivity,
 * keeping the field's current value when an extra is missing.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopDealActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if target is not a ShopDealActivity.
        val substitute = target as ShopDealActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        /* String */
        substitute.shopName = substitute.intent.extras?.getString("shopName", substitute.shopName) ?: substitute.shopName
    }
}
