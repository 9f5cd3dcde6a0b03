/*
 * Copies launch arguments from the intent into an ApplyGoodsConfirmActivity: detailModel is parsed
 * from a string extra through ARouter's SerializationService, and flag is read as an int extra.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyGoodsConfirmActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // The service is looked up on each inject call; if none is registered, detailModel is left
        // unchanged and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or one of any other type makes this cast throw.
        val currentTarget = target as ApplyGoodsConfirmActivity
        if(null != serializationService){
            // The anonymous TypeWrapper subclass gives the parser ApplyGoodsDetailModel as the
            // target type.
            currentTarget.detailModel = serializationService!!.parseObject( currentTarget.intent.getStringExtra("detailModel"), object : TypeWrapper<ApplyGoodsDetailModel>() {}.type)
        }else{
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ApplyGoodsConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Passing the current flag as the default keeps its value when the intent has no "flag"
        // extra.
        currentTarget.flag = currentTarget.intent.getIntExtra("flag", currentTarget.flag)
    }
}
