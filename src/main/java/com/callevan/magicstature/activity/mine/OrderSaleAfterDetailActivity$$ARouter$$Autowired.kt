/*
 * Fills an OrderSaleAfterDetailActivity's model from its intent's "model" string extra, parsed by
 * the SerializationService that ARouter resolves, or logs an error if none resolves.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel

class `OrderSaleAfterDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The target must be an OrderSaleAfterDetailActivity, or the cast below throws a
   * ClassCastException.
   */
  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as OrderSaleAfterDetailActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass carries OrderSaleAfterModel as the target type into
      // parseObject.
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderSaleAfterModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderSaleAfterDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
