/*
 * Fills a WelfareOrderAddressEditActivity's fields from the string extras of its intent. inject
 * first looks up ARouter's SerializationService. It then asks that service to parse the extras for
 * the three city fields and the model field into their declared types. The address and location
 * extras are copied straight across as strings. With no serialization service registered, each of
 * those four object fields is left untouched and an error is logged, but address and location are
 * still set.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.erp.MSCityModel

/** Injects the activity's autowired fields from its intent extras. */
class `WelfareOrderAddressEditActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Reassigned on every inject call; null when ARouter finds no SerializationService
     * implementation.
     */
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is handed any other kind of object.
        val substitute = `object` as WelfareOrderAddressEditActivity
        if (null != serializationService) {
            // A null result from parseObject keeps the field's value.
            (serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("city1"),
                object : TypeWrapper<MSCityModel?>() {
                }.type
            ) as MSCityModel?)?.let { substitute.city1 = it }
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'city1' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        if (null != serializationService) {
            (serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("city2"),
                object : TypeWrapper<MSCityModel?>() {
                }.type
            ) as MSCityModel?)?.let { substitute.city2 = it }
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'city2' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        if (null != serializationService) {
            (serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("city3"),
                object : TypeWrapper<MSCityModel?>() {
                }.type
            ) as MSCityModel?)?.let { substitute.city3 = it }
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'city3' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        // Unlike the parsed fields, these string fields are always overwritten, so a missing extra
        // sets them to null.
        substitute.address = substitute.getIntent().getStringExtra("address")

        substitute.location = substitute.getIntent().getStringExtra("location")

        // Same pattern as the cities, with an anonymous TypeWrapper subclass giving the service
        // OrderDetailModel as the target type.
        if (null != serializationService) {
            (serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("model"),
                object : TypeWrapper<OrderDetailModel?>() {
                }.type
            ) as OrderDetailModel?)?.let { substitute.model = it }
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
