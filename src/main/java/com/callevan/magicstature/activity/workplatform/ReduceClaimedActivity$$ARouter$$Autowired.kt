/*
 * Copies the launch intent's "index" and "relationCodes" extras into a ReduceClaimedActivity,
 * keeping each field's current value when its extra is missing.
 */
package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
public class `ReduceClaimedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a ReduceClaimedActivity, or this cast throws.
    val substitute = target as ReduceClaimedActivity
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    // A null extras bundle also keeps the existing relationCodes value.
    substitute.relationCodes = substitute.intent.extras?.getString("relationCodes", substitute.relationCodes) ?: substitute.relationCodes
  }
}
