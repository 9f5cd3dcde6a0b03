/*
 * Fills an ApplyAfterSelectGoods2Activity's fields from the extras of its launch intent. Boolean,
 * int and string extras are read directly, and each falls back to the field's current value when
 * its key is absent. The three object fields are instead parsed from string extras by the
 * SerializationService that ARouter provides. inject must run after the activity's intent is
 * available and before these fields are read.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

import java.util.ArrayList

/**
 * Implements ISyringe, so ARouter can pass the activity to inject as target.
 */
class `ApplyAfterSelectGoods2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    // The service is looked up again on every inject call. If none is registered it stays null,
    // and all three object fields keep their prior values.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw ClassCastException.
    val substitute = target as ApplyAfterSelectGoods2Activity
    substitute.isGift = substitute.intent.getBooleanExtra("isGift", substitute.isGift)
    substitute.isApplyAgain = substitute.intent.getBooleanExtra("isApplyAgain", substitute.isApplyAgain)
    substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
    substitute.storeRequireGoodsId = substitute.intent.getIntExtra("storeRequireGoodsId", substitute.storeRequireGoodsId)
    substitute.currentStoreId = substitute.intent.getIntExtra("currentStoreId", substitute.currentStoreId)
    substitute.currentWarehouseId = substitute.intent.getIntExtra("currentWarehouseId", substitute.currentWarehouseId)
    // The elvis covers a missing extras bundle. A missing key already yields the default.
    substitute.currentStoreName = substitute.intent.extras?.getString("currentStoreName", substitute.currentStoreName) ?: substitute.currentStoreName
    substitute.remark = substitute.intent.extras?.getString("remark", substitute.remark) ?: substitute.remark
    substitute.requireAfterType = substitute.intent.extras?.getString("requireAfterType", substitute.requireAfterType) ?:substitute.requireAfterType
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic element type for parsing. The field is always
      // overwritten with whatever parseObject returns, even when the extra is absent.
      substitute.products = serializationService!!.parseObject<List<SalesAfterGoods>>(substitute.intent.getStringExtra("products"), object : TypeWrapper<List<SalesAfterGoods>>(){}.type)
    } else {
      Log.e("ARouter::","You want automatic inject the field 'products' in class 'ApplyAfterSelectGoods2Activity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if (null != serializationService) {
      substitute.allGoodsObject = serializationService!!.parseObject<MSModel<ArrayList<OrderSelectGoodsModel>>>(substitute.intent.getStringExtra("allGoodsObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>(){}.type)
    } else {
      Log.e("ARouter::","You want automatic inject the field 'allGoodsObject' in class 'ApplyAfterSelectGoods2Activity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if (null != serializationService) {
      substitute.item = serializationService!!.parseObject<StoreItemModel>(substitute.intent.getStringExtra("item"), object : TypeWrapper<StoreItemModel>(){}.type)
    } else {
      Log.e("ARouter::","You want automatic inject the field 'item' in class 'ApplyAfterSelectGoods2Activity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
