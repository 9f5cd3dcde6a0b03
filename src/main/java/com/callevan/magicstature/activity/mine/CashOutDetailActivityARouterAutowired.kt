/*
 * Injects CashOutDetailActivity's two autowired fields for ARouter. It looks up the
 * SerializationService and parses the JSON string extras "model" and "cashModel" into their model
 * types. If no service is registered, both fields keep their defaults, and each field logs an
 * error.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its generated class name
class `CashOutDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call rather than cached across calls.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given any target other than this activity.
        val substitute = target as CashOutDetailActivity
        if (null != serializationService) {
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<CrashOutDetailModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'CashOutDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.cashModel = serializationService!!.parseObject(substitute.intent.getStringExtra("cashModel"), object : TypeWrapper<CrashProfitItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'cashModel' in class 'CashOutDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
