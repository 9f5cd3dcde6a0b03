/*
 * Copies route extras from the launching Intent into fields of ApplySelectGoodsConfirm2Activity
 * when inject is called with that screen. Ints, the boolean and the strings are read with the
 * field's current value as the default, so a missing key changes nothing. item and buyGoodsObject
 * are parsed from JSON strings through the SerializationService that is looked up at the start of
 * each call. No assignment reads another injected field, so their order does not matter.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired" and fills
// the screen's route extras before its initData runs. An object extra arrives as JSON; when it is
// missing the field is set to null, as ARouter's own injectors do.
class `ApplySelectGoodsConfirm2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every call and is used only for this call's two object
        // fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class, or null, fails this cast and throws before any field is
        // set.
        val substitute = target as ApplySelectGoodsConfirm2Activity
        substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId", substitute.storeRequireGoodsId)
        if (null != serializationService) {
            substitute.item = serializationService!!.parseObject<StoreItemModel>(
                substitute.intent.getStringExtra("item"),
                object : TypeWrapper<StoreItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'item' in class 'ApplySelectGoodsConfirm2Activity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // getString returns the field's own value when the key is absent, and the elvis keeps it
        // when the Intent carries no extras Bundle at all.
        substitute.remarkStr = substitute.intent.extras?.getString("remarkStr", substitute.remarkStr) ?: substitute.remarkStr
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so the
            // parser is given the nested MSModel<ArrayList<StockInventoryListModel>> and not just
            // a raw MSModel.
            substitute.buyGoodsObject = serializationService!!.parseObject<MSModel<ArrayList<StockInventoryListModel>>>(
                substitute.intent.getStringExtra("buyGoodsObject"),
                object : TypeWrapper<MSModel<ArrayList<StockInventoryListModel>>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'buyGoodsObject' in class 'ApplySelectGoodsConfirm2Activity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.currentStoreName = substitute.intent.extras?.getString("currentStoreName", substitute.currentStoreName) ?: substitute.currentStoreName
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.currentWarehouseId = substitute.intent.getIntExtra("currentWarehouseId", substitute.currentWarehouseId)
        substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain", substitute.isApplyAgain)
        substitute.requireAfterType = substitute.intent.extras?.getString("requireAfterType", substitute.requireAfterType) ?: substitute.requireAfterType
    }
}
