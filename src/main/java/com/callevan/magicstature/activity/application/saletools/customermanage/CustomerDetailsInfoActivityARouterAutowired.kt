package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper

/** Fills the @Autowired fields of CustomerDetailsInfoActivity from the route's extras, as ARouter's generated injectors do. */
class `CustomerDetailsInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerDetailsInfoActivity
    // An object extra comes as JSON; a missing one keeps the default model.
    serializationService?.parseObject<CustomerItemModelNew>(substitute.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModelNew>() {}.type)
      ?.let { substitute.model = it }
  }
}
