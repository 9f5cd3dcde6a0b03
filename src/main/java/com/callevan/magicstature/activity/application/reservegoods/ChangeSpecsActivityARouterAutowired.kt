/*
 * Injects ChangeSpecsActivity's model from its intent. inject asks ARouter for a
 * SerializationService, keeps it in a field, and parses the "model" string extra into an
 * OrderSelectGoodsModel.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of ChangeSpecsActivity from its intent extras.
class `ChangeSpecsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as ChangeSpecsActivity
    // Without a service, only an error is logged, and model keeps its default instance.
    if (service != null) {
      // The anonymous TypeWrapper subclass passes the full target type to the parser.
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model"),
          object : TypeWrapper<OrderSelectGoodsModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ChangeSpecsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
