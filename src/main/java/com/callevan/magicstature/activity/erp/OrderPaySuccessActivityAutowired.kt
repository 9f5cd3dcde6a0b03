/*
 * Fills OrderPaySuccessActivity's fields from its launching intent. model is parsed from the
 * "model" string extra through ARouter's SerializationService, and queryStoreId is read as an int
 * extra. Each field keeps its current value when its extra or the service is missing, and a
 * missing service is logged as an error.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderPaySuccessActivity$$ARouter$$Autowired` : ISyringe {


    private var serializationService: SerializationService? = null

    @Keep
    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as OrderPaySuccessActivity

        target.model = serializationService?.parseObject(target.intent.getStringExtra("model"), object : TypeWrapper<OrderPaySuccessModel>() {}.type) ?: target.model

        if (null == serializationService) {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'OrderPaySuccessActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // The default passed is the field's own value, so it stays -1 unless set earlier.
        target.queryStoreId = target.intent.getIntExtra("queryStoreId", target.queryStoreId)

    }
}
