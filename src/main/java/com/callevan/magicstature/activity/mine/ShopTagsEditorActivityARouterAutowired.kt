package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopTagsEditorActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShopTagsEditorActivity
        // The caller must put "tags" as a serializable ArrayList<String>. If the extra is missing,
        // tags keeps its current value.
        substitute.tags = substitute.intent.getSerializableExtra(ShopTagsEditorActivity::tags.name) as ArrayList<String>? ?: substitute.tags
    }
}
