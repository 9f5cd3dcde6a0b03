/*
 * Restores the model field of TikTokVerificationScanActivity from the string extra "model" by
 * parsing it into a CustomerItemModel through ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel

class `TikTokVerificationScanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on every inject call and kept in the field; if none is registered,
    // an error is logged and model keeps its default value.
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val targetParameter = target as TikTokVerificationScanActivity
    if (null != service) {
      // Only a non-null parse result replaces the field; otherwise the default CustomerItemModel
      // stays in place.
      service.parseObject<com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel?>(targetParameter.intent.getStringExtra("model"), object : TypeWrapper<com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel>() {}.type)?.let { targetParameter.model = it }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'TikTokVerificationScanActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
