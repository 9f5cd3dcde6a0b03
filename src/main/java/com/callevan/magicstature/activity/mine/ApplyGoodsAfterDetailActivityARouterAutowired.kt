/*
 * Fills the detail activity's model field from the intent that launched it, using the ARouter JSON
 * serialization service to parse the "model" string extra into an ApplyGoodsAfterItemModel.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ApplyGoodsAfterDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws ClassCastException if this injector is handed any other target type.
        val substitute = target as ApplyGoodsAfterDetailActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass captures the full generic type, so the parser
            // receives ApplyGoodsAfterItemModel rather than an erased type.
            substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<ApplyGoodsAfterItemModel>() {}.type)
        } else {
            // With no serialization service registered, model keeps its current value and only
            // this error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ApplyGoodsAfterDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
