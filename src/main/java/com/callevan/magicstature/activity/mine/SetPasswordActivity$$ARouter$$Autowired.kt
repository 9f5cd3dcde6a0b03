/*
 * Copies the phone and messageCode extras from the intent that opened SetPasswordActivity into its
 * fields. A missing extras bundle or key leaves a field at its current value, because getString
 * falls back to it and the elvis operator covers a null bundle.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SetPasswordActivity
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone)?: substitute.phone
    substitute.messageCode = substitute.intent.extras?.getString("messageCode", substitute.messageCode)?: substitute.messageCode
  }
}
