/*
 * Fills MoHuanReturnMoneyGoodsFinishActivity's detailModel and three String fields from its
 * launching intent, through ARouter's ISyringe interface.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

public class `MoHuanReturnMoneyGoodsFinishActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(`object`: Any?) {
    // Without a registered SerializationService, detailModel keeps its default and an error is
    // logged.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws if inject gets any other object type.
    val target = `object` as MoHuanReturnMoneyGoodsFinishActivity
    target.detailModel = if (null ==
        serializationService) {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'MoHuanReturnMoneyGoodsFinishActivity' , then you should implement 'SerializationService' to support object auto inject!")
      target.detailModel
    } else {
      serializationService!!.parseObject(target.intent.getStringExtra("detailModel"), object :
          TypeWrapper<ShopOrderDetailModel>() {
      }.type)
    }

    // Each String field follows one rule: with no extras it keeps its default, and otherwise
    // getString falls back to that default when the key is missing or null.
    target.orderCode = if (target.intent.extras == null) target.orderCode else
        target.intent.extras!!.getString("orderCode", target.orderCode)

    target.refundAmount = if (target.intent.extras == null) target.refundAmount else
        target.intent.extras!!.getString("refundAmount", target.refundAmount)

    // If returnNum was put as a non-String extra, getString yields the empty default instead.
    target.returnNum = if (target.intent.extras == null) target.returnNum else
        target.intent.extras!!.getString("returnNum", target.returnNum)
  }
}
