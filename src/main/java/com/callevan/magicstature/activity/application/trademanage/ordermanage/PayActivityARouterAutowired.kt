/*
 * Performs ARouter field injection for PayActivity: inject takes the activity, parses its "model"
 * string extra into a PayModel through the SerializationService looked up from ARouter, and copies
 * the "flag" int. Without that service an error is logged and model keeps its default.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A cast failure is thrown if any other object is passed in.
        val activity: PayActivity = `object` as PayActivity
        if (serializationService == null) {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'PayActivity' , then you should implement 'SerializationService' to support object auto inject!")
        } else {
            activity.model = serializationService!!.parseObject(activity.intent.getStringExtra("model"), object : TypeWrapper<PayModel>() {}.type);
        }
        // The activity's current flag serves as the fallback when the extra is missing.
        activity.flag = activity.intent.getIntExtra("flag", activity.flag);
    }
}
