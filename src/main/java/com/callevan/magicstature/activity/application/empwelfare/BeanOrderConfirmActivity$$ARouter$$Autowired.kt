/*
 * Fills model from a JSON extra through the serialization provider found on each inject, then
 * fills buyNum from the extras bundle.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `BeanOrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * target is non-null here and must be a BeanOrderConfirmActivity, or the cast below throws
   * ClassCastException.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BeanOrderConfirmActivity
    // Inside this branch the parse result is cast to GoodsDetailModel? and assigned only through
    // let, so an absent extra (null) leaves model as it was.
    if (null != serializationService) {
      (serializationService?.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<GoodsDetailModel>() {}.type) as GoodsDetailModel?)?.let { substitute.model = it }
    } else {
      Log.e("ARouter::", """You want automatic inject the field 'model' in class 'BeanOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!""")
    }
    // Keeps the current buyNum when the extras bundle is missing or has no "buyNum" key.
    substitute.buyNum = substitute.intent.extras?.getString("buyNum", substitute.buyNum) ?: substitute.buyNum
  }
}
