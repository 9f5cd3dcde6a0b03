/*
 * Fills the injectable fields of OrderConfirmActivity from the Intent that launched it. inject
 * looks up ARouter's SerializationService and uses it to parse the 'model' and 'buyGoodsObject'
 * string extras into typed objects. It then reads the 'queryStoreId' int extra. If there is no
 * service, both object fields keep their defaults and only an error is logged. The cast means
 * target must be an OrderConfirmActivity.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel

class `OrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderConfirmActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full generic type, so the nested
            // arguments of buyGoodsObject below survive for parsing.
            substitute.model = serializationService!!.parseObject<CustomerItemModel>(
                substitute.getIntent().getStringExtra("model"),
                object : TypeWrapper<CustomerItemModel>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.buyGoodsObject = serializationService!!.parseObject<MSModel<ArrayList<OrderSelectGoodsModel>>>(
                substitute.intent.getStringExtra("buyGoodsObject"),
                object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'buyGoodsObject' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The field's current value is the fallback, so an absent extra keeps the default of -1.
        substitute.queryStoreId =
            substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
