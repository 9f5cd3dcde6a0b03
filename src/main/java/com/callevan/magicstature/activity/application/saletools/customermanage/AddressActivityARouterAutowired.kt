/*
 * Fills AddressActivity's fields from the launching intent. The three MSCityModel fields are
 * parsed from JSON string extras through ARouter's SerializationService. address and location are
 * read as plain strings and keep their current values when absent. With no SerializationService
 * registered, each model field is skipped and an error is logged.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up on every inject call; it is null when no SerializationService implementation
        // is registered.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an AddressActivity.
        val substitute = target as AddressActivity
        if (serializationService != null) {
            // A missing or unparsable extra keeps city1 as it is, while city2 and city3 accept
            // null.
            (serializationService!!.parseObject(
                substitute.intent.getStringExtra("city1"), object : TypeWrapper<MSCityModel>() {}.type
            ) as MSCityModel?)?.let { substitute.city1 = it }
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'city1' in class 'AddressActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Each model field checks the service on its own, so a missing service produces one log
        // line per field, three in all.
        if (serializationService != null) {
            substitute.city2 = serializationService!!.parseObject(
                substitute.intent.getStringExtra("city2"), object : TypeWrapper<MSCityModel>() {}.type
            ) as MSCityModel?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'city2' in class 'AddressActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (serializationService != null) {
            substitute.city3 = serializationService!!.parseObject(
                substitute.intent.getStringExtra("city3"), object : TypeWrapper<MSCityModel>() {}.type
            ) as MSCityModel?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'city3' in class 'AddressActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // getString with a default also keeps the current value when the key is absent or maps to
        // null, not only when there are no extras.
        substitute.address = if (substitute.intent.extras == null) substitute.address else
        substitute.intent.extras!!.getString("address", substitute.address)
        substitute.location = if (substitute.intent.extras == null) substitute.location else
        substitute.intent.extras!!.getString("location", substitute.location)
    }
}
