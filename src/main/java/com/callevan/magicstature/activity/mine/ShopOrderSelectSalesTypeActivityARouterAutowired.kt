/*
 * Fills ShopOrderSelectSalesTypeActivity.detailModel from its launching intent. inject fetches
 * ARouter's SerializationService, reads the detailModel string extra and parses it into a
 * ShopOrderDetailModel. Without that service it only logs an error, and the field keeps its
 * default.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

// ARouter looks this class up by name
class `ShopOrderSelectSalesTypeActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on each inject call rather than cached across calls.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be the activity; any other type throws ClassCastException.
        val substitute = target as ShopOrderSelectSalesTypeActivity
        serializationService?.let {
            // The anonymous TypeWrapper subclass captures the full generic type that parseObject
            // needs.
            substitute.detailModel =
                it.parseObject(
                    substitute.intent
                        .getStringExtra("detailModel"), object :
                        TypeWrapper<ShopOrderDetailModel>() {}.type
                )
        } ?: kotlin.run {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ShopOrderSelectSalesTypeActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
