/*
 * Copies launch extras into the fields of an ApplyAfterSelectGoodsActivity. Booleans, ints and
 * strings are read with the field's current value as the fallback, so a missing extra keeps the
 * default. products and allGoodsObject arrive as strings and are parsed by the
 * SerializationService looked up through ARouter. Without that service, both keep their defaults
 * and an error is logged. initData only sees these values if inject has run before it.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import java.util.ArrayList

// ARouter finds this injector by the class name of the target plus "$$ARouter$$Autowired"
class `ApplyAfterSelectGoodsActivity$$ARouter$$Autowired`: ISyringe {
    /**
     * Looked up again on each inject call.
     */
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an ApplyAfterSelectGoodsActivity; any other type makes this cast
        // throw.
        val substitute = target as ApplyAfterSelectGoodsActivity
        substitute.isGift = substitute.intent.getBooleanExtra("isGift", substitute.isGift)
        substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain", substitute.isApplyAgain)
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId", substitute.storeRequireGoodsId)
        substitute.currentStoreId = substitute.intent.getIntExtra("currentStoreId", substitute.currentStoreId)
        // For strings, a null extra leaves the field as it was.
        substitute.currentStoreName = substitute.intent.getStringExtra("currentStoreName") ?: substitute.currentStoreName
        substitute.remark = substitute.intent.getStringExtra("remark") ?: substitute.remark
        substitute.requireAfterType = substitute.intent.getStringExtra("requireAfterType") ?: substitute.requireAfterType
        if (null != serializationService) {
            // TypeWrapper keeps the generic type List<SalesAfterGoods> at runtime, so the parser
            // can build the right element type.
            substitute.products = serializationService!!.parseObject(substitute.intent.getStringExtra("products"), object : TypeWrapper<List<SalesAfterGoods>>() {}.type)
        } else {
            Log.e("ARouter::" ,"You want automatic inject the field 'products' in class 'ApplyAfterSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.allGoodsObject = serializationService!!.parseObject(substitute.intent.getStringExtra("allGoodsObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
        } else {
            Log.e("ARouter::" ,"You want automatic inject the field 'allGoodsObject' in class 'ApplyAfterSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
