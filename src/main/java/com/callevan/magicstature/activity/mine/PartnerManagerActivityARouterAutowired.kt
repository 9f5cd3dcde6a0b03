/*
 * Copies the showAdd and queryStoreId extras from the launching Intent into a
 * PartnerManagerActivity; each field keeps its current value when its extra is absent.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if handed any other target type.
        val substitute = target as PartnerManagerActivity
        substitute.showAdd = substitute.getIntent().getBooleanExtra("showAdd", substitute.showAdd)
        // The caller must store queryStoreId as an Int extra; other types fall back to the
        // default.
        substitute.queryStoreId = substitute.getIntent().getIntExtra("queryStoreId", substitute.queryStoreId)
    }
}
