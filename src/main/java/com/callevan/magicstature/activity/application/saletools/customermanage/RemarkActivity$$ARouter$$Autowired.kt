/*
 * Fills RemarkActivity's remark field from the launching intent's extras when ARouter injects
 * autowired fields, reading the "remark" key with the field's current value as the fallback.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(activity: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = activity as RemarkActivity
        // With no extras, or no "remark" key, the field keeps its existing value, which starts as
        // an empty string.
        substitute.remark = if (substitute.intent.extras == null) substitute.remark else substitute.intent.extras!!.getString("remark", substitute.remark)
    }
}
