/*
 * Copies route extras from the launching intent of an AttendanceSheetHistoryActivity into its
 * @Autowired fields, and keeps a field's current value when its extra is absent. Plain values are
 * read straight from the intent. The model field is parsed from a string extra through the
 * SerializationService that is looked up from ARouter at the start of each inject call.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AttendanceSheetHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any other object.
        val target = `object` as AttendanceSheetHistoryActivity
        target.storeId = target.intent.getIntExtra("storeId", target.storeId)
        // getString with a default returns the current titleStr when the key is missing. The null
        // check on extras covers intents that carry no extras at all.
        target.titleStr = if (null == target.intent.extras) target.titleStr else target.intent.extras!!.getString(
            "titleStr",
            target.titleStr
        )
        target.storeName = if (null == target.intent.extras) target.storeName else target.intent.extras!!.getString(
            "storeName",
            target.storeName
        )
        // If parseObject returns null, the elvis operator keeps the existing model, so the default
        // AttendanceSheetModel stays in place.
        target.model = if (null != serializationService) serializationService!!.parseObject(
            target.intent.getStringExtra("model"),
            object : TypeWrapper<AttendanceSheetModel?>() {}.type
        ) ?: target.model else {
            // Without a serialization service, only an error is logged and model keeps its value.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'AttendanceSheetHistoryActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
            target.model
        }
    }

}
