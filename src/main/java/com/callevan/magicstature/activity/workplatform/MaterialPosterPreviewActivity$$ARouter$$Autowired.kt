package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Filled in by ARouter.inject. Copies the paging, filter and position extras and the material list into the activity. A field keeps its current value when there are no extras or the
 * key is absent.
 */
class `MaterialPosterPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasted = target as MaterialPosterPreviewActivity
        val extras = targetCasted.intent.extras ?: return
        targetCasted.pageNum = extras.getInt("pageNum", targetCasted.pageNum)
        targetCasted.pageSize = extras.getInt("pageSize", targetCasted.pageSize)
        targetCasted.classifyId = extras.getInt("classifyId", targetCasted.classifyId)
        targetCasted.searchContent = extras.getString("searchContent", targetCasted.searchContent)
        targetCasted.dataSourceStr = extras.getString("dataSourceStr", targetCasted.dataSourceStr)
        targetCasted.position = extras.getInt("position", targetCasted.position)
        // A list object travels as its JSON text (withObject), read back by the JSON service.
        extras.getString("dataModel")?.let {
            targetCasted.dataModel = serializationService?.parseObject(it,
                object : com.alibaba.android.arouter.facade.model.TypeWrapper<MutableList<MaterialModel>>() {}.type)
        }
    }
}
