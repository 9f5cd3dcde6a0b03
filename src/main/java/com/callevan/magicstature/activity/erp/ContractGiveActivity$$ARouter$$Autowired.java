/*
 * Copies the launching Intent's "contractId" string extra into ContractGiveActivity.contractId
 * when ARouter injects the target, after looking up the serialization service.
 */
package com.callevan.magicstature.activity.erp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContractGiveActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is ever handed an object other than a
        // ContractGiveActivity.
        ContractGiveActivity substitute = (ContractGiveActivity) target;
        substitute.contractId = substitute.getIntent().getStringExtra("contractId");
    }
}
