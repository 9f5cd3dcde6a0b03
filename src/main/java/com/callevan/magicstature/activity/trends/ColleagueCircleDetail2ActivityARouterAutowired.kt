/*
 * Copies intent extras into the fields of a ColleagueCircleDetail2Activity when ARouter calls
 * inject. Each field keeps its current value as the default when its extra is absent.
 */
package com.callevan.magicstature.activity.trends

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name and instantiates it reflectively.
class `ColleagueCircleDetail2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target type.
        val substitute = target as ColleagueCircleDetail2Activity
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        // String extras are read through a nullable extras bundle, so a missing bundle or a null
        // string falls back to the field's existing value. The int extras instead pass the field
        // directly as the default.
        substitute.detail = substitute.intent?.extras?.getString("detail", substitute.detail) ?: substitute.detail
        substitute.replyid = substitute.intent?.extras?.getString("replyid", substitute.replyid) ?: substitute.replyid
        substitute.clickType = substitute.intent.getIntExtra("clickType", substitute.clickType)
    }
}
