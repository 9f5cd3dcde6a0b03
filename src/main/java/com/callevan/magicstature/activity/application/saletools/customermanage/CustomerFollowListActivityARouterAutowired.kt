package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the @Autowired fields of CustomerFollowListActivity from the route's extras, as ARouter's generated injectors do. */
class `CustomerFollowListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerFollowListActivity
    substitute.customerId = substitute.intent.getIntExtra("customerId", substitute.customerId)
  }
}
