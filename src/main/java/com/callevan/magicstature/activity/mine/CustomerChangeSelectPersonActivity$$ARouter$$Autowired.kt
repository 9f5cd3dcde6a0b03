/*
 * Fills the activity's fields from the intent that launched it. The two integer extras fall back
 * to the fields' current values. The partner is rebuilt from a string extra through ARouter's
 * SerializationService, which is looked up again on each inject call.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerChangeSelectPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val mTarget = `object` as CustomerChangeSelectPersonActivity
        // Passing the field itself as the default means a missing extra leaves the value
        // unchanged, which is 0 on a fresh activity.
        mTarget.queryStoreId = mTarget.intent.getIntExtra("queryStoreId", mTarget.queryStoreId)
        mTarget.customerCount = mTarget.intent.getIntExtra("customerCount", mTarget.customerCount)

        val service = serializationService
        if (service != null) {
            mTarget.partnerModel = service.parseObject<PartnerItemModel>(
                mTarget.intent.getStringExtra("partnerModel"),
                object : TypeWrapper<PartnerItemModel>() {}.type
            )
        } else {
            // Without a serialization service, partnerModel keeps its previous value, null by
            // default, and the error is only logged.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'partnerModel' in class 'CustomerChangeSelectPersonActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
