/*
 * Copies the string extra "orderCode" from the launching Intent into
 * WelfareAddressManagerActivity.
 */
package com.callevan.magicstature.activity.application.empwelfare

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `WelfareAddressManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WelfareAddressManagerActivity
    // The field's current value is both the fallback for a missing extras Bundle and getString's
    // default for a missing key, so in either case orderCode stays as it was.
    substitute.orderCode = if (substitute.intent.extras == null) substitute.orderCode else substitute.intent.extras!!.getString("orderCode", substitute.orderCode)
  }
}
