/*
 * Sets CustomerTagsEditActivity.model by reading the "model" string extra and parsing it as a
 * CustomerItemModel with the SerializationService that ARouter provides. If no such service is
 * registered, model keeps its default value and only an error is logged.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix
class `CustomerTagsEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a CustomerTagsEditActivity makes this cast throw.
        val substitute = target as CustomerTagsEditActivity
        if (null != serializationService) {
            // The TypeWrapper subclass captures the full CustomerItemModel type for the parser.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'CustomerTagsEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
