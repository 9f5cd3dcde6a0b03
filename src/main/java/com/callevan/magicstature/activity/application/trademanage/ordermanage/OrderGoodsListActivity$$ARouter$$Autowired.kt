/*
 * Fills OrderGoodsListActivity's dataSourceObject from the Intent that started it. inject looks up
 * ARouter's SerializationService, casts the target, and parses the "dataSourceObject" string extra
 * into MSModel<ArrayList<OrderSelectGoodsModel>>. If no such service is registered, it only logs
 * an error and the field keeps its default.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

// ARouter looks this class up by name
class `OrderGoodsListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, fails this cast with an exception before anything
        // is parsed.
        val substitute: OrderGoodsListActivity = target as OrderGoodsListActivity
        if (null != serializationService) {
          // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so the
          // parser knows the list holds OrderSelectGoodsModel items.
          substitute.dataSourceObject = serializationService!!.parseObject(substitute.intent.getStringExtra("dataSourceObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type)
        } else {
          Log.e("ARouter::", "You want automatic inject the field 'dataSourceObject' in class 'OrderGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
  }
}
