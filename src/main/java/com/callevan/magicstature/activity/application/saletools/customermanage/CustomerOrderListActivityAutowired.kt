/*
 * Copies the customerId and customerName intent extras into CustomerOrderListActivity's fields
 * when ARouter injects it, keeping each field's current value when its extra is missing.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: CustomerOrderListActivity = target as CustomerOrderListActivity
    substitute.customerId = substitute.intent.getIntExtra("customerId",substitute.customerId)
    // A missing extras bundle and a null string both fall back to the existing name.
    substitute.customerName = substitute.intent.extras?.getString("customerName",substitute.customerName) ?: substitute.customerName
  }
}
