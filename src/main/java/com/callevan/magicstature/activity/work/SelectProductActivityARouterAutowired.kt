package com.callevan.magicstature.activity.work

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.erp.CustomerItemModel

class `SelectProductActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SelectProductActivity

        // A missing "serviceType" extra keeps the current value, 0.
        substitute.serviceType = substitute.intent.getIntExtra("serviceType", substitute.serviceType)

        val service = serializationService
        // model arrives as a JSON string. Without a SerializationService it keeps its default
        // CustomerItemModel().
        if (service != null) {
            substitute.model = service.parseObject(
                substitute.intent.getStringExtra("model"),
                object : TypeWrapper<CustomerItemModel>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'SelectProductActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
