/*
 * Copies launch-intent extras into the fields of an ApplyAfterSelectGoodsActivity when ARouter
 * calls inject. Booleans, ints and strings are read straight from the intent, and each falls back
 * to the field's current value when its extra is absent. The two object fields, products and
 * allGoodsObject, arrive as strings and are parsed through the SerializationService that ARouter
 * resolves. Without that service, those fields keep their values and an error is logged. inject
 * must run before the activity reads these fields.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

class `ApplyAfterSelectGoodsActivity$$ARouter$$Autowired`() : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`target`: Any) {
    // The service is looked up on each inject call and kept in the field for the two parse steps
    // below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if any other object is passed in.
    val `t`: ApplyAfterSelectGoodsActivity = target as ApplyAfterSelectGoodsActivity
    `t`.isGift = t.getIntent().getBooleanExtra("isGift", t.isGift)
    `t`.isApplyAgain = t.getIntent().getBooleanExtra("isApplyAgain", t.isApplyAgain)
    `t`.queryStoreId = t.getIntent().getIntExtra("queryStoreId", t.queryStoreId)
    `t`.storeRequireGoodsId = t.getIntent().getIntExtra("storeRequireGoodsId", t.storeRequireGoodsId)
    `t`.currentStoreId = t.getIntent().getIntExtra("currentStoreId", t.currentStoreId)
    `t`.currentWarehouseId = t.getIntent().getIntExtra("currentWarehouseId", t.currentWarehouseId)
    // getExtras() is null when the intent carries no extras, so the current field value is kept in
    // that case; the next two lines follow the same rule.
    `t`.currentStoreName = if (t.getIntent().getExtras() == null) t.currentStoreName else t.getIntent().getExtras()!!.getString("currentStoreName", t.currentStoreName)
    `t`.remark = if (t.getIntent().getExtras() == null) t.remark else t.getIntent().getExtras()!!.getString("remark", t.remark)
    `t`.requireAfterType = if (t.getIntent().getExtras() == null) t.requireAfterType else t.getIntent().getExtras()!!.getString("requireAfterType", t.requireAfterType)
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<SalesAfterGoods>, so
      // the parser can rebuild the element type rather than a raw list.
      t.products = serializationService!!.parseObject<List<SalesAfterGoods>>(t.getIntent().getStringExtra("products"), object : TypeWrapper<List<SalesAfterGoods>>() {
      }.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'products' in class 'ApplyAfterSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if (null != serializationService) {
      // The same approach applies to the nested MSModel<ArrayList<OrderSelectGoodsModel>> type.
      t.allGoodsObject = serializationService!!.parseObject<MSModel<java.util.ArrayList<OrderSelectGoodsModel>>>(t.getIntent().getStringExtra("allGoodsObject"), object : TypeWrapper<MSModel<java.util.ArrayList<OrderSelectGoodsModel>>>() {
      }.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'allGoodsObject' in class 'ApplyAfterSelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
