/*
 * Fills DesignGoodsDetailActivity's two routed fields from its launch intent. storeId takes the
 * "storeId" int extra and keeps its current value when the extra is absent. model is parsed from
 * the "model" string extra through ARouter's SerializationService as an OrderSelectGoodsModel.
 * Without a registered SerializationService, model keeps its default and only an error is logged.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DesignGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails unless target is a DesignGoodsDetailActivity.
        val substitute = target as DesignGoodsDetailActivity
        substitute.storeId = (substitute.getIntent().getIntExtra("storeId", substitute.storeId)
        )
        if (null != serializationService) {
            substitute.model = serializationService!!.parseObject(substitute.getIntent().getStringExtra("model"), object : TypeWrapper<OrderSelectGoodsModel?>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'DesignGoodsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
