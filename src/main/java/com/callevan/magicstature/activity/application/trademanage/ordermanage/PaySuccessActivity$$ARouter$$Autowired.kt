/*
 * Fills PaySuccessActivity's model field from its launching intent. inject asks ARouter for a
 * SerializationService. If one is registered, it parses the intent's "model" string extra into an
 * OrderPaySuccessModel. If none is registered, it only logs an error and leaves the field at its
 * default value.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The unchecked cast throws ClassCastException if the target is not a PaySuccessActivity.
        val substitute = target as PaySuccessActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows the
            // class to build.
            substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderPaySuccessModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'PaySuccessActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
