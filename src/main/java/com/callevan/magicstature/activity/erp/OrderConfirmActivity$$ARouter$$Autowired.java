/*
 * Copies values from the launching Intent's extras into an OrderConfirmActivity's fields: two
 * string extras are parsed into objects through the router's SerializationService, and one int
 * extra is read directly.
 */
package com.callevan.magicstature.activity.erp;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.MSModel;
import java.util.ArrayList;

// ARouter finds this injector by its class name and fills the route extras into OrderConfirmActivity.
public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched again on each inject call; when this returns null, both object fields keep their
    // current values and an error is logged instead.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type, so the parser knows the
      // target is CustomerItemModel.
      substitute.model =
      serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new TypeWrapper<CustomerItemModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // The nested generic type MSModel of an ArrayList survives the same way.
      substitute.buyGoodsObject =
      serializationService.parseObject(substitute.getIntent().getStringExtra("buyGoodsObject"), new TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'buyGoodsObject' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }


    // Passing the field's current value as the default leaves it unchanged when the extra is
    // absent.
    substitute.queryStoreId = substitute.getIntent().getIntExtra("queryStoreId", substitute.queryStoreId);
  }
}
