/*
 * Fills ExchangeGoodsActivity.detailModel from the launching intent. It parses the string held in
 * the "detailModel" extra, put there by withObject, through the SerializationService that ARouter
 * provides. If no such service is registered, it only logs an error and the field keeps its
 * default value.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExchangeGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not an ExchangeGoodsActivity.
        val substitute = target as ExchangeGoodsActivity
        if (null != serializationService) {
            substitute.detailModel = serializationService!!.parseObject<ApplyGoodsDetailModel>(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<ApplyGoodsDetailModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ExchangeGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
