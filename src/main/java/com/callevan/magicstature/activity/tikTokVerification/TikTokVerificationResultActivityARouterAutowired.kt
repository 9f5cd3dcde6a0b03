/*
 * Fills TikTokVerificationResultActivity.model by parsing the model string extra through ARouter's
 * SerializationService, the form that withObject wrote on the details screen.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TikTokVerificationResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as TikTokVerificationResultActivity
    // Without the service, model keeps its empty default and an error is logged. A null parse
    // result also keeps the default.
    if (service != null) {
      service.parseObject<TikTokVerificationVerifyModel?>(substitute.intent.getStringExtra("model"), object : TypeWrapper<TikTokVerificationVerifyModel>() {}.getType())?.let { substitute.model = it }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'TikTokVerificationResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
