/*
 * Copies intent extras into the route fields of a ModouDeliveryDetailsActivity. Each field keeps
 * its current value when its extra is missing.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `ModouDeliveryDetailsActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Looked up again on every inject call.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ModouDeliveryDetailsActivity
    // getIntExtra falls back to the field's current value, which starts at 0.
    substitute.deliveryMergeId = substitute.intent.getIntExtra("deliveryMergeId",
        substitute.deliveryMergeId)
    // The null check is needed because extras!! would throw on an intent without extras.
    // getString's default then covers a missing key.
    substitute.logiccompanyname = if (substitute.intent.extras == null) substitute.logiccompanyname else substitute.intent.extras!!.getString("logiccompanyname", substitute.logiccompanyname)
    substitute.logiccompanynum = if (substitute.intent.extras == null) substitute.logiccompanynum else substitute.intent.extras!!.getString("logiccompanynum", substitute.logiccompanynum)
  }
}
