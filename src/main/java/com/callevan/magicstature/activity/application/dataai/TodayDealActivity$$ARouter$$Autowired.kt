package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills TodayDealActivity's extras, each from the extra of its name; a missing one keeps the field's value. */
class `TodayDealActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TodayDealActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        substitute.shopName = substitute.intent.getStringExtra("shopName") ?: substitute.shopName
    }
}
