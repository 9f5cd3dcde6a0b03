/*
 * Sets SkillerSelectShopActivity.selectedId from the launching intent's "selectedId" int extra and
 * keeps the field's current value when the extra is absent. It also fetches a SerializationService
 * from ARouter into a field. The cast fails for any other target type.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SkillerSelectShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SkillerSelectShopActivity
        substitute.selectedId =
            substitute.intent.getIntExtra("selectedId", substitute.selectedId)
    }

}
