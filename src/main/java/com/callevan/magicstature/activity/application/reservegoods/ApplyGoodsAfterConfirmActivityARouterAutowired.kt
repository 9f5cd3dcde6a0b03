/*
 * Copies launch-intent extras into an ApplyGoodsAfterConfirmActivity when ARouter calls inject:
 * detailModel is parsed from a string extra through ARouter's SerializationService, and
 * requireAfterId is read as an int.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ApplyGoodsAfterConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The service is looked up again on every inject; if none is found, detailModel keeps its
        // value and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ApplyGoodsAfterConfirmActivity
        if (null != serializationService) {
            target.detailModel = serializationService!!.parseObject(
                target.intent.getStringExtra("detailModel"),
                object : TypeWrapper<ApplyGoodsAfterDetailModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ApplyGoodsAfterConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Passing the field as default keeps its value when the extra is absent, e.g. a preset 5
        // stays 5.
        target.requireAfterId = target.intent.getIntExtra("requireAfterId", target.requireAfterId)
    }
}
