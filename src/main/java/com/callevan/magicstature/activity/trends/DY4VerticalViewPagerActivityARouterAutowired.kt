/*
 * Fills the target activity's fields from its launch intent extras, keyed by field name. Each
 * field's current value serves as the default, so absent extras leave fields unchanged.
 */
package com.callevan.magicstature.activity.trends

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `DY4VerticalViewPagerActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if handed any other object.
    val substitute = target as DY4VerticalViewPagerActivity 
    // If id is 5 and the intent has no "id" extra, id stays 5.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id)
    // A null extras bundle, or a missing key, falls back to the existing detail value.
    substitute.detail = substitute.getIntent().extras?.getString("detail", substitute.detail) ?: substitute.detail
    substitute.details = substitute.getIntent().extras?.getString("details", substitute.details) ?: substitute.details
    substitute.employeeId = substitute.getIntent().getIntExtra("employeeId", substitute.employeeId)
    substitute.classifyId = substitute.getIntent().getIntExtra("classifyId", substitute.classifyId)
    substitute.mySelf = substitute.getIntent().getIntExtra("mySelf", substitute.mySelf)
  }
}
