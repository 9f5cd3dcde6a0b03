/*
 * Each inject looks up the serialization provider afresh and decodes the model extra with it, then
 * copies employeeIncome, which does not depend on the provider.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.IncomeItemModel

/**
 * Fills IncomeDetailActivity's extras: "model" arrives as a serialized IncomeItemModel string,
 * "employeeIncome" as a plain string.
 */
class `IncomeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IncomeDetailActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries IncomeItemModel as its type argument so
            // that Gson builds that class; a missing extra parses to null and model stays, while
            // JSON that is not an object throws.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<IncomeItemModel>() {}.type) ?: substitute.model
        } else {
            // With no provider only this log line runs, and model keeps its value.
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'IncomeDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.employeeIncome = substitute.intent.getStringExtra("employeeIncome") ?: substitute.employeeIncome
    }
}
