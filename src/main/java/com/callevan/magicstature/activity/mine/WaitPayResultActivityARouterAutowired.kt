/*
 * Fills WaitPayResultActivity's fields from its launching Intent. model is parsed from the "model"
 * String extra through ARouter's SerializationService. When that service is missing, only an error
 * is logged; when parsing yields null, the existing model is kept. payType and flag come from int
 * extras, with their current values as defaults.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.erp.PayModel

// ARouter looks this class up by name
class `WaitPayResultActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Overwritten on each inject call, which looks the service up again.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // Any other target type throws ClassCastException.
    val substitute = target as WaitPayResultActivity
    if (service != null) {
      substitute.model = service.parseObject<PayModel>(substitute.intent.getStringExtra("model"),
            object : TypeWrapper<PayModel>() {}.type) ?: substitute.model
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'WaitPayResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // An Intent without "payType" leaves the default 1, which means WeChat.
    substitute.payType = substitute.intent.getIntExtra("payType", substitute.payType)
    substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
  }
}
