/*
 * Copies the intent extras "activityid" and "userId" into MagicTreasureActivity's fields when
 * ARouter injection runs. If the intent has no extras bundle, or a key is absent, each field keeps
 * its current value. Passing any other object type fails at the cast.
 */
package com.callevan.magicstature.fragment.mainpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MagicTreasureActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MagicTreasureActivity
        substitute.activityid =
            if (substitute.getIntent().getExtras() == null) substitute.activityid else substitute.getIntent()
                .getExtras().getString("activityid", substitute.activityid)
        substitute.userId =
            if (substitute.getIntent().getExtras() == null) substitute.userId else substitute.getIntent()
                .getExtras().getString("userId", substitute.userId)
    }
}
