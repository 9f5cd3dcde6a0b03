/*
 * Fills the model field of an AssetsOrderDetailActivity from its launch intent. It parses the
 * "model" string extra into a LedgerListModel through ARouter's SerializationService, or logs an
 * error if no such service is found.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.mainpage.LedgerListModel

class `AssetsOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The service is looked up again on every inject call, and is null when none is
        // registered.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type throws ClassCastException here.
        val target = `object` as AssetsOrderDetailActivity
        val substitute = target.intent
        if (null != serializationService) {
            // If the extra is absent, getStringExtra gives null, and that null is passed to
            // parseObject.
            target.model = serializationService!!.parseObject<LedgerListModel>(substitute.getStringExtra("model"), object : TypeWrapper<LedgerListModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'AssetsOrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
