/*
 * Copies the int extra "customerId" from the launching intent into
 * CustomerTagDetailsActivity.customerId, keeping the field's current value when the extra is
 * absent, and also looks up ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerTagDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerTagDetailsActivity
    substitute.customerId = substitute.intent.getIntExtra("customerId", substitute.customerId)
  }
}
