/*
 * Copies values from the launch intent into a WelfareAddressAddActivity's fields. The three region
 * fields and the address model arrive as JSON strings and are parsed through a
 * SerializationService found through ARouter. The address and location fields are copied as plain
 * strings. When no such service is found, each JSON field keeps the value it already had and an
 * error is logged instead.
 */
package com.callevan.magicstature.activity.mine;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.activity.erp.MSCityModel;

public class WelfareAddressAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the same instance serves all four
    // JSON fields below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a WelfareAddressAddActivity; any other object throws
    // ClassCastException here.
    WelfareAddressAddActivity substitute = (WelfareAddressAddActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic target type, so the parser knows to
      // build an MSCityModel from the extra's JSON.
      substitute.city1 = serializationService.parseObject(substitute.getIntent().getStringExtra("city1"), new TypeWrapper<MSCityModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'city1' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.city2 = serializationService.parseObject(substitute.getIntent().getStringExtra("city2"), new TypeWrapper<MSCityModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'city2' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.city3 = serializationService.parseObject(substitute.getIntent().getStringExtra("city3"), new TypeWrapper<MSCityModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'city3' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Plain strings need no service; if the extra is absent, getStringExtra returns null.
    substitute.address = substitute.getIntent().getStringExtra("address");
    substitute.location = substitute.getIntent().getStringExtra("location");
    if (null != serializationService) {
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new TypeWrapper<WelfareAddress>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
