package com.callevan.magicstature.activity.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject, as ARouter's processor writes it: copies the route's extras into the
 * activity's @Autowired fields. A field keeps its current value when its extra is absent.
 */
class `HealthSolutionListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HealthSolutionListActivity
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    substitute.queryType = substitute.intent.getIntExtra("queryType", substitute.queryType)
  }
}
