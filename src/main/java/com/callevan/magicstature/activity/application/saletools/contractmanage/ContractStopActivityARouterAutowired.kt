/*
 * Copies the optional contractId string extra into ContractStopActivity when ARouter injects it.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the @Autowired fields of ContractStopActivity from the route's extras, as ARouter's generated injectors do. */
class `ContractStopActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ContractStopActivity
    val bundle = substitute.intent.extras
    // Intent.extras is null when the intent carries no extras, and then the field keeps its value.
    // A bundle without the key returns the current contractId as getString's default.
    substitute.contractId = if (null == bundle) substitute.contractId else bundle.getString("contractId", substitute.contractId)
  }
}
