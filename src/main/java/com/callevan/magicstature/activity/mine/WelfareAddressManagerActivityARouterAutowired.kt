/*
 * Copies the "orderCode" string extra from the activity's launch intent into
 * WelfareAddressManagerActivity.orderCode when ARouter calls inject. It fetches the serialization
 * service first. target must be that activity, or the cast throws.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by the "$$ARouter$$Autowired" class name.
class `WelfareAddressManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WelfareAddressManagerActivity
    substitute.orderCode = substitute.intent.getStringExtra("orderCode")
  }
}
