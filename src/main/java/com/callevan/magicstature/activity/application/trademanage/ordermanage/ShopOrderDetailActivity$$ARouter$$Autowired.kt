/*
 * Copies the orderCode extra from a ShopOrderDetailActivity's launching intent into its orderCode
 * property when ARouter calls inject.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入类，为 ShopOrderDetailActivity 注入 orderCode
 */
class `ShopOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as ShopOrderDetailActivity
        // With no extras, or no orderCode entry in them, the property keeps its current value.
        substitute.orderCode =
            if (substitute.intent.extras == null) substitute.orderCode else substitute.intent.extras!!.getString(
                "orderCode",
                substitute.orderCode
            )
    }
}
