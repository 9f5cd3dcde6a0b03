/*
 * Fills the url and look fields of a ChangeAvaterActivity from its launch intent. When an extra is
 * absent, the field keeps its current value.
 */
package com.callevan.magicstature.fragment.mainpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeAvaterActivity$$ARouter$$Autowired` : ISyringe {

    private  lateinit var serializationService: SerializationService
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object, or null.
        val substitute = target as ChangeAvaterActivity
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url

        substitute.look = substitute.intent.getIntExtra("look", substitute.look)
    }
}
