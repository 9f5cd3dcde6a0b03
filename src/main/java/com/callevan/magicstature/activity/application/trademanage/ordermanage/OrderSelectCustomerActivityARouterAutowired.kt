package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills OrderSelectCustomerActivity's @Autowired fields from the intent extras "queryStoreId", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing extra keeps the field's value.
 */
class `OrderSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderSelectCustomerActivity
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
  }
}
