/*
 * Copies the "remark" string extra from the launching intent into a ShopIntroActivity's remark
 * field, using an empty string when the extra is absent. The cast means any other object throws.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopIntroActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: ShopIntroActivity = `object` as ShopIntroActivity
        target.remark = target.getIntent().getStringExtra("remark") ?: ""
    }
}
