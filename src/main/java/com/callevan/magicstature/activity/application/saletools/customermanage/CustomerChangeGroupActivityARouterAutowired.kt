/*
 * Copies intent extras into the activity's fields. The two object fields are parsed from JSON
 * strings by the SerializationService found through ARouter. The four int fields use getIntExtra
 * with each field's current value as the default. The activity's fields hold whatever this writes,
 * so they are only filled once inject has run.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetModel

class `CustomerChangeGroupActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target makes the !! below throw.
        val substitute = target as CustomerChangeGroupActivity?
        if (null != serializationService) {
            substitute!!.partnerResult = serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("partnerResult"), object :
                    TypeWrapper<PartnerSetModel?>() {

                }.getType()
            )
        } else {
            // Without a serialization service, partnerResult and partnerModel both stay null, and
            // only this log is written.
            Log.e(
                "ARouter::", "You want automatic inject the field 'partnerResult' in class 'CustomerChangeGroupActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Passing the field as the default keeps its initial value when the extra is absent:
        // groupid, careEmployeeId and beautyEmployeeId stay 0, and clickIndex stays 1.
        substitute!!.groupid = substitute.getIntent().getIntExtra("groupid", substitute.groupid)
        substitute!!.careEmployeeId =
            substitute.getIntent().getIntExtra("careEmployeeId", substitute.careEmployeeId)
        substitute!!.beautyEmployeeId =
            substitute.getIntent().getIntExtra("beautyEmployeeId", substitute.beautyEmployeeId)
        substitute!!.clickIndex =
            substitute.getIntent().getIntExtra("clickIndex", substitute.clickIndex)
        if (null != serializationService) {
            substitute!!.partnerModel = serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("partnerModel"), object :
                    TypeWrapper<PartnerItemModel?>() {

                }.getType()
            )
        } else {
            Log.e(
                "ARouter::", "You want automatic inject the field 'partnerModel' in class 'CustomerChangeGroupActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
