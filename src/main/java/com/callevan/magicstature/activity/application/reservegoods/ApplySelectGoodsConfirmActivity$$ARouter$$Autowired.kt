/*
 * Fills the route fields of ApplySelectGoodsConfirmActivity from its launching Intent when inject
 * is called with that screen. buyGoodsObject is parsed from JSON through a SerializationService
 * that is looked up on each call. The ints, the boolean and the strings take the field's current
 * value as their default.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

// ARouter resolves this injector by its class name
class `ApplySelectGoodsConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class fails this cast and throws before any field is set.
        val substitute = target as ApplySelectGoodsConfirmActivity
        // buyGoodsObject arrives as a JSON string (withObject); without a SerializationService it
        // keeps its default and only a log line is written.
        if (null != serializationService) {
            // The TypeWrapper subclass carries MSModel<ArrayList<OrderSelectGoodsModel>> at
            // runtime, so the parser also receives the element type of the list.
            substitute.buyGoodsObject = serializationService!!.parseObject(substitute.intent.getStringExtra("buyGoodsObject"),
                object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'buyGoodsObject' in class 'ApplySelectGoodsConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // An absent extra leaves the field at its current value.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId", substitute.storeRequireGoodsId)
        substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain", substitute.isApplyAgain)
        // When the Intent has no extras Bundle at all, the elvis keeps the field as it was.
        substitute.currentStoreName = substitute.intent.extras?.getString("currentStoreName", substitute.currentStoreName) ?: substitute.currentStoreName
        substitute.remarkStr = substitute.intent.extras?.getString("remarkStr", substitute.remarkStr) ?: substitute.remarkStr
        substitute.requireAfterType = substitute.intent.extras?.getString("requireAfterType", substitute.requireAfterType) ?: substitute.requireAfterType
    }
}
