/*
 * Fills the startTime, endTime and packageType fields of CustomerNormalContentActivity from the
 * extras of its launching intent. The target passed to inject must be that activity, or the cast
 * throws.
 */
package com.callevan.magicstature.activity.erp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route extras into the fields of CustomerNormalContentActivity.
 */
public class CustomerNormalContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerNormalContentActivity substitute = (CustomerNormalContentActivity) target;
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
    // Without a packageType extra, the field keeps its current value, which is 1 by default.
    substitute.packageType = substitute.getIntent().getIntExtra("packageType", substitute.packageType);
  }
}
