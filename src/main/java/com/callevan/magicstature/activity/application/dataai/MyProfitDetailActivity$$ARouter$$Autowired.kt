/*
 * Copies intent extras into the four @Autowired fields of MyProfitDetailActivity when inject
 * receives that activity, and any key that is absent leaves its field unchanged.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyProfitDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	
	@Suppress("UNCHECKED_CAST", "NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER")
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute = target as MyProfitDetailActivity
        
		// Strings are read through extras, which may be null, so the check keeps the default then;
		// getIntExtra already falls back, e.g. a missing incomeType stays -1.
		substitute.employeeId = if (null == substitute.intent.extras) substitute.employeeId else substitute.intent.extras!!.getString("employeeId", substitute.employeeId)
		substitute.incomeType = substitute.intent.getIntExtra("incomeType", substitute.incomeType)
		substitute.orderCode = if (null == substitute.intent.extras) substitute.orderCode else substitute.intent.extras!!.getString("orderCode", substitute.orderCode)
		substitute.royaltyPersonType = substitute.intent.getIntExtra("royaltyPersonType", substitute.royaltyPersonType)
	}
}
