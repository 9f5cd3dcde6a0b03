/*
 * Fills ProfitLossManageActivity's job field from the launching intent's "job" int extra, keeping
 * the field's current value when the extra is missing; inject casts its argument to that activity,
 * so any other object throws ClassCastException.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfitLossManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ProfitLossManageActivity
        substitute.job = substitute.intent.getIntExtra("job", substitute.job)
    }
}
