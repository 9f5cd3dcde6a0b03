/*
 * Copies launch extras from a SelectInStorkGoodsActivity's intent into its fields. Flags, ids and
 * text are read directly and fall back to each field's current value. The two object fields are
 * parsed from string extras through a SerializationService that ARouter looks up on every call.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

class `SelectInStorkGoodsActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Null when ARouter has no SerializationService, in which case both object fields are skipped.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as SelectInStorkGoodsActivity

      
    // Passing the field as the default means a missing key leaves the current value unchanged.
    substitute.isGift = substitute.intent.getBooleanExtra("isGift", substitute.isGift)
 

      
    substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain", substitute.isApplyAgain)
 

      
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
 

      
    substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId", substitute.storeRequireGoodsId)
 

      
    substitute.currentStoreId = substitute.intent.getIntExtra("currentStoreId", substitute.currentStoreId)
 

      
    // If the intent has no extras bundle, the safe call yields null and the elvis operator keeps
    // the existing name.
    substitute.currentStoreName = substitute.intent.extras?.getString("currentStoreName", substitute.currentStoreName)?: substitute.currentStoreName
 

      
    substitute.remark = substitute.intent.extras?.getString("remark", substitute.remark)?: substitute.remark
 

    
    val productsService = serializationService
    if (productsService != null) {
        // The anonymous TypeWrapper subclass keeps the full generic type List<ProductModel>
        // available at runtime for parsing.
        substitute.products = productsService.parseObject(substitute.intent.getStringExtra("products"), object : TypeWrapper<List<ProductModel>>() {}.type)
    } else {
        // Without the service only an error is logged, and products keeps whatever value it had.
        Log.e("ARouter::", "You want automatic inject the field 'products' in class 'SelectInStorkGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    

    
    val allGoodsService = serializationService
    if (allGoodsService != null) {
        // Same pattern, with a nested generic type: MSModel wrapping an ArrayList of
        // OrderSelectGoodsModel.
        substitute.allGoodsObject = allGoodsService.parseObject(substitute.intent.getStringExtra("allGoodsObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
    } else {
        Log.e("ARouter::", "You want automatic inject the field 'allGoodsObject' in class 'SelectInStorkGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    

    
  }
}
