/*
 * Copies intent extras into the matching PersonSalaryDetailsActivity fields, and a field keeps its
 * current value when its extra is absent. The target must be a PersonSalaryDetailsActivity, or the
 * cast throws ClassCastException.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonSalaryDetailsActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService?= null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PersonSalaryDetailsActivity = target as PersonSalaryDetailsActivity
        // String fields check for a null extras bundle first, because getString(key, default)
        // needs a bundle; when the key is missing, that default is the field's current value.
        substitute.timeStr = if (substitute.intent.extras == null) substitute.timeStr else substitute.intent.extras!!.getString("timeStr", substitute.timeStr)
        substitute.endTime = if (substitute.intent.extras == null) substitute.endTime else substitute.intent.extras!!.getString("endTime", substitute.endTime)
        // getIntExtra returns the given default both when the key is absent and when there are no
        // extras at all.
        substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId)
        substitute.employeeName = if (substitute.intent.extras == null) substitute.employeeName else substitute.intent.extras!!.getString("employeeName", substitute.employeeName)
        substitute.monthStr = if (substitute.intent.extras == null) substitute.monthStr else substitute.intent.extras!!.getString("monthStr", substitute.monthStr)
        substitute.yearStr = if (substitute.intent.extras == null) substitute.yearStr else substitute.intent.extras!!.getString("yearStr", substitute.yearStr)
        substitute.storeFlag = substitute.intent.getIntExtra("storeFlag", substitute.storeFlag)
    }

}
