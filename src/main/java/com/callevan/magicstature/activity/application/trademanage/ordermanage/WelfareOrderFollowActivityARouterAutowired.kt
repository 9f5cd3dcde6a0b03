/*
 * Fills WelfareOrderFollowActivity's injectable fields from its launch intent. orderCode comes
 * from the string extra of the same name and keeps its current value when extras or that key are
 * absent. detailModel is parsed from the "detailModel" string extra by the SerializationService
 * fetched through ARouter. Without that service, only an error is logged and detailModel keeps its
 * default.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareOrderFollowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WelfareOrderFollowActivity
        substitute.orderCode = substitute.intent.extras?.getString("orderCode", substitute.orderCode) ?: substitute.orderCode
        if (null != serializationService) {
            substitute.detailModel = serializationService!!.parseObject(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<OrderDetailModel?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'WelfareOrderFollowActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
