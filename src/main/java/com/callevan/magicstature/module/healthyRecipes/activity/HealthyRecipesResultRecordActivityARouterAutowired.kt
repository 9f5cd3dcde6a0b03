/*
 * Fills HealthyRecipesResultRecordActivity's customerId from the launching intent when ARouter
 * injects it, through ARouter.inject in the activity's initView.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<Activity>$$ARouter$$Autowired"
public class `HealthyRecipesResultRecordActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
        target as HealthyRecipesResultRecordActivity
        // Keeps the field's current value when there are no extras or no "customerId" key.
        target.customerId = target.intent.extras?.getString("customerId", target.customerId) ?: target.customerId
    }
}
