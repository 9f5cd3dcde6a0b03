/*
 * Copies the launch intent's extras into StockInRecordDetailActivity. model is parsed from the
 * "model" string extra through the SerializationService that ARouter provides, and
 * inventoryChangeType is read as an int extra.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws ClassCastException if inject is given any object other than this
        // activity.
        val substitute : StockInRecordDetailActivity = target as StockInRecordDetailActivity
        if (service != null) {
            // Without a SerializationService, model keeps its default instance and only an error
            // is logged.
            substitute.model = service.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<EnterExitListModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'StockInRecordDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        // The current field value is passed as the default, so the field stays 0 when the extra is
        // absent.
        substitute.inventoryChangeType =  substitute.intent.getIntExtra("inventoryChangeType", substitute.inventoryChangeType)



    }

}
