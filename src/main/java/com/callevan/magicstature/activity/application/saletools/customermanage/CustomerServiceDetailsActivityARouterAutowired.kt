package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the @Autowired fields of CustomerServiceDetailsActivity from the route's extras, as ARouter's generated injectors do. */
class `CustomerServiceDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerServiceDetailsActivity
    val bundle = substitute.intent.extras
    substitute.id = if (null == bundle) substitute.id else bundle.getString("id", substitute.id)
  }
}
