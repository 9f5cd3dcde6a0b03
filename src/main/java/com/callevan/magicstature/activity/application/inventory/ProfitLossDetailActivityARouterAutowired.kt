/*
 * Fills ProfitLossDetailActivity's @Autowired fields from the intent that launched it. goodsModel
 * is parsed from the "goodsModel" string extra through ARouter's SerializationService, and jobId
 * is read from the "jobId" int extra. The intent must already be set when inject is called.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name of the target activity
class `ProfitLossDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(`object`: Any?) {
		// Looked up again on every inject call.
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// Throws ClassCastException for any other target type.
		val instance = `object` as ProfitLossDetailActivity
		if (null != serializationService) {
			instance.goodsModel = serializationService!!
					.parseObject(instance.intent.getStringExtra("goodsModel"), object : TypeWrapper<ProfitLossListModel>() {

					}.type)
		} else {
			// Without the service, goodsModel keeps its default and only this log line is written.
			Log.e("ARouter::", "You want automatic inject the field '"
					+ "goodsModel" + "' in class '" + "ProfitLossDetailActivity"
					+ "' , then you should implement 'SerializationService' to support object auto inject!")
		}
		// Uses the field's current value as the default, so a missing extra changes nothing.
		instance.jobId = instance.intent.getIntExtra("jobId", instance.jobId)
	}

}
