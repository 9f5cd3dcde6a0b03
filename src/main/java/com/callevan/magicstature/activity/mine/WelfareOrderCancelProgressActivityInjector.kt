/*
 * ARouter field injector for WelfareOrderCancelProgressActivity. It looks up the app's
 * SerializationService and uses it to turn the model string extra into an OrderDetailModel; with
 * no such service registered, it only logs an error and the field keeps its default.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `WelfareOrderCancelProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as WelfareOrderCancelProgressActivity
        val service = serializationService
        if (service != null) {
            substitute.model =
                service.parseObject(
                    substitute.intent.getStringExtra("model"),
                    object : TypeWrapper<OrderDetailModel>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'WelfareOrderCancelProgressActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
