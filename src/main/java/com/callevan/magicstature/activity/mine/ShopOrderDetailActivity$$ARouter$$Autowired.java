/*
 * Copies the "orderCode" string extra from the launching intent into a ShopOrderDetailActivity's
 * orderCode field when ARouter injects that activity.
 */
package com.callevan.magicstature.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is another type.
        ShopOrderDetailActivity substitute = (ShopOrderDetailActivity) target;
        // Leaves orderCode null when the intent carries no such extra.
        substitute.orderCode = substitute.getIntent().getStringExtra("orderCode");
    }
}
