/*
 * Fills IncomeDetailActivity.model from the intent. ARouter's SerializationService parses the
 * "model" string extra into an IncomeItemModel, with TypeWrapper keeping the full type.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the @Autowired fields.
class `IncomeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as IncomeDetailActivity
    // Without a SerializationService only an error is logged, and model keeps its default.
    if (service != null) {
        substitute.model = service.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<IncomeItemModel>() {}.type)
    } else {
        Log.e("ARouter::", "You want automatic inject the field 'model' in class 'IncomeDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
