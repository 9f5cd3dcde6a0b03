/*
 * When ARouter injects into a SelectOperTimeActivity, this fills its skillid and starttime from
 * the launching Intent. Each field keeps its current value if the matching extra is missing, and
 * starttime also keeps it when the Intent has no extras Bundle.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectOperTimeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute =
                `object` as SelectOperTimeActivity
        //获取Intent中的对象
        substitute.skillid =
                substitute.intent.getIntExtra("skillid", substitute.skillid)
        substitute.starttime =
                if (null == substitute.intent.extras) substitute.starttime else substitute.intent.extras!!
                        .getString("starttime", substitute.starttime)
    }
}
