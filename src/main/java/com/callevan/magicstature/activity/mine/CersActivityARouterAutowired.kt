/*
 * Fills CersActivity.cersObjcet from its launch intent by having ARouter's SerializationService
 * parse the "cersObjcet" string extra into a TransCersModel.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CersActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null
  private val TAG = "ARouter::"

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute: CersActivity = target as CersActivity
    // Without a registered SerializationService, the field keeps its current value and only an
    // error is logged.
    if (serializationService != null) {
      substitute.cersObjcet =
                serializationService!!.parseObject(substitute.intent.getStringExtra("cersObjcet"), object : TypeWrapper<TransCersModel>() {}.type)
    } else {
      Log.e(TAG,
            "You want automatic inject the field 'cersObjcet' in class 'CersActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
