/*
 * Fills BeanOrderConfirmActivity.model by parsing the "model" intent string extra into a
 * GoodsDetailModel through ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the Autowired field 'model' from the intent extras.
 */
class `BeanOrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on every inject call; if none is registered, only an error is
    // logged and model keeps its default.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BeanOrderConfirmActivity
    if (null != serializationService) {
      // If parseObject returns null, the current model value is kept.
      substitute.model = serializationService?.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<GoodsDetailModel>() {}.getType()) ?: substitute.model
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'BeanOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
