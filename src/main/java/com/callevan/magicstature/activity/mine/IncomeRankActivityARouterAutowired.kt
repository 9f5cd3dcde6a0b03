/*
 * Copies the launching intent's extras into an `IncomeRankActivity`'s fields. The extras are the
 * int `queryStoreId`, the string `time`, and `model`, which is parsed from a string extra by
 * ARouter's `SerializationService`. Each field's current value serves as the default when its
 * extra is absent.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IncomeRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The service is looked up again on every injection.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as IncomeRankActivity
        activity.queryStoreId = activity.intent.getIntExtra("queryStoreId", activity.queryStoreId)
        // With no extras bundle at all, `time` keeps its existing value.
        activity.time = if (activity.intent.extras == null) activity.time else activity.intent.extras!!.getString("time", activity.time)

        val service = serializationService
        if (service != null) {
            // The anonymous `TypeWrapper` subclass carries the `MonthIncomeModel` type to the
            // parser.
            activity.model = service.parseObject(activity.intent.getStringExtra("model"), object : TypeWrapper<MonthIncomeModel>() {}.type)
        } else {
            // Without a serialization service, `model` keeps its default `MonthIncomeModel` and
            // only this error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'IncomeRankActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
