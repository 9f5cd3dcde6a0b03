/*
 * Fills CustomerTransferActivity.detailModel from the "detailModel" intent extra by having
 * ARouter's SerializationService parse the JSON string into a SkillerDetailModel. If no such
 * service is registered, it logs an error and the field keeps its default empty model.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerTransferActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws ClassCastException if the target is not a CustomerTransferActivity.
        val substitute = target as CustomerTransferActivity
        if (service != null) {
            substitute.detailModel = service.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<SkillerDetailModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'CustomerTransferActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
