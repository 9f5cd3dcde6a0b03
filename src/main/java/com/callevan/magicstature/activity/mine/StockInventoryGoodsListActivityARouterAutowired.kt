/*
 * Copies the launching Intent's extras into the router-injected fields of a
 * StockInventoryGoodsListActivity. warehouseId is read as an int extra, and goodsModel is a JSON
 * string parsed by the router's SerializationService, which inject looks up again on each call.
 * Without that service the field is left as it was and an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = `object` as StockInventoryGoodsListActivity
        // Falling back to the field's own value keeps 0 when the extra is absent.
        substitute.warehouseId =
            substitute.intent.getIntExtra("warehouseId", substitute.warehouseId)
        val service = serializationService
        if (service != null) {
            // The field is non-null, so a missing or unparsable extra keeps the current value
            substitute.goodsModel = service.parseObject<StockInventoryGoods?>(
                substitute.intent.getStringExtra("goodsModel"),
                object : TypeWrapper<StockInventoryGoods?>() {}.type
            ) ?: substitute.goodsModel
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'goodsModel' in class 'StockInventoryGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
