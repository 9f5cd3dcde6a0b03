/*
 * Fills SkillerEditorActivity.detailModel from the intent's "detailModel" string extra. Parsing
 * goes through the SerializationService registered with ARouter, with SkillerDetailModel as the
 * target type. Without a registered service the field keeps its default instance and only an error
 * is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SkillerEditorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SkillerEditorActivity
        val service = serializationService
        if (service != null) {
            substitute.detailModel =
                service.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<SkillerDetailModel?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'SkillerEditorActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
