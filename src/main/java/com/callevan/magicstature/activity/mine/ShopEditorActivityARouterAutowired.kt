/*
 * Fills ShopEditorActivity's detailModel from its launch intent: inject looks up ARouter's
 * SerializationService, then parses the "detailModel" string extra into a ShopDetailModel.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopEditorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up again on every inject call, replacing any earlier value.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or not a ShopEditorActivity.
        val substitute = target as ShopEditorActivity

        // A null parse result leaves detailModel unchanged because of the safe-call let.
        if (null != serializationService) {
            (serializationService!!.parseObject(
                substitute.intent.getStringExtra("detailModel"),
                object : TypeWrapper<ShopDetailModel>() {}.type
            ) as ShopDetailModel?)?.let { substitute.detailModel = it }
        } else {
            // Without a serialization service the field keeps its current value and only this
            // error is logged.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ShopEditorActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
