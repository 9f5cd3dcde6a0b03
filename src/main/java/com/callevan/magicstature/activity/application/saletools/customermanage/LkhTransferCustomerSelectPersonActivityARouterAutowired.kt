package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel

/** Fills the @Autowired fields of LkhTransferCustomerSelectPersonActivity from the route's extras, as ARouter's generated injectors do. */
class `LkhTransferCustomerSelectPersonActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LkhTransferCustomerSelectPersonActivity
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    substitute.customerCount = substitute.intent.getIntExtra("customerCount", substitute.customerCount)
    substitute.partnerModel = serializationService?.parseObject(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<PartnerItemModel>() {}.type) ?: substitute.partnerModel
  }
}
