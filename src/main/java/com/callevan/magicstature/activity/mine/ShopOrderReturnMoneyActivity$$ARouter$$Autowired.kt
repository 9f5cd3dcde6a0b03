/*
 * Fills ShopOrderReturnMoneyActivity's detailModel from the intent that launched it. inject looks
 * up the router's SerializationService, casts the target, and parses the JSON string extra named
 * detailModel into a ShopOrderDetailModel. When no such service is registered, it only logs an
 * error and leaves the field at its default value.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

class `ShopOrderReturnMoneyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here, before any field is touched.
    val substitute = target as ShopOrderReturnMoneyActivity
    if (null != serializationService) {
      substitute.detailModel = serializationService!!.parseObject<ShopOrderDetailModel>(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderDetailModel>(){}.type)
    } else {
      Log.e("ARouter::" ,"You want automatic inject the field 'detailModel' in class 'ShopOrderReturnMoneyActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
