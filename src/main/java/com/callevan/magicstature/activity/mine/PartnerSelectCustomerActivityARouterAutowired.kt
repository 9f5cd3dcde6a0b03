/*
 * ARouter ISyringe that fills PartnerSelectCustomerActivity's @Autowired fields from its launching
 * Intent. The ints queryStoreId and clickIndex are read directly. partnerModel is parsed from the
 * "partnerModel" string extra through the app's SerializationService. inject casts its target to
 * that activity, so any other type throws ClassCastException.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {


    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PartnerSelectCustomerActivity
        // The field's current value is the default, so a missing extra keeps 0 and 1.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)

        if (serializationService != null) {
            // Without a SerializationService it only logs, leaving partnerModel null, which makes
            // requestData throw at its !!.
            substitute.partnerModel = serializationService!!.parseObject<PartnerItemModel>(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<PartnerItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'partnerModel' in class 'PartnerSelectCustomerActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
