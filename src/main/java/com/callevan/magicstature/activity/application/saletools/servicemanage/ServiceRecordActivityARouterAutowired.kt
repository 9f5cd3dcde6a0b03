/*
 * Fills ServiceRecordActivity.model from its intent. The injector looks up ARouter's
 * SerializationService, casts the target, and parses the "model" string extra into a
 * WorkItemModel. Without that service it only logs an error and leaves the field at its default.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ServiceRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // Looked up again on every inject call, not kept between calls.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ServiceRecordActivity
        if (null != serializationService) {
            target.model = serializationService!!.parseObject(target.intent.getStringExtra("model"), object : TypeWrapper<WorkItemModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'ServiceRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
