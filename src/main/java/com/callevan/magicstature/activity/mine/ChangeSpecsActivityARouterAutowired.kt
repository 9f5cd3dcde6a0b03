/*
 * Fills ChangeSpecsActivity.model from its launching intent. inject looks up ARouter's
 * SerializationService and, when one is registered, parses the "model" string extra into an
 * OrderSelectGoodsModel through a TypeWrapper type token. Without that service it only logs an
 * error, and the field keeps its default value.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeSpecsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute: ChangeSpecsActivity = target as ChangeSpecsActivity
    if (service != null) {
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderSelectGoodsModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ChangeSpecsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
