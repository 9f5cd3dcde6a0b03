/*
 * Reads the "model" and "followModel" intent extras as strings. It turns them into
 * CustomerItemModel and CustomerFollowItemModel objects through ARouter's SerializationService and
 * stores them on CustomerInputProblemActivity. The service is looked up again on every inject
 * call. When no service is found, both fields keep their defaults and one error is logged per
 * field.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel

class `CustomerInputProblemActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target: CustomerInputProblemActivity = o as CustomerInputProblemActivity
        target.apply {
            if (serializationService != null) {
                // The anonymous TypeWrapper subclass carries the generic target type, so the
                // parser knows which class to build from the JSON string.
                model = serializationService!!.parseObject(
                    target.intent.getStringExtra("model"),
                    object : TypeWrapper<CustomerItemModel?>() {}.type
                )
            } else {
                Log.e(
                    "ARouter::",
                    "You want automatic inject the field 'model' in class 'CustomerInputProblemActivity' , then you should implement 'SerializationService' to support object auto inject!"
                )
            }

            if (serializationService != null) {
                // Whatever lands here, null included, decides whether the activity's commitClick
                // adds a new problem or updates an existing one.
                followModel = serializationService!!.parseObject(
                    target.intent.getStringExtra("followModel"),
                    object : TypeWrapper<CustomerFollowItemModel?>() {}.type
                )
            } else {
                Log.e(
                    "ARouter::",
                    "You want automatic inject the field 'followModel' in class 'CustomerInputProblemActivity' , then you should implement 'SerializationService' to support object auto inject!"
                )
            }
        }
    }
}
