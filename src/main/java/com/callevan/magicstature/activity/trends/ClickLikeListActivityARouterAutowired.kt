/*
 * Fills ClickLikeListActivity.detailModel from its intent. The detailModel extra is read as a
 * string and parsed into a ColleagueCircleModel by ARouter's SerializationService.
 */
package com.callevan.magicstature.activity.trends

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClickLikeListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as ClickLikeListActivity
        // Without a SerializationService nothing is parsed and only an error is logged. A null
        // parse result also leaves the field unchanged.
        if (service != null) {
            service.parseObject<ColleagueCircleModel?>(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ColleagueCircleModel?>() {}.type)?.let { substitute.detailModel = it }
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'ClickLikeListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
