/*
 * Copies route extras into a ContractCustomerListActivity's fields during ARouter injection, so
 * the cast throws for any other target. Each field passes its current value as the default, so an
 * absent extra leaves it unchanged.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `ContractCustomerListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContractCustomerListActivity
        substitute.startDate = if (null == substitute.intent.extras) substitute.startDate else substitute.intent.extras!!.getString("startDate", substitute.startDate)
        substitute.endDate = if (null == substitute.intent.extras) substitute.endDate else substitute.intent.extras!!.getString("endDate", substitute.endDate)
        // getIntExtra returns the default when the intent has no extras, so ints need no null
        // check, unlike the string fields.
        substitute.packageId = substitute.intent.getIntExtra("packageId", substitute.packageId)
        substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
        substitute.contractName = if (null == substitute.intent.extras) substitute.contractName else substitute.intent.extras!!.getString("contractName", substitute.contractName)
    }

}
