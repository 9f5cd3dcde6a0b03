/*
 * Copies the int extras "employeeId" and "newsOperationId" into SystemNotificationDealWithActivity
 * when ARouter.inject runs; each field keeps its current value when its extra is missing.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `SystemNotificationDealWithActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SystemNotificationDealWithActivity
    substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId)
    // Read separately from employeeId, so one extra can be present while the other falls back to
    // the field's value.
    substitute.newsOperationId = substitute.intent.getIntExtra("newsOperationId", substitute.newsOperationId)
  }
}
