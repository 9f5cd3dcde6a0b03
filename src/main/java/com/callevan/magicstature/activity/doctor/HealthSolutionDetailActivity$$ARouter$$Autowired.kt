package com.callevan.magicstature.activity.doctor

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.diagnose.SchemeItemModel

/**
 *  IOC
 */
class `HealthSolutionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        val substitute = target as HealthSolutionDetailActivity
        // The model extra is a JSON string parsed through SerializationService. When no such
        // service is registered, the error is logged and the current model is kept, as it is
        // when the extra is missing.
        substitute.model = if (null != serializationService) serializationService!!.parseObject<SchemeItemModel?>(
            substitute.intent.getStringExtra("model"),
            object : TypeWrapper<SchemeItemModel>() {}.getType()
        ) ?: substitute.model else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'HealthSolutionDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
            substitute.model
        }
    }
}
