/*
 * Fills VideoPlay2Activity's id, detail, details, employeeId, classifyId and mySelf fields from
 * its launch intent when ARouter calls inject.
 */
package com.callevan.magicstature.activity.trends

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the "$$ARouter$$Autowired" name suffix
class `VideoPlay2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything other than a VideoPlay2Activity.
        val substitute = target as VideoPlay2Activity
        // Each field's current value is the default, so a missing extra leaves the field
        // unchanged.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id)
        // getExtras() may return null, so the String fields are read only when a Bundle exists;
        // otherwise they keep their values.
        substitute.detail = if (substitute.getIntent().getExtras() == null) substitute.detail else substitute.getIntent().getExtras()!!.getString(
            "detail",
            substitute.detail
        )
        substitute.details = if (substitute.getIntent().getExtras() == null) substitute.details else substitute.getIntent().getExtras()!!.getString(
            "details",
            substitute.details
        )
        substitute.employeeId = substitute.getIntent().getIntExtra("employeeId", substitute.employeeId)
        substitute.classifyId = substitute.getIntent().getIntExtra("classifyId", substitute.classifyId)
        substitute.mySelf = substitute.getIntent().getIntExtra("mySelf", substitute.mySelf)
    }
}
