/*
 * Injects router extras into a WelfareMallGoodsDetailActivity. goodsModel arrives as a JSON string
 * extra and is decoded through the router's SerializationService, which is looked up again on
 * every inject call. source is read as a plain string extra. Each field keeps its current value
 * when its extra is absent or decodes to null.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `WelfareMallGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.callevan.magicstature.activity.application.empwelfare.WelfareMallGoodsDetailActivity
    if (null != serializationService ) {
      (serializationService?.parseObject(substitute.intent.getStringExtra("goodsModel"), object : TypeWrapper<MallGoodsModel>() {}.type) as MallGoodsModel?)?.let { substitute.goodsModel = it }
    } else {
      // Without a SerializationService, goodsModel stays as constructed, and the detail request is
      // keyed by its default values.
      Log.e("ARouter::", """You want automatic inject the field 'goodsModel' in class 'WelfareMallGoodsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!""")
    }
    substitute.source= substitute.intent.extras?.getString("source", substitute.source) ?: substitute.source

  }
}
