/*
 * Fills ChangeShopActivity's shops and hideAll from the launching intent's extras. shops arrives
 * as a JSON string and is parsed by ARouter's SerializationService. When no such service is found,
 * shops keeps its initial value and only an error is logged. hideAll falls back to its current
 * value when the extra is absent.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.fragment.ErpShopModel

class `ChangeShopActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as ChangeShopActivity
    if (null != service) {
      // The anonymous TypeWrapper subclass keeps the generic type arguments at runtime, so the
      // parser can build the nested MSModel list type.
      substitute.shops = service.parseObject(substitute.intent.getStringExtra("shops"), object : TypeWrapper<MSModel<ArrayList<ErpShopModel>>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'shops' in class 'ChangeShopActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.hideAll = substitute.intent.getBooleanExtra("hideAll", substitute.hideAll)
  }
}
