/*
 * Fills the annotated fields of MoHuanReturnMoneyGoodsFinishActivity from its intent extras when
 * ARouter injects it. The order model is parsed from a string extra through the app's
 * SerializationService, and the three plain strings are read directly, each under the extra key
 * matching the field name.
 */
package com.callevan.magicstature.activity.mine;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel;

// Looked up by ARouter through its class name
public class MoHuanReturnMoneyGoodsFinishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call; if none is registered, detailModel keeps its
    // default and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoHuanReturnMoneyGoodsFinishActivity t = (MoHuanReturnMoneyGoodsFinishActivity) target;
    if (null != serializationService) {
      t.detailModel = (ShopOrderDetailModel) serializationService.parseObject(t.getIntent().getStringExtra("detailModel"), new TypeWrapper<ShopOrderDetailModel>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'MoHuanReturnMoneyGoodsFinishActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // These string reads run whether or not the service was found.
    t.orderCode = t.getIntent().getStringExtra("orderCode");
    t.refundAmount = t.getIntent().getStringExtra("refundAmount");
    t.returnNum = t.getIntent().getStringExtra("returnNum");
  }
}
