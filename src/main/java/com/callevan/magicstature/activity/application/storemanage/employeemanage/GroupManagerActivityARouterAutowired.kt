/*
 * Fills GroupManagerActivity's storeId and groupId from the launching intent's Int extras. Each
 * field keeps its current value, 0 by default, when the extra is absent.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a GroupManagerActivity.
        val substitute = target as GroupManagerActivity
        substitute.storeId = target.intent.getIntExtra("storeId", substitute.storeId)
        substitute.groupId = target.intent.getIntExtra("groupId", substitute.groupId)
    }
}
