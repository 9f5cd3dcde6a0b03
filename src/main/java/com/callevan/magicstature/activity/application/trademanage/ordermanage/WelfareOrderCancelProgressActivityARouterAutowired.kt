/*
 * Fills WelfareOrderCancelProgressActivity's model field from its launch intent. The "model"
 * string extra is parsed into an OrderDetailModel by the SerializationService, which is looked up
 * through ARouter on each inject call. When no such service is registered, an error is logged and
 * the field keeps its default.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareOrderCancelProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other type.
        val substitute = target as WelfareOrderCancelProgressActivity
        if (null != serializationService) {
            substitute.model = serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<OrderDetailModel?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'WelfareOrderCancelProgressActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
