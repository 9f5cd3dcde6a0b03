/*
 * Fills CustomerLeaveSucessActivity's fields from its launching intent. groupDataSource is parsed
 * from the "groupDataSource" JSON extra through ARouter's SerializationService, and name is read
 * as a plain string extra. Without the service only the model is skipped, with an error logged,
 * and name is still set.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel

import java.util.ArrayList

class `CustomerLeaveSucessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val targetExt = target as CustomerLeaveSucessActivity
        if (null != service) {
            // The anonymous TypeWrapper keeps the full generic type
            // MSModel<ArrayList<SkillerItemModel>>, so the parser builds typed list items.
            targetExt.groupDataSource = service.parseObject(targetExt.intent.getStringExtra("groupDataSource"), object : TypeWrapper<MSModel<ArrayList<SkillerItemModel>>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'groupDataSource' in class 'CustomerLeaveSucessActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // When the intent has no extras or no "name" key, the field keeps its current value, the
        // empty-string default.
        targetExt.name = targetExt.intent.extras?.getString("name", targetExt.name) ?: targetExt.name
    }
}
