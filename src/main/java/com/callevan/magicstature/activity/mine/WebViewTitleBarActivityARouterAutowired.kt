/*
 * Sets WebViewTitleBarActivity.url from the launching Intent's "url" extra. The current value is
 * kept when there are no extras or the extra is missing or null.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated file, do not modify it.
 */
class `WebViewTitleBarActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is any other type.
    val substitute = target as WebViewTitleBarActivity
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
  }
}
