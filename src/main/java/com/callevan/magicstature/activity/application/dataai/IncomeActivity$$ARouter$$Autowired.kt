package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills IncomeActivity's extras, each from the extra of its name; a missing one keeps the field's value. */
class `IncomeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as IncomeActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.endTime = substitute.intent.getStringExtra("endTime") ?: substitute.endTime
        substitute.monthStr = substitute.intent.getStringExtra("monthStr") ?: substitute.monthStr
        substitute.yearStr = substitute.intent.getStringExtra("yearStr") ?: substitute.yearStr
    }
}
