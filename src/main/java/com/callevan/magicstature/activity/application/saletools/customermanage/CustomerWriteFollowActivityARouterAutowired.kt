/*
 * Fills CustomerWriteFollowActivity's model and followModel from the launching intent's string
 * extras of the same names. Each extra is parsed into its declared type by ARouter's
 * SerializationService. If no such service can be found, the fields keep their values and only an
 * error is logged.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel

class `CustomerWriteFollowActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call and is null when none is registered.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other class.
        val substitute = target as CustomerWriteFollowActivity
        val service = serializationService
        // The field is replaced by the parse result, which also overwrites the activity's default
        // instance.
        if (service != null) {
            substitute.model = service.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<CustomerItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'CustomerWriteFollowActivity' " +
                        ", then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (service != null) {
            substitute.followModel = service.parseObject(
                substitute.intent.getStringExtra("followModel"),
                object : TypeWrapper<CustomerFollowItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'followModel' in class 'CustomerWriteFollowActivity' " +
                        ", then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
