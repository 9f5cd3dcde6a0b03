package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills OrderDetailActivity's @Autowired fields from the intent extras "orderCode", "model", "expressCompanyName", "expressNo", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing plain extra keeps the
 * field's value; objects arrive as JSON strings and are parsed through the registered SerializationService.
 */
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderDetailActivity
    substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
    substitute.expressCompanyName = substitute.intent.getStringExtra("expressCompanyName") ?: substitute.expressCompanyName
    substitute.expressNo = substitute.intent.getStringExtra("expressNo") ?: substitute.expressNo
    if (null != serializationService) {
      substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderItemModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
