/*
 * Fills ApplyChangeShop2Activity's type field from its launch intent when ARouter injects the
 * activity.
 */
package com.callevan.magicstature.activity.application.reservegoods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ApplyChangeShop2Activity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null

   override fun inject(target: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // Throws ClassCastException if ARouter passes any other target.
      val substitute = target as ApplyChangeShop2Activity
      // Passing the current type as the default keeps its initial value when the intent has no
      // "type" extra.
      substitute.type = substitute.intent.getIntExtra("type", substitute.type)
   }
}
