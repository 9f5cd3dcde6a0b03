package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills StoreOrderDetailsActivity's @Autowired fields from the intent extras "orderCode", "orderStatus", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing extra keeps the field's value.
 */
class `StoreOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StoreOrderDetailsActivity
    substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
    substitute.orderStatus = substitute.intent.getIntExtra("orderStatus", substitute.orderStatus)
  }
}
