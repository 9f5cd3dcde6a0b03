/*
 * Copies the "id" int extra from the activity's launching intent into `TaskDetailActivity.id` when
 * `inject` is called on that activity.
 */
package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a `TaskDetailActivity` fails this cast.
        val substitute = target as TaskDetailActivity
        // An absent extra keeps the current value, 0 by default.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    }
}
