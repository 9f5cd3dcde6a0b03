/*
 * During ARouter injection, copies the string extras outName, inName and count from the activity's
 * launch intent into its matching fields. Each field keeps its current value when the intent has
 * no extras or lacks that key.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `ChangeCustomerResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if ARouter passes any object that is not a ChangeCustomerResultActivity.
        val substitute = target as ChangeCustomerResultActivity
        substitute.outName = substitute.intent
            .extras
            ?.getString("outName", substitute.outName)
            ?: substitute.outName

        substitute.inName = substitute.intent
            .extras
            ?.getString("inName", substitute.inName)
            ?: substitute.inName

        substitute.count = substitute.intent
            .extras
            ?.getString("count", substitute.count)
            ?: substitute.count

    }
}
