/*
 * Fills CollegeCircleActivity's empid from the launching intent's "empid" extra when ARouter
 * injects it, after first looking up a SerializationService. When the intent carries no extras,
 * inject returns and leaves empid as it was.
 */
package com.callevan.magicstature.activity.trends

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成，不建议直接修改
 */
class `CollegeCircleActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as CollegeCircleActivity
        substitute.empid = substitute.intent.extras?.run {
            return@run getString("empid", substitute.empid)
        } ?: return

    }
}
