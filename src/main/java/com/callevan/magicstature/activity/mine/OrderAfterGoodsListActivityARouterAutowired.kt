/*
 * Fills detailModel by parsing the "detailModel" string extra with the router's
 * SerializationService. If no such service is registered, it only logs an error and the activity
 * keeps its default model. The anonymous TypeWrapper keeps the full ShopOrderAfterDetailModel
 * type, so the parser can build that class and not a generic map.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of OrderAfterGoodsListActivity from its launch intent.
class `OrderAfterGoodsListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(
        SerializationService::class.java)
    serializationService = service
    val substitute = target as OrderAfterGoodsListActivity
    if (service != null) {
      substitute.detailModel = service.parseObject(substitute.intent.getStringExtra("detailModel"), object :
          TypeWrapper<ShopOrderAfterDetailModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'OrderAfterGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
