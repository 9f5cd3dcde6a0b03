/*
 * Injects WelfareOrderFollowActivity's routed arguments from its launching intent. orderCode is
 * copied from a string extra, and detailModel is rebuilt from its string extra through ARouter's
 * SerializationService.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareOrderFollowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives any other object.
        target as WelfareOrderFollowActivity
        target.orderCode = target.intent.getStringExtra("orderCode")

        // Without a registered serialization service, detailModel keeps its default value and only
        // an error is logged.
        if (null != serializationService) {
            target.detailModel = serializationService!!.parseObject(
                target.intent.getStringExtra("detailModel"),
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
