/*
 * Fills ProfitLossDetailActivity's router fields from its launching intent. A looked-up
 * SerializationService parses the "goodsModel" string extra into a ProfitLossListModel. If there
 * is no such service, an error is logged and goodsModel keeps its default.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfitLossDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val target = `object` as ProfitLossDetailActivity
    if (null != service) {
      target.goodsModel = service.parseObject(target.intent.getStringExtra("goodsModel"),object : TypeWrapper<ProfitLossListModel>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'goodsModel' in class 'ProfitLossDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")}
    // jobId is read last and falls back to its current value, 0 by default, when the extra is
    // missing.
    target.jobId = target.intent.getIntExtra("jobId", target.jobId)
  }
}
