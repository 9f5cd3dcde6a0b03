/*
 * Copies the "id" intent extra into an ArticleDetailActivity's id field during ARouter injection,
 * keeping the field's current value when the intent has no extras or no "id" key.
 */
package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ArticleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject receives anything other than an ArticleDetailActivity,
        // including null.
        val target = `object` as ArticleDetailActivity
        target.id = if (target.intent.extras == null) target.id else target.intent.extras!!.getString(
            "id", target.id
        )
    }
}
