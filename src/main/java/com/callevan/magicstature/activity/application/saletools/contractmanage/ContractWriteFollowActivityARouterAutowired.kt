/*
 * Copies the "contractId" string extra into ContractWriteFollowActivity. The field keeps its
 * current value when the intent has no extras or no such key.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContractWriteFollowActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is given anything other than ContractWriteFollowActivity.
    val substitute = target as ContractWriteFollowActivity
    substitute.contractId = if (substitute.intent.extras == null) substitute.contractId else
        substitute.intent.extras!!.getString("contractId", substitute.contractId)
  }
}
