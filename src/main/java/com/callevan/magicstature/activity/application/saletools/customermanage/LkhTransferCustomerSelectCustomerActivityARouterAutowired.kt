/*
 * Copies the customerIds extra from the activity's intent into its customerIds field on injection.
 * If the extra is missing or not an ArrayList, the field keeps its empty default.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `LkhTransferCustomerSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // The target must be this activity, or the cast throws.
        val substitute = target as LkhTransferCustomerSelectCustomerActivity

		(substitute.intent.getSerializableExtra("customerIds") as? java.util.ArrayList<Int>)?.let {
			substitute.customerIds = it
		}

    }
}
