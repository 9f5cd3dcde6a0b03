/*
 * Fills the activity's @Autowired fields from its launching intent. Ints come straight from the
 * extras and fall back to the field's current value. detailModel is parsed from a JSON string
 * extra through a SerializationService looked up from ARouter. When no such service is registered,
 * it logs and leaves the default SkillerDetailModel in place.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

class `CustomerChangeSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as CustomerChangeSelectCustomerActivity
        substitute.queryStoreId = substitute.intent.getIntExtra("queryStoreId", substitute.queryStoreId)
        if (serializationService != null) {
            substitute.detailModel = serializationService!!.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<SkillerDetailModel>() {

            }.type)
        }else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'CustomerChangeSelectCustomerActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        substitute.clickIndex = substitute.intent.getIntExtra("clickIndex", substitute.clickIndex)
    }

}
