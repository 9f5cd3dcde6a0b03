/*
 * Copies the "index" int extra into EmployeeOrderManagerActivity.index, and keeps the field's
 * current value when the extra is absent. inject expects a target of that activity type; any other
 * type makes the cast throw.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmployeeOrderManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmployeeOrderManagerActivity
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
