/*
 * Fills ChangeShopActivity's fields from its launch intent when ARouter injects it. The "shops"
 * string extra is parsed by the app's SerializationService into MSModel<ArrayList<ErpShopModel>>.
 * If that service is absent, shops keeps its default and only an error is logged. hideAll comes
 * from a boolean extra and falls back to the field's current value.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel

class `ChangeShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as ChangeShopActivity
        if (service != null) {
            substitute.shops = service.parseObject(substitute.intent.getStringExtra("shops"), object : TypeWrapper<MSModel<ArrayList<ErpShopModel>?>?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'shops' in class 'ChangeShopActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.hideAll = substitute.intent.getBooleanExtra("hideAll", substitute.hideAll)
    }
}
