/*
 * Injects ARouter route parameters into CustomerNewSelectGroupActivity: it fetches the
 * SerializationService, then copies the Int extra "selectedId" into the activity's selectedId,
 * keeping the field's current value when the extra is absent.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerNewSelectGroupActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerNewSelectGroupActivity
    substitute.selectedId = substitute.intent.getIntExtra("selectedId", substitute.selectedId)
  }
}
