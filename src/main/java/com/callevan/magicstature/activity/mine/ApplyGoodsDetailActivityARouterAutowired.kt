/*
 * Fills an ApplyGoodsDetailActivity's fields from its launching Intent's extras. The "model"
 * string is parsed into an ApplyGoodsItemModel through ARouter's SerializationService, and "jobId"
 * and "flag" are read as ints.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.erp.ApplyGoodsItemModel

// ARouter resolves this class by name: target class name + "$$ARouter$$Autowired"
class `ApplyGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // Looked up again on every inject call; it stays null when no SerializationService is
        // registered.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute: ApplyGoodsDetailActivity = target as ApplyGoodsDetailActivity
        if (serializationService != null) {
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<ApplyGoodsItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ApplyGoodsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The field's current value is passed as the default, so a missing extra leaves jobId
        // unchanged (likewise flag).
        substitute.jobId = substitute.intent.getIntExtra("jobId", substitute.jobId)
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
    }
}
