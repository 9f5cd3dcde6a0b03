/*
 * Fills OrderSelectCustomerActivity's queryStoreId from the intent's "queryStoreId" int extra
 * during inject. The target must be that activity, and when the extra is missing the field keeps
 * its current value.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderSelectCustomerActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
