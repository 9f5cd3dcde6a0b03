/*
 * When inject is called, it copies the launching intent's extras into CustomerIntroActivity's
 * autowired fields. selectedId and selfId become null when their extras are absent, while flag
 * keeps its current value.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `CustomerIntroActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a CustomerIntroActivity makes this cast throw.
        target as CustomerIntroActivity

        target.selectedId = target.intent.extras?.getString("selectedId")
        target.selfId = target.intent.extras?.getString("selfId")
        target.flag = target.intent.getIntExtra("flag", target.flag)
    }

}
