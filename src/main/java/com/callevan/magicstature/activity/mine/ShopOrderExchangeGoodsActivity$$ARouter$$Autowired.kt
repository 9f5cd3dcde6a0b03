/*
 * Fills ShopOrderExchangeGoodsActivity's detailModel from the intent that launched it. inject gets
 * ARouter's SerializationService, casts the target, and parses the "detailModel" string extra into
 * a ShopOrderDetailModel.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

class `ShopOrderExchangeGoodsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ShopOrderExchangeGoodsActivity = target as ShopOrderExchangeGoodsActivity
        serializationService?.run {
            // If parsing yields null, the elvis keeps the activity's existing default model. With
            // no SerializationService the field is left untouched and only an error is logged.
            substitute.detailModel = parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderDetailModel>() {}.type) as ShopOrderDetailModel? ?: substitute.detailModel
        } ?: run {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ShopOrderExchangeGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
