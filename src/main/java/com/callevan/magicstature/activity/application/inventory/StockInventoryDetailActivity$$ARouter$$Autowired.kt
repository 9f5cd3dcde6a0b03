/*
 * Fills StockInventoryDetailActivity.goodsModel from the launching intent. inject gets ARouter's
 * SerializationService, reads the "goodsModel" string extra and parses it as a
 * VerificationListModel. If no service is registered, it logs an error and the field keeps its
 * default instance.
 */
package com.callevan.magicstature.activity.application.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockInventoryDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val target: StockInventoryDetailActivity = `object` as StockInventoryDetailActivity
    if (null != serializationService){
      // The anonymous TypeWrapper subclass passes the full VerificationListModel type to the
      // parser.
      target.goodsModel = serializationService!!.parseObject<VerificationListModel>(target.getIntent().getStringExtra("goodsModel"), object : TypeWrapper<VerificationListModel>() {}.getType()
      )
    }else{
      Log.e("ARouter::", "You want automatic inject the field 'goodsModel' in class 'StockInventoryDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
