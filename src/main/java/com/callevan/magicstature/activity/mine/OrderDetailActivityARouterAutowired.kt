/*
 * Fills `OrderDetailActivity`'s fields from its launch intent. String extras are copied directly,
 * and a missing one keeps the field's current value. The `model` extra is parsed from a JSON
 * string with a `SerializationService` looked up through ARouter. If no such service exists,
 * `model` stays unchanged and an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws `ClassCastException` if `target` is not an `OrderDetailActivity`.
        val substitute = target as OrderDetailActivity
        // Missing extras keep the field's current value
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
        if (null != serializationService) {
            // The parsed result replaces the field directly, even when the extra is missing.
            substitute.model = serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<OrderItemModel?>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'OrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.expressCompanyName = substitute.intent.getStringExtra("expressCompanyName") ?: substitute.expressCompanyName
        substitute.expressNo = substitute.intent.getStringExtra("expressNo") ?: substitute.expressNo
    }
}
