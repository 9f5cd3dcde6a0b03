/*
 * ARouter injector for ReissueGoodsActivity. It looks up the SerializationService on each inject
 * call and uses it to parse two JSON string extras into the activity's fields.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReissueGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The service is fetched again on every inject, so one registered after an earlier call is
        // still found.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a ReissueGoodsActivity throws ClassCastException here.
        val substitute = `object` as ReissueGoodsActivity
        // detailModel and goodsModel arrive as JSON strings (withObject) and need a
        // SerializationService; without one they keep their defaults.
        if (null != serializationService) {
            substitute.detailModel = serializationService!!.parseObject(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<ApplyGoodsDetailModel>() {}.type
            )
            // The anonymous TypeWrapper subclass keeps the generic element type, so the list is
            // parsed as ProductModel items rather than untyped maps.
            substitute.goodsModel = serializationService!!.parseObject(
                substitute.intent.getStringExtra("goodsModel"),
                object : TypeWrapper<MutableList<ProductModel>>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ReissueGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
