/*
 * Copies the launch intent's extras into AddressActivity's fields, in the style of an ARouter
 * Autowired injector. inject first looks up a SerializationService through ARouter. If one is
 * found, it parses city1, city2 and city3 from their JSON string extras into MSCityModel. Without
 * a service, it logs one error per field and leaves those fields unchanged. address and location
 * are plain string extras that keep their current values when absent.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Looked up again on every inject call instead of being cached across calls.
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not an AddressActivity.
        val substitute = target as AddressActivity
        val service = serializationService
        if (service != null) {
            substitute.city1 = service.parseObject(
                substitute.intent.getStringExtra("city1"),
                object : TypeWrapper<MSCityModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'city1' in class 'AddressActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (service != null) {
            substitute.city2 = service.parseObject(
                substitute.intent.getStringExtra("city2"),
                object : TypeWrapper<MSCityModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'city2' in class 'AddressActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (service != null) {
            substitute.city3 = service.parseObject(
                substitute.intent.getStringExtra("city3"),
                object : TypeWrapper<MSCityModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'city3' in class 'AddressActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // A missing extra leaves the field's current value, so the activity's default empty string
        // is kept.
        substitute.address = substitute.intent.getStringExtra("address") ?: substitute.address
        substitute.location = substitute.intent.getStringExtra("location") ?: substitute.location
    }
}
