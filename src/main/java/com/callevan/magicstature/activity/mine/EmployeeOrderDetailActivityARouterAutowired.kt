/*
 * Copies the "orderCode", "expressCompanyName" and "expressNo" string extras from an
 * EmployeeOrderDetailActivity's launching intent into its fields when ARouter calls inject.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the fields of EmployeeOrderDetailActivity.
 */
class `EmployeeOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type.
        val substitute = target as EmployeeOrderDetailActivity
        // Each !! throws NullPointerException if its extra is absent, leaving any later fields
        // unset.
        substitute.orderCode = substitute.intent.getStringExtra("orderCode")!!
        substitute.expressCompanyName = substitute.intent.getStringExtra("expressCompanyName")!!
        substitute.expressNo = substitute.intent.getStringExtra("expressNo")!!
    }
}
