/*
 * Copies the "activityid" and "userId" string extras from the launching intent into the matching
 * fields of a SaleDrawLotteryActivity. If the intent has no extras or a key is missing, the field
 * keeps its current value, so the empty-string defaults remain. Any other target type fails the
 * cast with a ClassCastException.
 */
package com.callevan.magicstature.fragment.mainpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SaleDrawLotteryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SaleDrawLotteryActivity

        substitute.activityid = substitute.intent.extras?.getString("activityid", substitute.activityid) ?: substitute.activityid

        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId

    }
}
