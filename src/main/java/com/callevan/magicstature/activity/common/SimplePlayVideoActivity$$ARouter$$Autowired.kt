/*
 * Fills SimplePlayVideoActivity's videoUrl and isShowControl from the launching intent, keeping
 * each field's current value as the default when its extra is absent.
 */
package com.callevan.magicstature.activity.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimplePlayVideoActivity$$ARouter$$Autowired`: ISyringe {
    private var  serializationService:SerializationService? = null;
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val MSimplePlayVideoActivity = target as SimplePlayVideoActivity;
        // Extras are checked for null first because getString is called on the Bundle directly.
        MSimplePlayVideoActivity.videoUrl  = if (MSimplePlayVideoActivity.intent.extras==null) MSimplePlayVideoActivity.videoUrl else MSimplePlayVideoActivity.intent.extras!!.getString("videoUrl",MSimplePlayVideoActivity.videoUrl)
        MSimplePlayVideoActivity.isShowControl=MSimplePlayVideoActivity.intent.getBooleanExtra("isShowControl",MSimplePlayVideoActivity.isShowControl);
    }

}
