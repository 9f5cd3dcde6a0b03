/*
 * Fills PartnerSetActivity's fields from the Intent that launched it. Three int fields are copied
 * straight from extras, and partnerModel is parsed from a string extra through ARouter's
 * SerializationService, which is looked up again on every inject call.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PartnerSetActivity
        // Passing the current field value as the default keeps that value when the extra is
        // absent; the next two lines work the same way.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.careEmployeeId = substitute.intent.getIntExtra("careEmployeeId", substitute.careEmployeeId)
        substitute.beautyEmployeeId = substitute.intent.getIntExtra("beautyEmployeeId", substitute.beautyEmployeeId)
        if (null != serializationService) {
            // partnerModel is set only when a SerializationService is registered; otherwise the
            // field keeps its value and the error below is logged.
            substitute.partnerModel = serializationService!!.parseObject<PartnerItemModel?>(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<PartnerItemModel?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'partnerModel' in class 'PartnerSetActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
