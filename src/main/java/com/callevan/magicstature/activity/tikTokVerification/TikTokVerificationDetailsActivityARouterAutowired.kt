/*
 * Fills the injected fields of TikTokVerificationDetailsActivity from the intent that launched it.
 * The string extras model and prepareModel are parsed into their model types through ARouter's
 * SerializationService. verifyType is read as an int extra.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel

class `TikTokVerificationDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TikTokVerificationDetailsActivity
    val service = serializationService
    // Without a SerializationService, the object fields keep their defaults and an error is
    // logged. A null parse result also leaves the default in place.
    if (service != null) {
      service.parseObject<CustomerItemModel?>(substitute.intent.getStringExtra("model"), object : TypeWrapper<CustomerItemModel>() {}.getType())?.let { substitute.model = it }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'TikTokVerificationDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    val prepareService = serializationService
    if (prepareService != null) {
      prepareService.parseObject<TikTokVerificationPrepareModel?>(substitute.intent.getStringExtra("prepareModel"), object : TypeWrapper<TikTokVerificationPrepareModel>() {}.getType())?.let { substitute.prepareModel = it }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'prepareModel' in class 'TikTokVerificationDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // The current field value is the fallback, so a missing extra keeps verifyType at 0.
    substitute.verifyType = substitute.intent.getIntExtra("verifyType", substitute.verifyType)
  }
}
