package com.callevan.magicstature.activity.application.inventory

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired" and fills
// the screen's route extras before its initData runs. An object extra arrives as JSON; when it is
// missing the field is set to null, as ARouter's own injectors do.
class `ProfitLossManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfitLossManageActivity
        substitute.job = substitute.intent.getIntExtra("job", substitute.job)
    }
}
