/*
 * Decodes a ProfitListModel from the model extra through the serialization provider found on each
 * inject, then reads profitStates, which is copied whether or not a provider was found.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.profit.ProfitListModel

/**
 * Fills ProfitManageDetailNewActivity's extras: "model" is a serialized ProfitListModel,
 * "profitStates" an int that keeps its value when absent.
 */
class `ProfitManageDetailNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfitManageDetailNewActivity
        if (null != serializationService) {
            // Gson returns null for an absent extra, and the Elvis keeps model; JSON that does not
            // describe an object throws before profitStates is read.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<ProfitListModel>() {}.type) ?: substitute.model
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ProfitManageDetailNewActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // getIntExtra falls back to the current profitStates also when the extra is stored as
        // another type.
        substitute.profitStates = substitute.intent.getIntExtra("profitStates", substitute.profitStates)
    }
}
