/*
 * Copies the launching intent's extras into a CustomerDealDetailActivity's fields when inject is
 * called with that activity as target; passing any other object fails at the cast.
 */
package com.callevan.magicstature.activity.erp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Injects the route extras into CustomerDealDetailActivity.
public class CustomerDealDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerDealDetailActivity substitute = (CustomerDealDetailActivity) target;
    substitute.orderCode = substitute.getIntent().getStringExtra("orderCode");
    // When the intent has no isRefund extra, the field keeps its current value, 0 unless set
    // earlier, instead of being reset.
    substitute.isRefund = substitute.getIntent().getIntExtra("isRefund", substitute.isRefund);
  }
}
