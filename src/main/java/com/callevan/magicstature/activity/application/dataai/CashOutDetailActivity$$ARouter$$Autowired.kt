/*
 * Fills two fields of CashOutDetailActivity from the intent that launched it. The "model" extra is
 * parsed into a CrashOutDetailModel, and the "cashModel" extra into a CrashProfitItemModel, both
 * through ARouter's SerializationService. When the service lookup returns null, neither field is
 * assigned, so each keeps its initial value, and one error is logged per field.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.crash.CrashOutDetailModel
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel

// ARouter looks this class up by name to inject the @Autowired fields
class `CashOutDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Holds the looked-up service so the second field's block can read it from here rather than
     * from the local.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws if inject is called with any other kind of object, so this syringe works
        // only for CashOutDetailActivity.
        target as CashOutDetailActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser
            // knows which class to build from the JSON string.
            target.model = service.parseObject(target.intent.getStringExtra("model"),
                object : TypeWrapper<CrashOutDetailModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'CashOutDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        val serializationService = this.serializationService
        if (serializationService != null) {
            target.cashModel = serializationService.parseObject(target.intent.getStringExtra("cashModel"),
                object : TypeWrapper<CrashProfitItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'cashModel' in class 'CashOutDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
