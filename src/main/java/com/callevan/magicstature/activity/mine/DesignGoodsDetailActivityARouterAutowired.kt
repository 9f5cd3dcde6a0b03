/*
 * Fills DesignGoodsDetailActivity's injected fields from its launching intent. storeId comes from
 * the "storeId" int extra and keeps its current value if that extra is absent. model is parsed
 * from the "model" string extra through the registered SerializationService; without one, model
 * keeps its default and only an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.erp.OrderSelectGoodsModel

class `DesignGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DesignGoodsDetailActivity
    substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
    serializationService?.apply {
      substitute.model = parseObject(substitute.intent.getStringExtra("model"), object: TypeWrapper<OrderSelectGoodsModel>() {}.type)
    } ?: Log.e("ARouter::","You want automatic inject the field 'model' in class 'DesignGoodsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
  }
}
