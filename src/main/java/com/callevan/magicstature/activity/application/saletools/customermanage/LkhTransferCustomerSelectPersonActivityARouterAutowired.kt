/*
 * Fills a LkhTransferCustomerSelectPersonActivity's fields from its launch intent. It copies two
 * int extras, then turns a string extra into a PartnerItemModel using ARouter's
 * SerializationService, or logs an error when no such service is found.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel

// named as ARouter looks it up (<class>$$ARouter$$Autowired)
class `LkhTransferCustomerSelectPersonActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        // The service is looked up again on every inject call rather than cached across instances.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with a ClassCastException.
        val substitute = target as LkhTransferCustomerSelectPersonActivity

        // The field's current value is the default, so a missing extra leaves the field unchanged.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)

        substitute.customerCount = substitute.intent.getIntExtra("customerCount", substitute.customerCount)

        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic type PartnerItemModel?
            // available at runtime for the parser.
            substitute.partnerModel = serializationService!!.parseObject(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<PartnerItemModel?>() {}.getType())
        } else {
            // On this path partnerModel keeps whatever value it already had.
            Log.e("ARouter::", "You want automatic inject the field 'partnerModel' in class 'LkhTransferCustomerSelectPersonActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
