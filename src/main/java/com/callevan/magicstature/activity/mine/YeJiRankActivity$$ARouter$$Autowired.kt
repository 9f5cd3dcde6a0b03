/*
 * When ARouter injects YeJiRankActivity, this copies its intent extras into the activity's fields.
 * queryStoreId and time are read directly. model is parsed from a JSON string through the app's
 * SerializationService, so that service must be registered for model to be filled.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies "queryStoreId", "time" and the JSON "model" (a MonthModel) into the activity. Missing
 * extras keep the current values.
 */
class `YeJiRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as YeJiRankActivity
        activity.queryStoreId = activity.intent.getIntExtra("queryStoreId", activity.queryStoreId)
        // getString with a default needs a non-null Bundle, so the current time is kept when there
        // are no extras.
        activity.time = if (activity.intent.extras == null) activity.time else activity.intent.extras!!.getString("time", activity.time)

        val service = serializationService
        if (service != null) {
            // A null result from parseObject leaves the current MonthModel in place.
            activity.model = service.parseObject(activity.intent.getStringExtra("model"), object : TypeWrapper<MonthModel>() {}.type) ?: activity.model
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'YeJiRankActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
