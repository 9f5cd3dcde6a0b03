/*
 * Fills a StockInventoryDetailActivity's fields from its launching intent: goodsModel is parsed
 * from a string extra as a VerificationListModel by the SerializationService that ARouter
 * provides, and jobId is read as an int.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix
class `StockInventoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The cast throws if target is null or not a StockInventoryDetailActivity.
        val substitute = target as StockInventoryDetailActivity
        // Autowired
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic VerificationListModel type for
            // the parser.
            substitute.goodsModel = service.parseObject(substitute.intent.getStringExtra("goodsModel"), object : TypeWrapper<VerificationListModel>() {}.type)
        } else {
            // Without a serialization service, goodsModel keeps its current value.
            Log.e("ARouter::", "You want automatic inject the field 'goodsModel' in class 'StockInventoryDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Autowired
        substitute.jobId = substitute.intent.getIntExtra("jobId", substitute.jobId)
    }
}
