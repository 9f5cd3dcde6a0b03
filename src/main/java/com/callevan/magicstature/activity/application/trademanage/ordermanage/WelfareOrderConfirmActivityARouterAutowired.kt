/*
 * Copies route extras into WelfareOrderConfirmActivity's fields. goodsModel and the three goods
 * lists arrive as JSON strings and are parsed by the SerializationService that ARouter provides.
 * source is read straight from the extras Bundle.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.empwelfare.WelfareGoodsDetailModel

// Fills the route extras into WelfareOrderConfirmActivity; ARouter finds this class by its name.
class `WelfareOrderConfirmActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The service is looked up on each inject. Without one, every object field keeps its current
     * value and an error is logged.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WelfareOrderConfirmActivity
        var service: SerializationService? = serializationService
        if (service != null) {
            substitute.goodsModel = service.parseObject<WelfareGoodsDetailModel>(
                substitute.intent.getStringExtra("goodsModel"),
                object : TypeWrapper<WelfareGoodsDetailModel>() {}.type)
        } else {
            Log.e("ARouter::",
                "You want automatic inject the field 'goodsModel' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        service = this.serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic List element type at runtime,
            // so the service can build WelfareGoodsDetailModel elements.
            substitute.selectedGoods = service.parseObject<MutableList<WelfareGoodsDetailModel>>(
                substitute.intent.getStringExtra("selectedGoods"),
                object : TypeWrapper<List<WelfareGoodsDetailModel>>() {}.type)
        } else {
            Log.e("ARouter::",
                "You want automatic inject the field 'selectedGoods' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        service = this.serializationService
        if (service != null) {
            substitute.noSelectedGoodsList = service.parseObject<MutableList<WelfareGoodsDetailModel>>(
                substitute.intent.getStringExtra("noSelectedGoodsList"),
                object : TypeWrapper<List<WelfareGoodsDetailModel>>() {}.type)
        } else {
            Log.e("ARouter::",
                "You want automatic inject the field 'noSelectedGoodsList' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        service = this.serializationService
        if (service != null) {
            substitute.carAllGoods = service.parseObject<MutableList<WelfareGoodsDetailModel>>(
                substitute.intent.getStringExtra("carAllGoods"),
                object : TypeWrapper<List<WelfareGoodsDetailModel>>() {}.type)
        } else {
            Log.e("ARouter::",
                "You want automatic inject the field 'carAllGoods' in class 'WelfareOrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // source keeps its current value when there are no extras or no "source" key.
        substitute.source = if (substitute.intent.extras == null) substitute.source else substitute.intent.extras!!.getString("source", substitute.source)
    }
}
