/*
 * Copies the "model" intent extra into CustomerTagsEditActivity.model by parsing it through
 * ARouter's SerializationService. inject looks the service up on each call and keeps it in
 * serializationService. When no service is found, the field keeps its default CustomerItemModel
 * and only an error is logged. The TypeWrapper subclass carries the generic type CustomerItemModel
 * to the parser.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerTagsEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as CustomerTagsEditActivity
    // Annotation field autowired
    if (service != null) {
      substitute.model = service.parseObject(
          substitute.getIntent().getStringExtra("model"),
          object : TypeWrapper<CustomerItemModel>() {}.getType()
      )
    } else {
      Log.e(
          "ARouter::",
          "You want automatic inject the field 'model' in class 'CustomerTagsEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
      )
    }
  }
}
