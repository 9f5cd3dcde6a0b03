/*
 * Fills the model field of an AssetsOrderDetailActivity from the intent that launched it. inject
 * looks up ARouter's SerializationService, reads the "model" string extra and parses it into a
 * LedgerListModel. If no service is registered, it only logs an error and leaves the field
 * unchanged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.mainpage.LedgerListModel
import com.callevan.magicstature.activity.application.dataai.AssetsOrderDetailActivity

// ARouter looks this class up by name, so it keeps the generated name.
class `AssetsOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Fetched again on every inject call, so a service registered after an earlier call is still
     * used.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target of another type throws ClassCastException here.
        val substitute = target as AssetsOrderDetailActivity
        // Field
        val service = serializationService
        if (service != null) {
            substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<LedgerListModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'AssetsOrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }
}
