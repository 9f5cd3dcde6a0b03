/*
 * Fills four fields of a YejiNewActivity from its launch intent, keeping each field's current
 * value whenever the matching extra is absent.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Found by ARouter through its class name; copies the intent extras into the activity.
class `YejiNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not a YejiNewActivity.
    val substitute = target as com.callevan.magicstature.activity.application.dataai.YejiNewActivity
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId) 
    substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId) 
    // When the intent has no extras bundle, the safe call gives null and the elvis keeps the
    // current month; year below works the same way.
    substitute.month = substitute.intent.extras?.getString("month", substitute.month) ?: substitute.month
    substitute.year = substitute.intent.extras?.getString("year", substitute.year) ?: substitute.year
  }
}
