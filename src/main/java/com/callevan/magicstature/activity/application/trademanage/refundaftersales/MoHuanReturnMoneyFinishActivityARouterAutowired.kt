/*
 * Fills MoHuanReturnMoneyFinishActivity's detailModel and refundAmount from the intent that
 * started it, through ARouter's ISyringe interface.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

public class `MoHuanReturnMoneyFinishActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(`object`: Any?) {
    // Looked up on each call; without a registered SerializationService, detailModel keeps its
    // default and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives any other object.
    val target = `object` as MoHuanReturnMoneyFinishActivity
    target.detailModel = if (null ==
        serializationService) {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'MoHuanReturnMoneyFinishActivity' , then you should implement 'SerializationService' to support object auto inject!")
      target.detailModel
    } else {
      serializationService!!.parseObject(target.intent.getStringExtra("detailModel"), object :
          TypeWrapper<ShopOrderDetailModel>() {
      }.type)
    }

    // Without extras the default stays; otherwise getString returns that default when the key is
    // missing or null.
    target.refundAmount = if (target.intent.extras == null) target.refundAmount else
        target.intent.extras!!.getString("refundAmount", target.refundAmount)
  }
}
