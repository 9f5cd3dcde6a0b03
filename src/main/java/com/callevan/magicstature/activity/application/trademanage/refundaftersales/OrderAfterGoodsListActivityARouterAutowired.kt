/*
 * Fills OrderAfterGoodsListActivity.detailModel from the intent's "detailModel" string extra,
 * parsing it into a ShopOrderAfterDetailModel with ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<Activity>$$ARouter$$Autowired"
class `OrderAfterGoodsListActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as OrderAfterGoodsListActivity
		// The fallbacks keep the field non-null. When the service is present but the parse returns
		// null, the current model is kept. When the service is missing, an error is logged and the
		// outer elvis also keeps the current model.
		substitute.detailModel = serializationService?.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderAfterDetailModel?>() {}.type) ?: run {
			if (null != serializationService) {
				substitute.detailModel
			} else {
				Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'OrderAfterGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
				null
			}
		} ?: substitute.detailModel
	}
}
