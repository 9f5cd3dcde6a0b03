/*
 * Copies the launching intent's extras into the fields of a SelectGoodsConfirmActivity, leaving a
 * field unchanged when its extra is missing. The goods list arrives as a JSON string. It is parsed
 * only when a SerializationService can be found. Without one, an error is logged and
 * buyGoodsObject keeps its current value.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

// ARouter resolves this injector by its class name
class `SelectGoodsConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call, so the result depends on what is
        // registered at that moment.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw a ClassCastException.
        val substitute = target as SelectGoodsConfirmActivity
        // The anonymous TypeWrapper subclass keeps the full generic type, so the parser can build
        // OrderSelectGoodsModel elements inside the nested list.
        substitute.buyGoodsObject =
            if (null != serializationService) serializationService!!.parseObject(substitute.intent.getStringExtra("buyGoodsObject"), (object :
                TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}).type) else {
                Log.e("ARouter::", "You want automatic inject the field 'buyGoodsObject' in class 'SelectGoodsConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
                substitute.buyGoodsObject
            }
        // The field's own value is the default, so an absent extra leaves queryStoreId at 0.
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        // The null check is needed because intent.extras is null when the intent carries no extras
        // at all; calling getString on it would fail.
        substitute.currentStoreName =
            if (null == substitute.intent.extras) substitute.currentStoreName else substitute.intent.extras!!
                .getString("currentStoreName", substitute.currentStoreName)
        substitute.remarkStr =
            if (null == substitute.intent.extras) substitute.remarkStr else substitute.intent.extras!!
                .getString("remarkStr", substitute.remarkStr)
        substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId", substitute.storeRequireGoodsId)
        substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain", substitute.isApplyAgain)
    }
}
