package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

/** Fills the @Autowired fields of CustomerChangeSelectCustomerActivity from the route's extras, as ARouter's generated injectors do. */
class `CustomerChangeSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerChangeSelectCustomerActivity
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    // An object extra comes as JSON; a missing one keeps the default model.
    serializationService?.parseObject<SkillerDetailModel>(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<SkillerDetailModel>() {}.type)
      ?.let { substitute.detailModel = it }
    substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)
  }
}
