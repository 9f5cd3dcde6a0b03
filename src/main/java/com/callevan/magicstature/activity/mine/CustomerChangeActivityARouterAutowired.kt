/*
 * Fills CustomerChangeActivity.detailModel from the intent that launched it. inject looks up
 * ARouter's SerializationService. If the service exists, it parses the "detailModel" string extra
 * into a SkillerDetailModel. Without the service, it only logs an error and the field keeps its
 * default instance.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

class `CustomerChangeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws if inject receives any other kind of object.
    val target = `object` as CustomerChangeActivity
    if (null != service) {
      target.detailModel = service.parseObject(target.getIntent().getStringExtra("detailModel"),
          object : TypeWrapper<SkillerDetailModel>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'CustomerChangeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
