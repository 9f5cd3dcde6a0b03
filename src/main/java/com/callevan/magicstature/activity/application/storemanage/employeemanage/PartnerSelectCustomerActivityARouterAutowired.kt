/*
 * Fills PartnerSelectCustomerActivity's injectable fields from its launching intent. queryStoreId
 * and clickIndex are read as int extras, with the fields' current values as defaults. partnerModel
 * is parsed from a JSON string extra through ARouter's SerializationService, which is looked up
 * again on each inject call. When no such service is registered, partnerModel is left unchanged
 * and an error is logged.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * ARouter serialization service.
     */
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting throws if inject is handed any other object.
        val substitute = target as PartnerSelectCustomerActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)
        if (null != serializationService) {
            substitute.partnerModel =
                serializationService!!.parseObject(substitute.intent.getStringExtra("partnerModel"),
                    object : TypeWrapper<PartnerItemModel?>() {}.type)
        } else {
            Log.e("ARouter::",
                "You want automatic inject the field 'partnerModel' in class 'PartnerSelectCustomerActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
