/*
 * Copies launch Intent extras into a CustomerDetailsActivity's fields when ARouter calls inject.
 * The int isDoctor is read directly. detailsModel and model are parsed from string extras by a
 * SerializationService fetched from ARouter. If no such service is found, both object fields keep
 * their values and an error is logged for each.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up on every inject, so both null checks below use the result of
        // this lookup.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a CustomerDetailsActivity.
        val substitute = target as CustomerDetailsActivity
        // The field's current value is the default, so a missing "isDoctor" extra leaves it
        // unchanged.
        substitute.isDoctor = substitute.intent.getIntExtra("isDoctor", substitute.isDoctor)
        if (null != serializationService) {
            // A missing extra passes null to parseObject, and what that yields is up to the
            // service.
            substitute.detailsModel = serializationService!!.parseObject(substitute.intent.getStringExtra("detailsModel"), object : TypeWrapper<CustomerItemModel?>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailsModel' in class 'CustomerDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            // Same pattern as detailsModel, but the string is parsed to CustomerItemModelNew.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModelNew?>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'CustomerDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
