/*
 * Copies the "isArea" boolean extra into MyBeanActivity and keeps the field's current value when
 * the extra is missing. The serialization service it looks up is stored but not used to read a
 * boolean.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of MyBeanActivity from its launch intent.
class `MyBeanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // Any target that is not a MyBeanActivity throws ClassCastException here.
    val substitute = target as MyBeanActivity
    substitute.isArea = substitute.intent.getBooleanExtra("isArea",
        substitute.isArea)
  }
}
