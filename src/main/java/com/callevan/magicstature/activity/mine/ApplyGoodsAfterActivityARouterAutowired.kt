/*
 * Fills the queryStoreId field of an ApplyGoodsAfterActivity from its launch intent when ARouter
 * injects it; inject first fetches the SerializationService from ARouter, then casts the target
 * and reads the int extra.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterActivity

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix.
class `ApplyGoodsAfterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(thiz: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = thiz as ApplyGoodsAfterActivity
    // A missing extra keeps the field's current value as the default.
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId",
      substitute.queryStoreId)
  }
}
