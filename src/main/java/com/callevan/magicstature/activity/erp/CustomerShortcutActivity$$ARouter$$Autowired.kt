/*
 * Copies the "shortcutType" and "queryStoreId" intent extras into the matching fields of a
 * CustomerShortcutActivity, which must therefore exist before the activity reads them.
 */
package com.callevan.magicstature.activity.erp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerShortcutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is another type, and the !! throws if it is null. When an
        // extra is missing, each field keeps its current value.
        val substitute = target as CustomerShortcutActivity?
        substitute!!.shortcutType = substitute.intent.getIntExtra("shortcutType", substitute.shortcutType)
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
