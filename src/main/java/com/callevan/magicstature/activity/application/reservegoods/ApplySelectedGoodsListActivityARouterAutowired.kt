/*
 * Injects dataSourceObject into ApplySelectedGoodsListActivity from its launch intent. It obtains
 * a SerializationService through ARouter, reads the "dataSourceObject" string extra and parses it
 * into MSModel<ArrayList<OrderSelectGoodsModel>>. Without a service it only logs an error, and the
 * field keeps its default.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix.
class `ApplySelectedGoodsListActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Stores the service from the latest inject call; nothing here reads it again.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // Throws ClassCastException if the target is any other type.
    val substitute = target as ApplySelectedGoodsListActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the full generic type, which a plain class
      // literal would lose to erasure.
      substitute.dataSourceObject = service.parseObject(
          substitute.intent.getStringExtra("dataSourceObject"),
          object : TypeWrapper<MSModel<java.util.ArrayList<OrderSelectGoodsModel>>>() {
          }.type)
    } else {
      Log.e("ARouter::",
          "You want automatic inject the field 'dataSourceObject' in class 'ApplySelectedGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
