/*
 * Fills AddVideoActivity's ARouter @Autowired fields from its launch intent: photoUrl and videoUrl
 * from plain string extras, and item from a JSON string extra that the registered
 * SerializationService turns into a ColleagueCircleModel.
 */
package com.callevan.magicstature.activity.trends

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class
class `AddVideoActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Looked up again on each inject call; it is null when no SerializationService is registered.
   */
  private var serializationService: SerializationService? = null

  /**
   * The string fields keep their current value when the intent lacks that extra.
   */
  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    target as AddVideoActivity
    // Both the getString default and the elvis fall back to the current value, so a missing extras
    // bundle or key leaves the field unchanged.
    target.photoUrl = target.intent.extras?.getString("photoUrl", target.photoUrl) ?: target.photoUrl
    target.videoUrl = target.intent.extras?.getString("videoUrl", target.videoUrl) ?: target.videoUrl
    if (service != null) {
      target.item = service.parseObject(target.intent.getStringExtra("item"), object : TypeWrapper<ColleagueCircleModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'AddVideoActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
