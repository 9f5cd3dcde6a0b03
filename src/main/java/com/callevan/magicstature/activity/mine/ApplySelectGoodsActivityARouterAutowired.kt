/*
 * Fills the fields of an ApplySelectGoodsActivity from the extras of the intent that launched it,
 * each time ARouter calls inject. Boolean and int extras fall back to the field's current value.
 * The two object fields are parsed from string extras through a SerializationService that ARouter
 * looks up on each call; if none is registered, those fields stay unchanged and an error is
 * logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import java.util.ArrayList

class `ApplySelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The argument must be an ApplySelectGoodsActivity, so any other type throws
    // ClassCastException here.
    val target = `object` as ApplySelectGoodsActivity
    // Using the current field as the default keeps its initial value when the extra is absent.
    target.isGift = target.intent.getBooleanExtra("isGift", target.isGift)
    target.isApplyAgain = target.intent.getBooleanExtra("isApplyAgain", target.isApplyAgain)
    target.queryStoreId = target.intent.getIntExtra("queryStoreId", target.queryStoreId)
    target.storeRequireGoodsId = target.intent.getIntExtra("storeRequireGoodsId",
        target.storeRequireGoodsId)
    target.currentStoreId = target.intent.getIntExtra("currentStoreId", target.currentStoreId)
    // getStringExtra returns null for a missing key, so these two fields are overwritten with null
    // rather than kept.
    target.currentStoreName = target.intent.getStringExtra("currentStoreName")
    target.remark = target.intent.getStringExtra("remark")
    // The local copy lets Kotlin smart-cast the mutable property to non-null.
    val serializationService1 = serializationService
    if (serializationService1 != null) {
      // The anonymous TypeWrapper subclass keeps the full generic type, so the parser knows the
      // list holds ProductModel items despite erasure.
      target.products = serializationService1.parseObject(target.intent.getStringExtra("products"),
          object : TypeWrapper<List<ProductModel>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'products' in class 'ApplySelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    val serializationService2 = serializationService
    if (serializationService2 != null) {
      target.allGoodsObject = serializationService2.parseObject(target.intent.getStringExtra("allGoodsObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'allGoodsObject' in class 'ApplySelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
