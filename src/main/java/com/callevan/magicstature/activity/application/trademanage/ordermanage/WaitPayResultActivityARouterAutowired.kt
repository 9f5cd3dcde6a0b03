/*
 * Fills the fields of WaitPayResultActivity from its launch intent. model is parsed from the JSON
 * string extra "model" through ARouter's SerializationService, while payType and flag are read as
 * int extras. The values it sets are the ones initData and the order queries later read.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WaitPayResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a WaitPayResultActivity makes this cast throw ClassCastException.
        val substitute = target as WaitPayResultActivity
        if (null != serializationService) {
            substitute.model = serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<PayModel>() {}.type
            )
        } else {
            // Without a SerializationService, model keeps its default empty PayModel and only an
            // error is logged.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'WaitPayResultActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Passing the current value as the default keeps payType at 1 and flag at 0 when the extra
        // is missing.
        substitute.payType = substitute.intent.getIntExtra("payType", substitute.payType)
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
    }
}
