/*
 * Implements ARouter's ISyringe for CustomerTransferActivity. inject looks up a registered
 * SerializationService and, if one exists, parses the "detailModel" string extra into a
 * SkillerDetailModel and assigns it to the activity. Without the service it only logs an error.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

class `CustomerTransferActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    // Looked up again on every inject call; the field is only read within that same call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerTransferActivity
    if (null != serializationService) {
      substitute.detailModel = serializationService!!.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<SkillerDetailModel>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'CustomerTransferActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
