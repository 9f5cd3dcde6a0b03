/*
 * Fills CersActivity.cersObjcet from the launching intent by looking up ARouter's
 * SerializationService and parsing the "cersObjcet" string extra as a TransCersModel. Without that
 * service it only logs an error, and the field keeps its default.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CersActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val targetExt = target as CersActivity
        if (null != service) {
            // The anonymous TypeWrapper carries the generic type to the parser, and the extra key
            // must match the spelling the caller uses.
            targetExt.cersObjcet = service.parseObject(targetExt.intent.getStringExtra("cersObjcet"), object : TypeWrapper<TransCersModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'cersObjcet' in class 'CersActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
