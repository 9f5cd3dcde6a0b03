/*
 * ARouter ISyringe that fills OrderManagerActivity.index from the "index" int extra of the
 * activity's launching intent.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: OrderManagerActivity = `object` as OrderManagerActivity
        // A missing extra keeps the field's current value, since that value is passed as the
        // default.
        activity.index = activity.intent.getIntExtra("index", activity.index)
    }
}
