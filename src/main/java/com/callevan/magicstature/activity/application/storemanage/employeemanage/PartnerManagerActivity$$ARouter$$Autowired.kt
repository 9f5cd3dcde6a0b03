/*
 * Copies the "showAdd" and "showTips" intent extras into a PartnerManagerActivity's fields when
 * ARouter calls inject on it.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerManagerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or not a PartnerManagerActivity.
        val substitute: PartnerManagerActivity = target as PartnerManagerActivity

        // Each field's current value is the default, so a missing extra leaves that field
        // unchanged.
        substitute.showAdd = substitute.intent.getBooleanExtra("showAdd", substitute.showAdd)
        substitute.showTips = substitute.intent.getIntExtra("showTips", substitute.showTips)
    }
}
