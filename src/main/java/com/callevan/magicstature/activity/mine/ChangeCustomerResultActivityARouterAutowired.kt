/*
 * Copies the outName, inName and count string extras of the launch intent into the matching
 * ChangeCustomerResultActivity fields.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeCustomerResultActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute: ChangeCustomerResultActivity = target as ChangeCustomerResultActivity
    // getStringExtra returns null for an absent extra, which replaces the empty-string default.
    substitute.outName = substitute.intent.getStringExtra("outName")

    substitute.inName = substitute.intent.getStringExtra("inName")

    substitute.count = substitute.intent.getStringExtra("count")
  }
}
