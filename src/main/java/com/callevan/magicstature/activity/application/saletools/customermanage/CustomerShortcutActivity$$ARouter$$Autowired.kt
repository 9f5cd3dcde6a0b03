/*
 * Copies launch extras into a CustomerShortcutActivity: inject casts the target, then reads
 * shortcutType and queryStoreId as int extras. Each field keeps its current value when its extra
 * is absent.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerShortcutActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a CustomerShortcutActivity.
        val substitute = target as CustomerShortcutActivity
        substitute.shortcutType =  substitute.intent.getIntExtra("shortcutType", substitute.shortcutType)
        substitute.queryStoreId =  substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
