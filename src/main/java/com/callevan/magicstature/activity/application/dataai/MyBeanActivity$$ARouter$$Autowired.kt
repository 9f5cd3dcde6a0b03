/*
 * Fills MyBeanActivity's two injectable fields from its launch Intent: isArea from a boolean extra
 * and sun from a string extra. Each field keeps its current value when its extra is missing.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找此类，向 MyBeanActivity 注入 isArea 和 sun
 */
class `MyBeanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyBeanActivity
        substitute.isArea = substitute.intent.getBooleanExtra("isArea", substitute.isArea)

        // Null extras leave sun unchanged.
        substitute.sun = if (substitute.intent.extras == null) substitute.sun else substitute.intent.extras?.getString("sun", substitute.sun)
    }
}
