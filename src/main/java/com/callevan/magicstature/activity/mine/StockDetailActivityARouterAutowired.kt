/*
 * Fills StockDetailActivity.model from its launching intent by parsing the string under the
 * "model" extra through ARouter's SerializationService. If no such service is found, model keeps
 * its default value and only an error is logged.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `StockDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // Throws if target is null or not a StockDetailActivity.
        val substitute = target as StockDetailActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass captures InventoryListModel as a runtime Type for
            // the parser.
            substitute.model = service.parseObject<InventoryListModel>(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<InventoryListModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'StockDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
