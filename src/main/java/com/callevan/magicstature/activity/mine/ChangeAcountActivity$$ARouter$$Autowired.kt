/*
 * Copies the "accountType" int extra into ChangeAcountActivity when ARouter injects it. If the
 * extra is absent, the field keeps its current value, which is 2 by default. It also looks up the
 * SerializationService.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeAcountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeAcountActivity
        substitute.accountType = substitute.intent.getIntExtra("accountType", substitute.accountType)
    }
}
