/*
 * Fills the four Int fields of CustomerTransferSelectGroupActivity from intent extras under keys
 * equal to the field names. Each read passes the field's current value as the default, so a
 * missing extra leaves the declared 0. Callers must put these extras as Int, since an extra of
 * another type is not read.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerTransferSelectGroupActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerTransferSelectGroupActivity
    // Annotation field autowired
    substitute.queryStoreId = substitute.getIntent().getIntExtra("queryStoreId",
        substitute.queryStoreId)
    substitute.selectedGroupId = substitute.getIntent().getIntExtra("selectedGroupId",
        substitute.selectedGroupId)
    substitute.employeeId = substitute.getIntent().getIntExtra("employeeId", substitute.employeeId)
    substitute.workType = substitute.getIntent().getIntExtra("workType", substitute.workType)
  }
}
