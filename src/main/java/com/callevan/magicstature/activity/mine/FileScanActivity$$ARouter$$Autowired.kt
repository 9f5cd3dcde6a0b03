/*
 * Injects FileScanActivity's url from the "url" extra of the intent that launched it. If the
 * extras or the key are absent, url keeps its current value.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
open class `FileScanActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FileScanActivity = target as FileScanActivity
        // The getString default covers a missing key, and the elvis covers a null extras bundle;
        // both fall back to the current url.
        substitute.url = substitute.getIntent().getExtras()?.getString("url", substitute.url) ?: substitute.url
    }

}
