package com.callevan.magicstature.activity.tikTokVerification

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel

/**
 * Fills "model" (the customer the scan screen hands on) from the intent extra of the same name,
 * parsed through the registered SerializationService, as for the scan screen.
 */
class `TikTokVerificationCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val targetParameter = target as TikTokVerificationCodeActivity
    if (null != service) {
      service.parseObject<CustomerItemModel?>(targetParameter.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModel>() {}.type)?.let { targetParameter.model = it }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'TikTokVerificationCodeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
