/*
 * Injects detailModel into AuditProcessActivity from its launch intent. It asks ARouter for a
 * SerializationService and parses the "detailModel" string extra into ApplyGoodsAfterDetailModel.
 * If no service is available, it logs an error and the activity keeps its default empty model.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix.
class `AuditProcessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // Throws ClassCastException if the target is any other type.
    val substitute = target as AuditProcessActivity
    if (service != null) {
      substitute.detailModel = service.parseObject(
          substitute.intent.getStringExtra("detailModel"),
          object : TypeWrapper<ApplyGoodsAfterDetailModel>() {
          }.type)
    } else {
      Log.e("ARouter::",
          "You want automatic inject the field 'detailModel' in class 'AuditProcessActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
