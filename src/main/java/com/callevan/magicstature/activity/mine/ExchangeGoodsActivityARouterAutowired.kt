/*
 * Fills ExchangeGoodsActivity.detailModel by parsing the string extra named detailModel into an
 * ApplyGoodsDetailModel through the registered SerializationService. If no such service is
 * registered, the field keeps its empty default and only an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects detailModel from the intent extras; ARouter looks this class up by name
public class `ExchangeGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    // The service is looked up again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ExchangeGoodsActivity
    if (serializationService != null) {
      substitute.detailModel = serializationService!!.parseObject(substitute.getIntent().getStringExtra("detailModel"), object : TypeWrapper<ApplyGoodsDetailModel>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ExchangeGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
