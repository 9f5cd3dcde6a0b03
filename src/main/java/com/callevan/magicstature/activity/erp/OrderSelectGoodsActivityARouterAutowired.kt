/*
 * Copies launch-intent extras into an OrderSelectGoodsActivity's fields when ARouter injects it.
 * Flag and id extras are read directly, while the two object fields are parsed from string extras
 * via SerializationService, which is fetched anew on each call.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import java.util.ArrayList

class `OrderSelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // When this is null, both object fields stay unchanged and an error is logged instead.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as OrderSelectGoodsActivity
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so nested
            // types like MSModel<ArrayList<OrderSelectGoodsModel>> parse into the right classes.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object :
                TypeWrapper<CustomerItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.isGift = substitute.intent.getBooleanExtra("isGift", substitute.isGift)
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        if (serializationService != null) {
            substitute.allGoodsObject = serializationService!!.parseObject(substitute.intent.getStringExtra("allGoodsObject"), object :
                TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'allGoodsObject' in class 'OrderSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
