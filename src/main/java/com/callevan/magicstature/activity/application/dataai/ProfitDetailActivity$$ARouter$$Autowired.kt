/*
 * Only model is filled here, so when no serialization provider is found the screen keeps its model
 * unchanged and only a log line records it.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.crash.IncomeDetailModel

/** Fills ProfitDetailActivity.model from the serialized "model" extra. */
class `ProfitDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Reassigned on every inject, so a provider that is found on a later call is used then.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfitDetailActivity
        if (null != serializationService) {
            // A missing or "null" extra parses to null, and the Elvis keeps model.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<IncomeDetailModel>() {}.type) ?: substitute.model
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ProfitDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
