/*
 * Copies the activity's orderCode and flag from its launching intent, keeping each field's current
 * value when that extra is absent.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopOrderExchangeGoodsTwoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = target as ShopOrderExchangeGoodsTwoActivity
        // getStringExtra returns null for a missing key, so the elvis operator keeps the existing
        // default.
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
    }
}
