/*
 * Fills a PartnerTransferActivity's fields from its launch intent: the store id as an int extra,
 * and the partner model parsed from a string extra by ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PartnerTransferActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is null or another type.
    val substitute = target as PartnerTransferActivity
    // The field's current value is kept when the extra is absent.
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    val serialization = serializationService
    if (serialization != null) {
      // The anonymous TypeWrapper subclass carries the PartnerItemModel type through to the
      // parser.
      substitute.partnerModel = serialization.parseObject(substitute.intent.getStringExtra("partnerModel"), object : TypeWrapper<PartnerItemModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'partnerModel' in class 'PartnerTransferActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
