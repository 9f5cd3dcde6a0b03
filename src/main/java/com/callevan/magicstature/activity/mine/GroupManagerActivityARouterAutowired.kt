/*
 * Copies the "storeId" and "groupId" int extras from `GroupManagerActivity`'s intent into its
 * fields when ARouter injects. A missing extra keeps the field's current value.
 */
package com.callevan.magicstature.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name: target class name + "$$ARouter$$Autowired"
@Suppress("unchecked_cast", "RedundantVisibilityModifier", "unused")
public class `GroupManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws `ClassCastException` if `inject` receives any other type.
        val substitute = target as GroupManagerActivity
        // For example, with no "storeId" extra the field keeps its default 0.
        substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
        substitute.groupId = substitute.intent.getIntExtra("groupId", substitute.groupId)
    }
}
