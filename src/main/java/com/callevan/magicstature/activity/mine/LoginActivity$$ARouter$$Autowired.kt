/*
 * Fills a LoginActivity's annotated fields from the extras it was launched with when ARouter
 * injects it. inject casts the target to LoginActivity, so any other type throws
 * ClassCastException. Each field keeps its current value when its key is absent.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        // String extras are read only when the intent has an extras bundle. getString with a
        // default returns the field's own value when the key is missing.
        substitute.phoneNum = if (substitute.intent.extras == null) substitute.phoneNum else substitute.intent.extras!!.getString("phoneNum", substitute.phoneNum)
        substitute.monthReportTime = if (substitute.intent.extras == null) substitute.monthReportTime else substitute.intent.extras!!.getString("monthReportTime", substitute.monthReportTime)
        substitute.storeids = if (substitute.intent.extras == null) substitute.storeids else substitute.intent.extras!!.getString("storeids", substitute.storeids)
        // Int and Boolean fields use the intent's typed getters, with the field's current value as
        // the default.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        substitute.mediatype = substitute.intent.getIntExtra("mediatype", substitute.mediatype)
        substitute.isFromWx = substitute.intent.getBooleanExtra("isFromWx", substitute.isFromWx)
        substitute.activityId = substitute.intent.getIntExtra("activityId", substitute.activityId)
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
    }
}
