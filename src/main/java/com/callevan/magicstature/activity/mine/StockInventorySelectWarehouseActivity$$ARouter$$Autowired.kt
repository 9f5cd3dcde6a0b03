/*
 * Fills the activity's model field by parsing the JSON string in the "model" intent extra, using
 * the SerializationService that ARouter supplies. If no such service is available, it only logs an
 * error and leaves the field unchanged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `StockInventorySelectWarehouseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StockInventorySelectWarehouseActivity
    if (null != serializationService) {
      // If parsing returns null, the model value already in place is kept.
      substitute.model = serializationService?.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<WarehouseModel>() {}.type) ?: substitute.model
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'StockInventorySelectWarehouseActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
