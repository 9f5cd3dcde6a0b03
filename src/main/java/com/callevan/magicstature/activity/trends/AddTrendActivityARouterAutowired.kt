/*
 * Fills AddTrendActivity.item from the intent's "item" string extra during ARouter injection. It
 * looks up the registered SerializationService and parses the string into a ColleagueCircleModel
 * through a TypeWrapper type. Without that service it only logs an error and leaves item
 * unchanged.
 */
package com.callevan.magicstature.activity.trends

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `AddTrendActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws if another class is passed.
    target as AddTrendActivity
    if (service != null) {
      target.item = service.parseObject(target.intent.getStringExtra("item"), object : TypeWrapper<ColleagueCircleModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'AddTrendActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
