/*
 * Fills CustomerEditWeightActivity.detailModel from the launching intent. inject fetches the
 * SerializationService through ARouter, keeps it in serializationService, and parses the
 * "detailModel" string extra into a CustomerWeightModel. Without a service it only logs an error,
 * so the field keeps its default value.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `CustomerEditWeightActivity$$ARouter$$Autowired` : ISyringe {
  private var  serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws if inject is handed any object other than a CustomerEditWeightActivity.
    val substitute = target as CustomerEditWeightActivity
    if (service != null) {
      substitute.detailModel = service.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<CustomerWeightModel>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'CustomerEditWeightActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
