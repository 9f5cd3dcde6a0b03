/*
 * Copies the orderCode and model extras of a WelfareOrderDetailActivity's launching intent into
 * its fields, deserializing model through an ARouter SerializationService.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel

class `WelfareOrderDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Looked up again on each inject; if none is registered it stays null, so model keeps its
        // current value and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as WelfareOrderDetailActivity
        // A missing extra becomes an empty string, not null.
        target.orderCode = target.intent.getStringExtra("orderCode") ?: ""
        serializationService?.let {
            // The anonymous TypeWrapper subclass keeps the OrderItemModel type argument at
            // runtime; a null parse result becomes a fresh OrderItemModel.
            target.model = it.parseObject(target.intent.getStringExtra("model"), object : TypeWrapper<OrderItemModel>() {}.type) ?: OrderItemModel()
        } ?: Log.e("ARouter::", "You want automatic inject the field 'model' in class 'WelfareOrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
}
