/*
 * When ARouter calls inject, copies the "inventoryChangeType" int extra from the launching intent
 * into StockInRecordActivity.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.inventory.StockInRecordActivity

/**
 * ARouter 按类名查找此类，为 StockInRecordActivity 注入参数
 **/
class `StockInRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other kind of object.
        val substitute = target as StockInRecordActivity
        // The field's current value serves as the default, so an intent without the extra leaves
        // it unchanged.
        substitute.inventoryChangeType = substitute.intent.getIntExtra("inventoryChangeType", substitute.inventoryChangeType)
    }
}
