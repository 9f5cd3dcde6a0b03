/*
 * Fills SkillerEditorActivity's detailModel from its launching intent: inject looks up ARouter's
 * SerializationService, then parses the "detailModel" string extra into a SkillerDetailModel;
 * without the service it only logs an error.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SkillerEditorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Looked up again on every inject call, so the field keeps only the latest result.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SkillerEditorActivity
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass passes the full SkillerDetailModel type to the parser.
      substitute.detailModel = serializationService!!.parseObject<SkillerDetailModel>(substitute.getIntent().getStringExtra("detailModel"), object : TypeWrapper<SkillerDetailModel>() {}.type)
    } else {
      // The field keeps whatever value it already had.
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'SkillerEditorActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
