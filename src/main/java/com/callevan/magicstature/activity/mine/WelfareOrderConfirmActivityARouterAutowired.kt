/*
 * Fills a WelfareOrderConfirmActivity's fields from the extras of its launching intent. inject
 * asks ARouter for a SerializationService and uses it to parse four string extras into the goods
 * model and three goods lists. Each parse runs only if the service was found; otherwise that field
 * is left as it was and an error is logged. The "source" extra is copied straight across.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareOrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call, so this field holds the latest
        // lookup.
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or any other class, so callers must pass the activity itself.
        var substitute: WelfareOrderConfirmActivity = target as WelfareOrderConfirmActivity
        if (this.serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the generic type argument, so parseObject
            // is given the full target type.
            substitute.goodsModel = this.serializationService!!.parseObject(substitute.intent.getStringExtra("goodsModel"), object : TypeWrapper<WelfareGoodsDetailModel>() {
            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'goodsModel' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        if (this.serializationService != null) {
            // Same pattern with a list type, so the parser is told the element type.
            substitute.selectedGoods = this.serializationService!!.parseObject(substitute.getIntent().getStringExtra("selectedGoods"), object : TypeWrapper<MutableList<WelfareGoodsDetailModel>>() {
            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'selectedGoods' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (this.serializationService != null) {
            substitute.noSelectedGoodsList = this.serializationService!!.parseObject(substitute.getIntent().getStringExtra("noSelectedGoodsList"), object : TypeWrapper<MutableList<WelfareGoodsDetailModel>>() {
            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'noSelectedGoodsList' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (this.serializationService != null) {
            substitute.carAllGoods = this.serializationService!!.parseObject(substitute.getIntent().getStringExtra("carAllGoods"), object : TypeWrapper<MutableList<WelfareGoodsDetailModel>>() {
            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'carAllGoods' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // A plain string needs no service; getStringExtra yields null when the extra is absent.
        substitute.source = substitute.intent.getStringExtra("source")
    }
}
