/*
 * Implements ARouter's ISyringe for RemarkActivity. inject receives the target object, casts it
 * and writes its public remark field directly.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "remark" extra of the launching intent into RemarkActivity.
class `RemarkActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a RemarkActivity throws ClassCastException here.
        val target = `object` as RemarkActivity
        // A missing extra becomes an empty string, and saveClick rejects that until the user types
        // something.
        target.remark = target.intent.getStringExtra("remark") ?: ""
    }
}
