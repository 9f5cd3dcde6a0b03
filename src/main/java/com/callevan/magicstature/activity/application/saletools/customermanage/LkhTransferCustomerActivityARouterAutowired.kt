/*
 * Injects the activity's @Autowired field. inject looks up ARouter's SerializationService, then
 * parses the activity intent's "detailModel" string extra into a SkillerDetailModel. Without that
 * service it only logs an error, and detailModel keeps its default instance.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

// ARouter locates this class by name, so it keeps the generated form
class `LkhTransferCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The service is looked up again on every inject call; the field only carries it within
        // that call.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other object.
        val substitute: LkhTransferCustomerActivity = `object` as LkhTransferCustomerActivity
        if (null != serializationService) {
            substitute.detailModel = serializationService!!.parseObject(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<SkillerDetailModel?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'LkhTransferCustomerActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
