/*
 * Injects routing extras into QuestionClassActivity. id is read as an Int extra, falling back to
 * the field's current value, and model is parsed from the "model" string extra through ARouter's
 * SerializationService. When no such service is registered, model keeps its default and an error
 * is logged. A null parse result also leaves model unchanged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuestionClassActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object.
        val substitute = o as QuestionClassActivity
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        if (null != serializationService) {
            (serializationService as SerializationService).parseObject<ClassifyModel>(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<ClassifyModel>(){}.type
            )?.also { substitute.model = it }
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'QuestionClassActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
