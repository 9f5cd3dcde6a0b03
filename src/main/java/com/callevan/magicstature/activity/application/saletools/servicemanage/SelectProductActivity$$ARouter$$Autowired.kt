/*
 * Copies SelectProductActivity's route parameters out of its launching intent. modelid and phone
 * are read as strings and serviceType as an int. model is parsed from a serialized string using
 * the router's SerializationService.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectProductActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
    
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectProductActivity
    substitute.modelid = substitute.intent.extras?.getString("modelid", substitute.modelid) ?: substitute.modelid
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    // getIntExtra falls back to the field's current value when the extra is missing.
    substitute.serviceType = substitute.intent.getIntExtra("serviceType", substitute.serviceType)
    val service = serializationService
    if (service != null) {
      // The type wrapper captures ProdectItemModel, so the parser knows which class to build from
      // the string extra.
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model") , object : TypeWrapper<ProdectItemModel >() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'SelectProductActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
