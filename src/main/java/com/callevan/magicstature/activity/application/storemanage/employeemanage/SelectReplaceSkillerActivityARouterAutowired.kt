/*
 * Copies the int extras "storeId", "selectedId" and "employeeId" from the launching intent into
 * the activity's fields. When an extra is missing, the field keeps its current value, 0.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through its class name
class `SelectReplaceSkillerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Looked up on every inject but not used by the int fields below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectReplaceSkillerActivity
    substitute.storeId =
        substitute.intent.getIntExtra("storeId", substitute.storeId)
    substitute.selectedId =
        substitute.intent.getIntExtra("selectedId", substitute.selectedId)
    substitute.employeeId =
        substitute.intent.getIntExtra("employeeId", substitute.employeeId)
  }
}
