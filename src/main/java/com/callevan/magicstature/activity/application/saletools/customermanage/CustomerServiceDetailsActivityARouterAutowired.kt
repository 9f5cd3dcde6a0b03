/*
 * Copies the "id" string extra from the activity's intent into its id field, keeping the current
 * value when there are no extras or no such key.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 客户服务详情，注入参数
 */
// named as ARouter looks it up (<class>$$ARouter$$Autowired)
class `CustomerServiceDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if o is null or not a CustomerServiceDetailsActivity.
        val substitute = o as CustomerServiceDetailsActivity
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
