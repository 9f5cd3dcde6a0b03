/*
 * When ARouter injects into a FerrisWebActivity, this copies the "activityid" string from the
 * activity's intent extras into its activityid field.
 */
package com.callevan.magicstature.fragment.mainpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FerrisWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as FerrisWebActivity
        // With no extras, or no such key, the field keeps its current value.
        substitute.activityid = substitute.intent.extras?.getString("activityid",substitute.activityid) ?:  substitute.activityid
    }
}
