/*
 * Copies the launch intent's extras into an AttendanceSheetEditActivity. storeId, titleStr and
 * storeName are read directly and keep their current value when the extra is absent. model is
 * parsed from a string extra through ARouter's SerializationService, which inject looks up first.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter looks this class up by its name to inject the activity's extras.
 */
class `AttendanceSheetEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on every inject call. When none is registered it stays null, so
    // model keeps its default value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AttendanceSheetEditActivity
    substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
    substitute.titleStr = substitute.intent.extras?.getString("titleStr", substitute.titleStr)
      ?: substitute.titleStr

    substitute.storeName = substitute.intent.extras?.getString("storeName", substitute.storeName)
      ?: substitute.storeName

    val service = serializationService
    if (service != null) {
      // parseObject receives the raw "model" string extra. A null result keeps the existing model.
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model"),
        object : TypeWrapper<AttendanceSheetModel>() {}.type) ?: substitute.model
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'AttendanceSheetEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }

  }
}
