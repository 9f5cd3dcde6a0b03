/*
 * Fills PayActivity's injected fields from its launch intent. inject looks up the router's
 * SerializationService and, if one is registered, parses the "model" string extra into a PayModel;
 * otherwise it logs an error and model keeps its value. flag is read as an int extra and keeps its
 * current value when the extra is absent.
 */
package com.callevan.magicstature.activity.mine;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    if (null != serializationService) {
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.callevan.magicstature.activity.erp.PayModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'PayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
  }
}
