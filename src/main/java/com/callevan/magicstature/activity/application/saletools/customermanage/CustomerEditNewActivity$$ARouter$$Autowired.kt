/*
 * Fills CustomerEditNewActivity's detailModel from its launch intent. inject looks up ARouter's
 * SerializationService, reads the "detailModel" string extra and parses it into a
 * CustomerDetailModel. A TypeWrapper subclass passes the full type to the parser. When no service
 * is registered, it only logs an error and the field keeps its default value.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerEditNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as CustomerEditNewActivity
    if (service != null) {
      substitute.detailModel = service.parseObject(substitute.intent.getStringExtra("detailModel"),
          object : TypeWrapper<CustomerDetailModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'CustomerEditNewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
