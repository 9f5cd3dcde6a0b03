/*
 * Copies the "orderCode" extra of the launching intent into an AfterSaleActivity.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name, so it keeps the generated form.
class `AfterSaleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast with a ClassCastException.
        val substitute = target as AfterSaleActivity
        // Writes only when the extra exists, so the field keeps its default otherwise.
        substitute.intent.getStringExtra("orderCode")?.let { substitute.orderCode = it }
    }
}
