/*
 * Fills the chosen bills list and introducerId; the list needs the serialization provider looked
 * up on each inject, and the id is read with the field as its fallback.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.profit.ProfitListModel

/**
 * Fills ProfitApplyActivity's extras: "model" is the serialized list of the chosen profit bills,
 * "introducerId" an int that keeps its value when absent.
 */
class `ProfitApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfitApplyActivity
        if (null != serializationService) {
            // TypeWrapper keeps List<ProfitListModel>, so each element becomes a ProfitListModel;
            // "[]" yields an empty list that replaces model, while an absent extra gives null and
            // leaves model as it was.
            substitute.model = serializationService!!.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<List<ProfitListModel>>() {}.type) ?: substitute.model
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ProfitApplyActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // An introducerId put under another type also falls back to the current value.
        substitute.introducerId = substitute.intent.getIntExtra("introducerId", substitute.introducerId)
    }
}
