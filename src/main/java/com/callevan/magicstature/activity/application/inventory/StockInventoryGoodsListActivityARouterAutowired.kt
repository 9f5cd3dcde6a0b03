/*
 * Fills the activity's autowired fields from its launch intent: warehouseId from an int extra,
 * falling back to the field's current value, and goodsModel by parsing the goodsModel string extra
 * with ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `StockInventoryGoodsListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StockInventoryGoodsListActivity
        substitute.warehouseId = substitute.getIntent().getIntExtra("warehouseId", substitute.warehouseId)

        // Without a registered SerializationService the field keeps its value and an error is
        // logged. The parse result is cast as nullable, so goodsModel can become null.
        substitute.goodsModel = if (null != serializationService) {
            serializationService!!.parseObject(substitute.getIntent().getStringExtra("goodsModel"), object : TypeWrapper<StockInventoryGoods>() {

            }.getType()) as StockInventoryGoods?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'goodsModel' in class 'StockInventoryGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
            substitute.goodsModel
        }
    }
}
