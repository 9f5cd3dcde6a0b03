/*
 * ARouter injector for ShopDetailActivity.model: it looks up the registered SerializationService
 * and parses the "model" string extra into a ShopModel.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Keep
class `ShopDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  @Keep
  override fun inject(`object`: Any) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: ShopDetailActivity = `object` as ShopDetailActivity
    val service = serializationService
    // Without a service, model keeps its default ShopModel and only an error is logged.
    if (null != service) {
      target.model = service.parseObject(target.intent.getStringExtra("model"), object :
          TypeWrapper<ShopModel>(){}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ShopDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    
  }
}
