/*
 * Fills WelfarePayResultActivity.model from the launching intent. inject looks up ARouter's
 * SerializationService, casts the target to the activity and parses the "model" string extra into
 * an OrderPaySuccessModel. If no serialization service is registered, it only logs an error and
 * model keeps its default.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessModel

// ARouter looks this class up by name to inject the activity's fields
@Suppress("ClassName")
class `WelfarePayResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Looked up again on every inject call and cached in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WelfarePayResultActivity
    val service = serializationService
    if (service != null) {
      // The TypeWrapper subclass keeps the generic type so the parser knows which class to build.
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<OrderPaySuccessModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'WelfarePayResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
