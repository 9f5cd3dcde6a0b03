/*
 * Injects routed extras into CustomerServiceActivity. inject looks up the serialization service,
 * casts the target, and reads the "customerId" int extra, keeping the field's current value (-1 by
 * default) when the extra is absent.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `CustomerServiceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as CustomerServiceActivity
    target.customerId = target.intent.getIntExtra("customerId", target.customerId)
  }
}
