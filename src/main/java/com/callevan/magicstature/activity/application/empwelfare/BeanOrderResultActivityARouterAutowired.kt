/*
 * Fills BeanOrderResultActivity.model from the launching intent. It looks up ARouter's
 * SerializationService and uses it to parse the "model" string extra into a ChangeResultModel. If
 * no serialization service is registered, only an error is logged and model keeps its default.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BeanOrderResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // Looked up anew on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BeanOrderResultActivity


        if (null != serializationService) {
            // The TypeWrapper subclass supplies the full generic type for parsing.
            target.model = serializationService!!.parseObject(target.intent.getStringExtra("model"), object : TypeWrapper<ChangeResultModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'BeanOrderResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }

}
