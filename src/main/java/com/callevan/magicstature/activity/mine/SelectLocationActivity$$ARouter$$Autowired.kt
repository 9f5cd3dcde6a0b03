/*
 * Copies the "lat" and "lon" double extras from the launching intent into a
 * SelectLocationActivity, keeping each field's current value when its extra is missing, and looks
 * up ARouter's SerializationService first.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name when injecting SelectLocationActivity
class `SelectLocationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a SelectLocationActivity, or this cast throws ClassCastException.
        val substitute = target as SelectLocationActivity

        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
        substitute.lon = substitute.intent.getDoubleExtra("lon", substitute.lon)

    }
}
