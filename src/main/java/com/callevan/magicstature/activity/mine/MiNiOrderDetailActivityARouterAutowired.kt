/*
 * Copies the route extras into MiNiOrderDetailActivity's fields. This has to run before
 * requestData reads orderCode. Strings fall back to empty when missing. The model object is
 * rebuilt from a JSON extra through ARouter's SerializationService, and it is left at its default,
 * with an error log, when no service is registered.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel

// Injects the route extras into MiNiOrderDetailActivity; ARouter finds this class by its name.
class `MiNiOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MiNiOrderDetailActivity
        // getStringExtra returns null for a missing key, hence the empty-string fallback.
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: ""
        if (null != serializationService) {
            // The type token keeps OrderItemModel's full type for the parser.
            substitute.model = serializationService!!.parseObject<OrderItemModel>(
                substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'MiNiOrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.expressCompanyName = substitute.intent.getStringExtra("expressCompanyName") ?: ""
        substitute.expressNo = substitute.intent.getStringExtra("expressNo") ?: ""
    }
}
