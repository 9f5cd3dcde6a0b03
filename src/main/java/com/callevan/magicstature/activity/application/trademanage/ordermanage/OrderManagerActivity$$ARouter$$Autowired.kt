/*
 * Copies launch extras from an OrderManagerActivity's intent into its fields, keeping each field's
 * current value when the extra is absent.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target, including null, makes this cast throw.
        val targetActivity = target as OrderManagerActivity
        targetActivity.index = targetActivity.intent.getIntExtra("index", targetActivity.index)
        // Extras are checked first because a bare intent has no Bundle, so there is nothing to
        // read from.
        targetActivity.relationCodes = if (targetActivity.intent.extras == null) targetActivity.relationCodes
        else targetActivity.intent.extras!!.getString("relationCodes", targetActivity.relationCodes)
    }
}
