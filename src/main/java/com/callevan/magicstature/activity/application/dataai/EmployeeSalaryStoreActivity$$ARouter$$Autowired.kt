/*
 * Looks up the serialization provider on every inject, then decodes the model extra through it;
 * finalYears is read independently, so it is set even when no provider exists.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills EmployeeSalaryStoreActivity's extras: "model" is a serialized SalaryModel string,
 * "finalYears" a plain string.
 */
class `EmployeeSalaryStoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The lookup by interface reaches JsonServiceImpl through the providers table that
        // BaseApplication registers, and it is null if that registration did not happen.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmployeeSalaryStoreActivity
        if (null != serializationService) {
            // An absent extra makes Gson return null, so the Elvis keeps model; malformed JSON
            // throws out of inject.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<SalaryModel>() {}.type) ?: substitute.model
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'EmployeeSalaryStoreActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.finalYears = substitute.intent.getStringExtra("finalYears") ?: substitute.finalYears
    }
}
