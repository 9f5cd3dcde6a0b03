/*
 * Copies the string extras "avatar" and "name" into SystemNotificationDetailActivity when
 * ARouter.inject runs.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `SystemNotificationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SystemNotificationDetailActivity
    // The extras bundle is checked for null first because an intent may carry none;
    // Bundle.getString then returns the field's own value when the key is missing or mapped to
    // null.
    substitute.avatar = if (substitute.intent.extras == null) substitute.avatar else substitute.intent.extras!!.getString("avatar", substitute.avatar)
    substitute.name = if (substitute.intent.extras == null) substitute.name else substitute.intent.extras!!.getString("name", substitute.name)
  }
}
