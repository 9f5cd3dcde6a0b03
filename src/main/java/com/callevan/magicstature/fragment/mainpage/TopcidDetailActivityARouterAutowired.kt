/*
 * Fills TopcidDetailActivity.item from the launching intent: inject reads the "item" string extra
 * and parses it into a TopicScrollModel through ARouter's SerializationService.
 */
package com.callevan.magicstature.fragment.mainpage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.TopicScrollModel

class `TopcidDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TopcidDetailActivity
    val item = substitute.intent.getStringExtra("item")
    // Without a registered SerializationService, item is not assigned and only an error is logged.
    if (null != serializationService) {
      substitute.item =
      	serializationService!!.parseObject<TopicScrollModel>(item, object :
      			TypeWrapper<TopicScrollModel>(){}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'TopcidDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
