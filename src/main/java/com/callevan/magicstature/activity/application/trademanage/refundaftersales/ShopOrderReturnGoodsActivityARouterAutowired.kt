package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

/**
 * Fills ShopOrderReturnGoodsActivity's @Autowired fields from the intent extras "detailModel", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing plain extra keeps the
 * field's value; objects arrive as JSON strings and are parsed through the registered SerializationService.
 */
class `ShopOrderReturnGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShopOrderReturnGoodsActivity
    if (null != serializationService) {
      substitute.detailModel = serializationService!!.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderDetailModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ShopOrderReturnGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
