package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CersActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val substitute = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = substitute
        val targetExt = target as CersActivity
        if (null != substitute) {
            // The extra is read as a JSON string and parsed into TransCersModel. Without a
            // registered SerializationService, only an error is logged and the field keeps its
            // default.
            targetExt.cersObjcet = substitute.parseObject(targetExt.intent.getStringExtra("cersObjcet"), object : TypeWrapper<TransCersModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'cersObjcet' in class 'CersActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
