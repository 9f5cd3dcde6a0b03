/*
 * Fills OrderSaleAfterStepActivity's detailModel from the activity's launch intent. inject looks
 * up ARouter's SerializationService, then uses it to parse the intent's "detailModel" string extra
 * into a ShopOrderAfterDetailModel. When no such service is registered, it only logs an error and
 * the field keeps its default empty model.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderSaleAfterStepActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is not an OrderSaleAfterStepActivity, and also when it
    // is null.
    val substitute = target as OrderSaleAfterStepActivity
    if (null != serializationService) {
      substitute.detailModel = serializationService!!.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderAfterDetailModel>() {}.type)
    } else {
      //没有 SerializationService 时无法自动注入对象
      Log.e("ARouter::" , "You want automatic inject the field '" + "detailModel" + "' in class '" + "OrderSaleAfterStepActivity" + "' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
