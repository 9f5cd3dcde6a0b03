/*
 * Injects selectedId, selfId and flag into CustomerIntroActivity from the route extras. Any
 * missing extra leaves its field unchanged.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the @Autowired fields of CustomerIntroActivity from the route's extras, as ARouter's generated injectors do. */
class `CustomerIntroActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerIntroActivity
    // Read once and shared by both string fields. It is null when the intent has no extras at all.
    val bundle = substitute.intent.extras
    substitute.selectedId = if (null == bundle) substitute.selectedId else bundle.getString("selectedId", substitute.selectedId)
    substitute.selfId = if (null == bundle) substitute.selfId else bundle.getString("selfId", substitute.selfId)
    // flag is read straight from the intent, so it needs no bundle check: getIntExtra falls back
    // to the current flag.
    substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
  }
}
