/*
 * Copies four string extras from the launching intent into the success activity's autowired
 * fields. When the intent has no extras bundle, each field keeps its empty-string default.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired".
class `CustomerTransferSucessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as CustomerTransferSucessActivity
        // getString with a default returns the field's current value when the key is missing or
        // holds null, so a field can never become null here.
        t.storeName =
            if (t.intent.extras == null) t.storeName else t.intent.extras!!.getString("storeName", t.storeName)
        t.newJob =
            if (t.intent.extras == null) t.newJob else t.intent.extras!!.getString("newJob", t.newJob)
        t.newRole =
            if (t.intent.extras == null) t.newRole else t.intent.extras!!.getString("newRole", t.newRole)
        t.workType =
            if (t.intent.extras == null) t.workType else t.intent.extras!!.getString("workType", t.workType)
    }
}
