/*
 * Copies the "index" int extra from an OrderManagerActivity2's launching intent into its index
 * field, using the field's current value as the default so that a missing extra leaves it
 * unchanged.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Intent 注入 index 参数
 */
class `OrderManagerActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other object makes this cast throw ClassCastException.
        val target = `object` as OrderManagerActivity2
        target.index = target.intent.getIntExtra(
            "index", target.index
        )
    }
}
