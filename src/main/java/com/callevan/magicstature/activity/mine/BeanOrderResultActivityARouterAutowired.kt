/*
 * Fills BeanOrderResultActivity.model by parsing the "model" intent string extra into a
 * ChangeResultModel through ARouter's SerializationService.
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
class `BeanOrderResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Without a registered SerializationService nothing is parsed, the error is logged, and the
    // success check in initData runs on the default model.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BeanOrderResultActivity
    if (null != serializationService) {
      // If parseObject returns null, the current model value is kept.
      substitute.model = serializationService?.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<ChangeResultModel>() {}.getType()) ?: substitute.model
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'BeanOrderResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
