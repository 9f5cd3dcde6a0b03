/*
 * Fills MineManagerActivity.model by parsing the "model" string extra through ARouter's
 * SerializationService. If no such service is found, it only logs an error and the field keeps its
 * default empty MindeModel.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.mainpage.MindeModel

class `MineManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineManagerActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass captures MindeModel as the target type that
            // parseObject converts the string into.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<MindeModel?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'MineManagerActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
