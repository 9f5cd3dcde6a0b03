/*
 * Fills StockInventoryManageActivity.index from the "index" int extra of the launching intent,
 * through ARouter's ISyringe hook.
 */
package com.callevan.magicstature.activity.application.inventory

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryManageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StockInventoryManageActivity
    // When the extra is absent, getIntExtra returns the current index, so the field keeps its
    // default of 0.
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}
