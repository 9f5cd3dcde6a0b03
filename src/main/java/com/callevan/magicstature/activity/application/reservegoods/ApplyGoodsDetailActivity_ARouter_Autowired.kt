/*
 * Fills an ApplyGoodsDetailActivity's fields from the intent that launched it. The model extra is
 * parsed by a SerializationService that ARouter looks up again on every inject call, while jobId
 * and flag are read as int extras.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other type.
        val substitute = `object` as ApplyGoodsDetailActivity
        // If no service is registered, model keeps its old value and only an error is logged.
        if (null != serializationService) {
            substitute.model = serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<ApplyGoodsItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'ApplyGoodsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The field's current value is the default, so a missing extra leaves it unchanged (a
        // jobId of 0 stays 0).
        substitute.jobId = substitute.intent.getIntExtra("jobId", substitute.jobId)
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
    }
}
