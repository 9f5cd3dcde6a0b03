/*
 * Fills SettingActivity's model field from its launching intent when ARouter calls inject on that
 * activity. It fetches the SerializationService through ARouter, casts the target, parses the JSON
 * extra and logs an error if no service is registered.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.mainpage.MindeModel

class `SettingActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Fetched again on every inject call, and null if no SerializationService implementation is
     * registered.
     */
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any object other than a SettingActivity throws ClassCastException here.
        val substitute = `object` as SettingActivity
        // Reads the "model" extra as JSON and parses it into MindeModel; without one the model stays.
        substitute.model =
            if (null != serializationService) serializationService!!.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<MindeModel?>() {}.type
            ) ?: substitute.model else substitute.model
        // This only logs, and the model field keeps its current value.
        if (null == serializationService) {
            Log.e(
                "ARouter::",
                "You want automatic inject the field '" + "model" + "' in class 'SettingActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
