/*
 * Copies intent extras into CustomerChangeGroupActivity's fields. The two object fields are parsed
 * from JSON strings through the SerializationService that ARouter provides, and the four Int
 * fields are read directly.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's fields
class `CustomerChangeGroupActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up on every inject; when none is registered, both object fields keep their
        // current values and an error is logged instead.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as CustomerChangeGroupActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the generic type so the parser knows to
            // build a PartnerSetModel.
            substitute.partnerResult = serializationService!!.parseObject(substitute.intent.getStringExtra("partnerResult"), object : TypeWrapper<PartnerSetModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'partnerResult' in class 'CustomerChangeGroupActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Each Int falls back to the field's current value, so a missing extra keeps its default,
        // such as 0 for groupid and 1 for clickIndex.
        substitute.groupid = substitute.intent.getIntExtra("groupid", substitute.groupid)
        substitute.careEmployeeId = substitute.intent.getIntExtra("careEmployeeId", substitute.careEmployeeId)
        substitute.beautyEmployeeId = substitute.intent.getIntExtra("beautyEmployeeId", substitute.beautyEmployeeId)
        substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)
        if (null != serializationService) {
            substitute.partnerModel = serializationService!!.parseObject(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<PartnerItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'partnerModel' in class 'CustomerChangeGroupActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
