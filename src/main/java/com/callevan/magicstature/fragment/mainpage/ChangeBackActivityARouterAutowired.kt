/*
 * Injects the "url" and "look" intent extras into a ChangeBackActivity, keeping each field's
 * current value when its extra is absent.
 */
package com.callevan.magicstature.fragment.mainpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired".
class `ChangeBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeBackActivity
        // A missing extra or a null string keeps the existing url, which defaults to empty.
        substitute.url = substitute.intent.extras?.getString("url") ?: substitute.url
        substitute.look = substitute.intent.getIntExtra("look", substitute.look)
    }
}
