/*
 * Fills a ProfitManageDetailDoingActivity's public fields from its launching intent. model is
 * parsed from the JSON string extra "model" through ARouter's SerializationService, and
 * introducerId is read as an int extra. Without that service, model keeps its default
 * ProfitListModel and an error is logged.
 */
package com.callevan.magicstature.activity.application.dataai;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.fragment.profit.ProfitListModel;

public class ProfitManageDetailDoingActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfitManageDetailDoingActivity substitute = (ProfitManageDetailDoingActivity)target;
    if (null != serializationService) {
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new TypeWrapper<ProfitListModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ProfitManageDetailDoingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the fallback, so a missing extra leaves introducerId at 0.
    substitute.introducerId = substitute.getIntent().getIntExtra("introducerId", substitute.introducerId);
  }
}
