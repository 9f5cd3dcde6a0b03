package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills ShopOrderExchangeGoodsTwoActivity's @Autowired fields from the intent extras "orderCode", "flag", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing extra keeps the field's value.
 */
class `ShopOrderExchangeGoodsTwoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShopOrderExchangeGoodsTwoActivity
    substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
    substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
  }
}
