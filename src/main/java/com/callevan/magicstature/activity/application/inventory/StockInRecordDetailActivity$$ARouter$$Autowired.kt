/*
 * Fills StockInRecordDetailActivity's fields from its launching intent. The "model" extra, a JSON
 * string, is parsed into EnterExitListModel through ARouter's SerializationService, and
 * inventoryChangeType is read as an int extra. Without a serialization service, model keeps its
 * default and an error is logged.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as StockInRecordDetailActivity
        if (null != serializationService) {
            // model is replaced only when parsing yields a non-null object.
            serializationService!!.parseObject<EnterExitListModel>(substitute.intent.getStringExtra("model"),
                object : TypeWrapper<EnterExitListModel>(){}.getType())?.let { substitute.model = it }
        } else {
            Log.e("ARouter::","You want automatic inject the field 'model' in class 'StockInRecordDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        
        // A missing extra keeps the field's current value.
        substitute.inventoryChangeType = substitute.intent.getIntExtra("inventoryChangeType", substitute.inventoryChangeType)
    }
}
