/*
 * Fills WelfareMallGoodsDetailActivity's goodsModel and source fields from its launching Intent.
 * goodsModel arrives as a string extra and needs ARouter's SerializationService to become a
 * MallGoodsModel; source is a plain string extra.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareMallGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call and may come back null when none is
        // registered.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WelfareMallGoodsDetailActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper keeps the generic MallGoodsModel type for parseObject;
            // with no service, goodsModel stays unset and only an error is logged.
            substitute.goodsModel = serializationService!!.parseObject(substitute.intent.getStringExtra("goodsModel"),object : TypeWrapper<MallGoodsModel>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'goodsModel' in class 'WelfareMallGoodsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Read whether or not the service exists; getStringExtra yields null when the extra is
        // absent.
        substitute.source = substitute.intent.getStringExtra("source")
    }
}
