/*
 * Copies launch extras from a CustomerChangeSelectPersonActivity's intent into its fields when
 * inject is called. The integer fields keep their current values if an extra is absent.
 * partnerModel is parsed from a string extra only when a SerializationService is found; otherwise
 * an error is logged and the field is left unchanged.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel

class `CustomerChangeSelectPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on each inject call, so the null check below uses the
        // current result.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as CustomerChangeSelectPersonActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.customerCount = substitute.intent.getIntExtra("customerCount", substitute.customerCount)
        if (null != serializationService) {
            substitute.partnerModel = serializationService!!.parseObject(
                substitute.intent.getStringExtra("partnerModel"),
                object : TypeWrapper<PartnerItemModel?>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'partnerModel' in class 'CustomerChangeSelectPersonActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
