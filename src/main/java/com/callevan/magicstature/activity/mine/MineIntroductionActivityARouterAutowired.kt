/*
 * Copies the "introduction" string extra from the launching intent into MineIntroductionActivity.
 * The field keeps its current value when the intent has no extras or the key is missing.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineIntroductionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineIntroductionActivity
        val bundle: Bundle? = substitute.intent.extras
        // The getString default handles a missing key; the elvis handles a null bundle.
        substitute.introduction = bundle?.getString("introduction", substitute.introduction) ?: substitute.introduction
    }
}
