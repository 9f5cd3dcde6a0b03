package com.callevan.magicstature.activity.tikTokVerification

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

/**
 * Fills TikTokVerificationCancelActivity's @Autowired fields from the intent extras "model", as ARouter's
 * generated injector would (ARouter looks it up by this name). A missing plain extra keeps the
 * field's value; objects arrive as JSON strings and are parsed through the registered SerializationService.
 */
class `TikTokVerificationCancelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TikTokVerificationCancelActivity
    if (null != serializationService) {
      serializationService!!.parseObject<ShopOrderDetailModel?>(substitute.intent.getStringExtra("model"), object : TypeWrapper<ShopOrderDetailModel>() {}.type)?.let { substitute.model = it }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'TikTokVerificationCancelActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
