/*
 * Fills the annotated fields of an OrderCouponActivity from the extras of the intent that launched
 * it. The three object fields are parsed from JSON strings through a SerializationService that is
 * looked up from the router. If no such service is registered, each of those fields keeps its
 * default value and an error is logged instead. totalPrice is read directly as a double extra.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.MSModel;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel;
import java.util.ArrayList;

public class OrderCouponActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject call rather than cached across calls, so a service registered
   * later is picked up.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCouponActivity substitute = (OrderCouponActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type available at runtime for the
      // service to parse into. The extra key matches the field name "model".
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new TypeWrapper<CustomerItemModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderCouponActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.selectedCouponObject = serializationService.parseObject(substitute.getIntent().getStringExtra("selectedCouponObject"), new TypeWrapper<CouponTransModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'selectedCouponObject' in class 'OrderCouponActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // The whole nested type MSModel<ArrayList<OrderSelectGoodsModel>> is captured, so the list
      // elements are parsed with their element type.
      substitute.buyGoodsObject = serializationService.parseObject(substitute.getIntent().getStringExtra("buyGoodsObject"), new TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'buyGoodsObject' in class 'OrderCouponActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is passed as the default, so a missing "totalPrice" extra leaves
    // the activity's initial 0.0 in place.
    substitute.totalPrice = substitute.getIntent().getDoubleExtra("totalPrice", substitute.totalPrice);
  }
}
