/*
 * Copies the "lat" and "lon" Intent extras into a SelectLocationActivity when ARouter injects it,
 * and keeps the activity's current values when an extra is absent.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectLocationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than SelectLocationActivity makes this cast throw ClassCastException.
        val substitute = target as SelectLocationActivity
        substitute.run {
            lat = substitute.intent.getDoubleExtra("lat", lat)
            lon = substitute.intent.getDoubleExtra("lon", lon)
        }
    }
}
