/*
 * Fills YeJiDetailActivity's model field from its launching intent: inject asks the router for a
 * SerializationService, reads the "model" string extra and parses it as YeJiItemModelNew. Without
 * that service the field keeps its default value and only an error is logged.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the serialized "model" extra into YeJiDetailActivity.
 */
class `YeJiDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a YeJiDetailActivity fails this cast with a ClassCastException.
        val substitute = target as YeJiDetailActivity
        if (null != serializationService) {
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<YeJiItemModelNew>(){}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'YeJiDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
