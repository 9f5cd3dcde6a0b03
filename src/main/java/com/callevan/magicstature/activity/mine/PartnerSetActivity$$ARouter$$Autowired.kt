/*
 * Fills a PartnerSetActivity's fields from its launch intent. inject casts the target, copies two
 * int extras, and parses partnerModel from a string extra through a SerializationService that is
 * looked up again on every call.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerSetActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Null when ARouter finds no SerializationService, which turns off object injection.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.callevan.magicstature.activity.mine.PartnerSetActivity
    // If the extra is absent, the field keeps its current value as the default.
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)
    if (null != serializationService) {
        // The anonymous TypeWrapper subclass keeps the generic PartnerItemModel type so
        // parseObject knows the target class.
        substitute.partnerModel = serializationService!!.parseObject(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<com.callevan.magicstature.activity.mine.PartnerItemModel>() {}.getType())
    } else {
        // Without the service, partnerModel is left untouched and only an error is logged.
        Log.e("ARouter::", "You want automatic inject the field 'partnerModel' in class 'PartnerSetActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
