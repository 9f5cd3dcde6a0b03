/*
 * Injects detailModel into CustomerEditActivity. It looks up ARouter's SerializationService,
 * parses the detailModel intent extra into a CustomerDetailModel and assigns the result to the
 * activity. Without a registered service it only logs an error, leaving the field as it was.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `CustomerEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        var substitute: CustomerEditActivity = target as CustomerEditActivity
        if (serializationService != null) {
            // A null parse result leaves the activity's current model in place.
            serializationService!!.parseObject<CustomerDetailModel>(
                substitute.getIntent().getStringExtra("detailModel"),
                object :
                    TypeWrapper<CustomerDetailModel>() {}.type
            )?.let { substitute.detailModel = it }
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'CustomerEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
