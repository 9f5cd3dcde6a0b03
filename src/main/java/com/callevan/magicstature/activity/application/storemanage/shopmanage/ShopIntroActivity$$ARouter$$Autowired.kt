/*
 * Fills ShopIntroActivity's remark from its intent extras. When there are no extras or no "remark"
 * string, the field keeps its current value. The target must be a ShopIntroActivity, or the cast
 * throws.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopIntroActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = o as ShopIntroActivity
        substitute.remark = if (substitute.intent.extras == null) substitute.remark else substitute.intent.extras!!.getString(
            "remark",
            substitute.remark
        )
    }
}
