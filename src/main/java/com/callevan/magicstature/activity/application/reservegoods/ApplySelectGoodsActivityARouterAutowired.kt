/*
 * Copies the launching intent's extras into an ApplySelectGoodsActivity's fields, using each
 * field's current value as the default when an extra is absent. Plain values come straight from
 * the intent. The products and allGoodsObject fields arrive as strings and are parsed into typed
 * objects by the router's SerializationService. inject has to run before the activity's initData
 * reads these fields.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

public class `ApplySelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on every inject. When none is registered, both object fields keep
    // their defaults and an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ApplySelectGoodsActivity = target as ApplySelectGoodsActivity
    substitute.isGift = substitute.intent.getBooleanExtra("isGift", substitute.isGift)
    substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain",
        substitute.isApplyAgain)
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId",
        substitute.queryStoreId)
    substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId",
        substitute.storeRequireGoodsId)
    substitute.currentStoreId = substitute.intent.getIntExtra("currentStoreId",
        substitute.currentStoreId)
    // extras can be null, so the elvis operator falls back to the field's current value.
    substitute.currentStoreName = substitute.intent.extras?.getString("currentStoreName",
        substitute.currentStoreName) ?: substitute.currentStoreName
    substitute.remark = substitute.intent.extras?.getString("remark", substitute.remark) ?:
        substitute.remark
    val productsService = serializationService
    if (productsService != null) {
      // The TypeWrapper subclass keeps the generic element type, so the parser can build a list of
      // ProductModel rather than a raw list.
      substitute.products = productsService.parseObject(substitute.intent.getStringExtra("products"),
          object : TypeWrapper<MutableList<ProductModel>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'products' in class 'ApplySelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    val allGoodsService = serializationService
    if (allGoodsService != null) {
      substitute.allGoodsObject = allGoodsService.parseObject(substitute.intent.getStringExtra("allGoodsObject"),
          object : TypeWrapper<MSModel<ArrayList<com.callevan.magicstature.activity.application.reservegoods.OrderSelectGoodsModel>>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'allGoodsObject' in class 'ApplySelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
