/*
 * Injects the "model" field of ShopDetailActivity: it fetches ARouter's SerializationService and
 * parses the "model" string extra into a ShopModel.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as ShopDetailActivity
    // Without a registered SerializationService, only an error is logged and model keeps its
    // default.
    if (null != service) {
      substitute.model = service.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ShopDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
