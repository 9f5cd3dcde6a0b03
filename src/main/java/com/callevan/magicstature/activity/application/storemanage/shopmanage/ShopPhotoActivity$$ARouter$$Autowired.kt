package com.callevan.magicstature.activity.application.storemanage.shopmanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies "oriPhotos" (a string list) and "coverPhoto" into the activity. With no extras, or no
 * such key, the existing value is kept.
 */
class `ShopPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ShopPhotoActivity
        val bundle = substitute.intent.extras
        substitute.oriPhotos =
            bundle?.getStringArrayList("oriPhotos") ?: substitute.oriPhotos
        substitute.coverPhoto =
            if (null == bundle) substitute.coverPhoto else bundle.getString("coverPhoto", substitute.coverPhoto)
    }
}
