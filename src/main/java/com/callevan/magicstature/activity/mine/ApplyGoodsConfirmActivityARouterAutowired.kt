/*
 * Copies extras from the launching Intent into an ApplyGoodsConfirmActivity's detailModel and flag
 * fields when inject is called with that activity; detailModel is only set when a
 * SerializationService is found.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyGoodsConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // Throws ClassCastException if inject receives any other type.
        val substitute = `object` as ApplyGoodsConfirmActivity
        if (null != service) {
            // The anonymous TypeWrapper subclass carries the full ApplyGoodsDetailModel type to
            // the parser.
            substitute.detailModel = service.parseObject(substitute.intent.getStringExtra("detailModel"), object :
                TypeWrapper<ApplyGoodsDetailModel>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ApplyGoodsConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Runs with or without the service; a missing "flag" extra leaves the field's current
        // value unchanged.
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
    }

}
