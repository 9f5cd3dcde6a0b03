package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds this class by name and sets the "url" extra on the web page.
 */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebViewActivity
    // Keeps the current url when extras are absent or the "url" key is missing.
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
  }
}
