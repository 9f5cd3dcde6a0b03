/*
 * Fills StockInventoryManageActivity's job and index from the launching Intent's int extras. If an
 * extra is absent, the field keeps its current value.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryManageActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not StockInventoryManageActivity makes this cast throw
    // ClassCastException.
    val substitute = target as StockInventoryManageActivity
    substitute.job = substitute.intent.getIntExtra("job", substitute.job)
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}
