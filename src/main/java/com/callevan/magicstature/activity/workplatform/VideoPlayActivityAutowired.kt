/*
 * Fills a VideoPlayActivity's fields from its launching intent when the router calls inject,
 * keeping each field's current value if its extra is absent.
 */
package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPlayActivity
        // The elvis covers a null extras bundle; getString's default covers a missing key.
        substitute.videoUrl =
            substitute.intent.extras?.getString("videoUrl", substitute.videoUrl) ?: substitute.videoUrl
        substitute.videoModel = substitute.intent.getIntExtra("videoModel", substitute.videoModel)
    }
}
