package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject, as ARouter's processor writes it: copies the route's extras into the
 * activity's @Autowired fields. A field keeps its current value when its extra is absent.
 */
class `SkillerLeaveActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SkillerLeaveActivity
    if (null != serializationService) {
      // Without the extra the field keeps its default (Gson gives null for no text).
      substitute.intent.getStringExtra("detailModel")?.let {
        substitute.detailModel = serializationService!!.parseObject(it, object : TypeWrapper<SkillerDetailModel>() {}.getType())
      }
    } else {
      Log.e("ARouter::","You want automatic inject the field 'detailModel' in class 'SkillerLeaveActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
