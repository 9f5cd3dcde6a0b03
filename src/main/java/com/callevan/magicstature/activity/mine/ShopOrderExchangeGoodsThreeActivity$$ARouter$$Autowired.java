/*
 * Reads the two launch extras from the target activity's Intent into its fields when inject is
 * called. orderCode takes the string extra as given, while flag keeps its current value when the
 * extra is missing.
 */
package com.callevan.magicstature.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ShopOrderExchangeGoodsThreeActivity的参数注入类，ARouter按类名查找
 */
public class ShopOrderExchangeGoodsThreeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShopOrderExchangeGoodsThreeActivity targetParam = (ShopOrderExchangeGoodsThreeActivity) target;
        targetParam.orderCode = targetParam.getIntent().getStringExtra("orderCode");
        // Passing the field as the default leaves flag at 0, its initial value, if the Intent
        // carries no "flag" extra.
        targetParam.flag = targetParam.getIntent().getIntExtra("flag", targetParam.flag);
    }
}
