package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel

/**
 * Fills OrderSelectGoodsActivity's @Autowired fields from the intent extras "isGift", "model", "allGoodsObject", "queryStoreId", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing plain extra keeps the
 * field's value; objects arrive as JSON strings and are parsed through the registered SerializationService.
 */
class `OrderSelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderSelectGoodsActivity
    substitute.isGift = substitute.intent.getBooleanExtra("isGift", substitute.isGift)
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    if (null != serializationService) {
      substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if (null != serializationService) {
      substitute.allGoodsObject = serializationService!!.parseObject(substitute.intent.getStringExtra("allGoodsObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'allGoodsObject' in class 'OrderSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
