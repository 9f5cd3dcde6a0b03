/*
 * Fills ShopOrderReturnMoneyActivity.detailModel from the launching intent. inject looks up a
 * SerializationService through ARouter, keeps it in serializationService, and uses it to parse the
 * detailModel string extra into a ShopOrderDetailModel. The TypeWrapper subclass carries the full
 * generic type. Without the service it only logs an error, and the field keeps its default value.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

class `ShopOrderReturnMoneyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws ClassCastException if inject gets any other target type.
    val substitute = target as ShopOrderReturnMoneyActivity
    with(substitute) {
      if (null != service) {
        detailModel = service.parseObject<ShopOrderDetailModel>(intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderDetailModel>() {}.type)
      } else {
        Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ShopOrderReturnMoneyActivity' , then you should implement 'SerializationService' to support object auto inject!")
      }
    }
  }
}
