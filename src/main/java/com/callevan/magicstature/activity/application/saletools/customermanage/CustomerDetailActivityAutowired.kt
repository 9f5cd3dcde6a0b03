/*
 * Fills CustomerDetailActivity's route arguments from its intent. isDoctor comes from an int extra
 * and keeps the field's current value when that extra is absent. model is parsed from the "model"
 * string extra with ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerDetailActivity$$ARouter$$Autowired`:ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
        substitute.isDoctor = substitute.intent.getIntExtra("isDoctor", substitute.isDoctor)
        // Without a registered SerializationService, model keeps its default and only an error is
        // logged.
        serializationService?.apply {
            substitute.model = parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModel>() {}.type)
        } ?: Log.e("ARouter::", "You want automatic inject the field 'model' in class 'CustomerDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")

    }

}
