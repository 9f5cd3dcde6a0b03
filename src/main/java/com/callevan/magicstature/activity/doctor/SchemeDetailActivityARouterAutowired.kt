package com.callevan.magicstature.activity.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject, as ARouter's processor writes it: copies the route's "id" extra
 * (the route table's one parameter) into the activity. id keeps its value when the extra is absent.
 */
class `SchemeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SchemeDetailActivity
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
  }
}
