/*
 * Fills StockInventoryNewActivity's model and type from its launch intent. model is parsed from
 * the "model" string extra through ARouter's SerializationService; when no such service is found,
 * it logs an error and leaves the default. type is copied straight from the "type" extra.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StockInventoryNewActivity
    if (serializationService != null) {
      substitute.model = serializationService!!.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<VerificationDetailsModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'StockInventoryNewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.type = substitute.getIntent().getStringExtra("type")
  }
}
