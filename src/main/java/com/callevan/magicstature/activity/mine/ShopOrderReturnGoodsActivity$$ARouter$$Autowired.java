/*
 * Fills ShopOrderReturnGoodsActivity.detailModel from the activity's intent when ARouter injection
 * runs on it. inject looks up the SerializationService through ARouter, reads the "detailModel"
 * string extra and parses it into a ShopOrderDetailModel. Without that service it only logs an
 * error, and the field keeps the default it was declared with.
 */
package com.callevan.magicstature.activity.mine;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel;

public class ShopOrderReturnGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopOrderReturnGoodsActivity substitute = (ShopOrderReturnGoodsActivity) target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser is given
      // ShopOrderDetailModel instead of a bare Object type.
      substitute.detailModel = serializationService.parseObject(substitute.getIntent().getStringExtra("detailModel"), new TypeWrapper<ShopOrderDetailModel>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ShopOrderReturnGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
