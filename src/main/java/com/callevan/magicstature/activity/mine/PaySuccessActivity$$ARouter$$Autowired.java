/*
 * Fills PaySuccessActivity's model from its launch intent. inject looks up the router's
 * SerializationService and, when one is registered, parses the "model" string extra into an
 * OrderPaySuccessModel. Without one, it logs an error and model keeps its default value.
 */
package com.callevan.magicstature.activity.mine;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySuccessActivity substitute = (PaySuccessActivity)target;
    if (null != serializationService) {
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.callevan.magicstature.activity.erp.OrderPaySuccessModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'PaySuccessActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
