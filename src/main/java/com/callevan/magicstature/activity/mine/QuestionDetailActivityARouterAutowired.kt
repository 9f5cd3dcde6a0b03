/*
 * Injects routing extras into QuestionDetailActivity. It reads id from the Int extra and title
 * from the String extra, each falling back to the field's current value when the extra is absent.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuestionDetailActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as QuestionDetailActivity
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        // When the intent has no extras bundle, the safe call yields null and the current title is
        // kept.
        substitute.title = substitute.intent.extras?.getString("title",substitute.title) ?: substitute.title
    }
}
