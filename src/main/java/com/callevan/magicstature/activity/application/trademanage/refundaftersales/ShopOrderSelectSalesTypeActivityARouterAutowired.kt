/*
 * Fills the activity's detailModel from its launch Intent. inject looks up ARouter's
 * SerializationService, casts the target to ShopOrderSelectSalesTypeActivity, and parses the
 * "detailModel" string extra into a ShopOrderDetailModel through that service.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

// ARouter looks this class up by name
class `ShopOrderSelectSalesTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as ShopOrderSelectSalesTypeActivity
        // If parsing yields null, or no service is registered, the field keeps the model it
        // already holds.
        substitute.detailModel = if (null != serializationService) {
            serializationService!!.parseObject(
                substitute.getIntent().getStringExtra("detailModel"),
                object : TypeWrapper<ShopOrderDetailModel>() {
                }.getType()
            ) as ShopOrderDetailModel? ?: substitute.detailModel
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ShopOrderSelectSalesTypeActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
            substitute.detailModel
        }
    }
}
